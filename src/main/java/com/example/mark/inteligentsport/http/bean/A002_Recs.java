/*
 * Holds the fields of one card entry as mutable strings with paired getters and setters. Status
 * and expiry date are kept as raw text, so no date or status checks happen here.
 */
package com.example.mark.inteligentsport.http.bean;

public class A002_Recs
{
    String F_PID;
    String F_HWCARD;
    String F_CARDTYPE;
    String FF_CLASS;
    String FF_CARDNAME;
    String F_CARDSTATUS;
    /**
     * A String rather than a date type, so ordering by it is textual, and "2024-1-5" sorts after
     * "2024-10-01".
     */
    String F_EXPIREDATE;


    public String getF_PID() {
        return F_PID;
    }

    public void setF_PID(String f_PID) {
        F_PID = f_PID;
    }

    public String getF_HWCARD() {
        return F_HWCARD;
    }

    public void setF_HWCARD(String f_HWCARD) {
        F_HWCARD = f_HWCARD;
    }

    public String getF_CARDTYPE() {
        return F_CARDTYPE;
    }

    public void setF_CARDTYPE(String f_CARDTYPE) {
        F_CARDTYPE = f_CARDTYPE;
    }

    public String getFF_CLASS() {
        return FF_CLASS;
    }

    public void setFF_CLASS(String FF_CLASS) {
        this.FF_CLASS = FF_CLASS;
    }

    public String getFF_CARDNAME() {
        return FF_CARDNAME;
    }

    public void setFF_CARDNAME(String FF_CARDNAME) {
        this.FF_CARDNAME = FF_CARDNAME;
    }

    public String getF_CARDSTATUS() {
        return F_CARDSTATUS;
    }

    public void setF_CARDSTATUS(String f_CARDSTATUS) {
        F_CARDSTATUS = f_CARDSTATUS;
    }

    public String getF_EXPIREDATE() {
        return F_EXPIREDATE;
    }

    public void setF_EXPIREDATE(String f_EXPIREDATE) {
        F_EXPIREDATE = f_EXPIREDATE;
    }
}
