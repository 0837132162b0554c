/*
 * Carries pid, sign and telephone strings plus f_querypid, each set and read independently.
 */
package com.example.mark.inteligentsport.http.bean;

public class A00a
{
    String f_pid;
    String f_sign;
    String f_telephone;
    /**
     * Separate from f_pid, so one pid can be sent alongside a different pid to look up.
     */
    String f_querypid;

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

    public String getF_querypid() {
        return f_querypid;
    }

    public void setF_querypid(String f_querypid) {
        this.f_querypid = f_querypid;
    }
}
