/*
 * Holds a pid and sign pair as two mutable strings.
 */
package com.example.mark.inteligentsport.http.bean;

public class A008_Rec
{
    String F_PID;
    String F_SIGN;

    public String getF_PID() {
        return F_PID;
    }

    public void setF_PID(String f_PID) {
        F_PID = f_PID;
    }

    public String getF_SIGN() {
        return F_SIGN;
    }

    public void setF_SIGN(String f_SIGN) {
        F_SIGN = f_SIGN;
    }
}
