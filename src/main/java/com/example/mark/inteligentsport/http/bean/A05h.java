/*
 * Holds f_pid, f_sign, a phone String, an integer amount and a fastjson JSONArray of records, with
 * get/set pairs only.
 */
package com.example.mark.inteligentsport.http.bean;

import com.alibaba.fastjson.JSONArray;

public class A05h {
    String f_pid;
    String f_sign;
    String f_telephone;

    int f_amt;
    /**
     * f_recs is an untyped JSONArray, so its elements are whatever the caller put in, and nothing
     * here checks their shape.
     */
    JSONArray f_recs;

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    /**
     * The int field is widened on return, so after setF_amt(150) this returns 150.0, and setF_amt
     * cannot store a fractional amount.
     */
    public double getF_amt() {
        return f_amt;
    }

    public void setF_amt(int f_amt) {
        this.f_amt = f_amt;
    }

    public JSONArray getF_recs() {
        return f_recs;
    }

    public void setF_recs(JSONArray f_recs) {
        this.f_recs = f_recs;
    }
}
