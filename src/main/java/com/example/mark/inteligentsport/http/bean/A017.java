/*
 * Groups five string values behind plain accessors that store and return them unchanged.
 */
package com.example.mark.inteligentsport.http.bean;

public class A017 {
    /**
     * These package-private fields start as null. There is no constructor taking values and no
     * default is filled in, so a caller must call each setter it needs.
     */
    String f_brno;
    String f_telephone;
    String f_sign;
    String f_appname;
    String f_memo;

    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public String getF_appname() {
        return f_appname;
    }

    public void setF_appname(String f_appname) {
        this.f_appname = f_appname;
    }

    public String getF_memo() {
        return f_memo;
    }

    public void setF_memo(String f_memo) {
        this.f_memo = f_memo;
    }

}
