/*
 * Holds one entry of display text, gym name, date and time strings and a double amount.
 */
package com.example.mark.inteligentsport.http.bean;

public class A00c_Recs
{
    String FF_SHOW;
    String FF_GYMNAME;
    String F_DATE;
    String F_TIME;
    /**
     * A double here, while A00b_Recs uses float for its amount, so the two types keep different
     * precision.
     */
    double F_AMT;

    public double getF_AMT() {
        return F_AMT;
    }

    public void setF_AMT(double f_AMT) {
        F_AMT = f_AMT;
    }

    public String getF_DATE() {
        return F_DATE;
    }

    public void setF_DATE(String f_DATE) {
        F_DATE = f_DATE;
    }

    public String getF_TIME() {
        return F_TIME;
    }

    public void setF_TIME(String f_TIME) {
        F_TIME = f_TIME;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getFF_SHOW() {
        return FF_SHOW;
    }

    public void setFF_SHOW(String FF_SHOW) {
        this.FF_SHOW = FF_SHOW;
    }
}
