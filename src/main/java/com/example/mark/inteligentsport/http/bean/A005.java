/*
 * Groups telephone, nickname, verification code, password and photo link text with an optional
 * nested A001_Rec. The string fields are public while rec is reachable only through its accessors
 * outside the package.
 */
package com.example.mark.inteligentsport.http.bean;

public class A005
{
    A001_Rec rec;
    public String f_telephone;
    public String f_nickname;
    public String f_vericode;
    public String f_passwd;
    public String f_photourl;

    public A001_Rec getRec() {
        return rec;
    }

    /**
     * Stores the given object itself, not a copy, so later changes to that A001_Rec show through
     * getRec(); null is accepted.
     */
    public void setRec(A001_Rec rec) {
        this.rec = rec;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_nickname() {
        return f_nickname;
    }

    public void setF_nickname(String f_nickname) {
        this.f_nickname = f_nickname;
    }

    public String getF_vericode() {
        return f_vericode;
    }

    public void setF_vericode(String f_vericode) {
        this.f_vericode = f_vericode;
    }

    public String getF_passwd() {
        return f_passwd;
    }

    public void setF_passwd(String f_passwd) {
        this.f_passwd = f_passwd;
    }

    public String getF_photourl() {
        return f_photourl;
    }

    public void setF_photourl(String f_photourl) {
        this.f_photourl = f_photourl;
    }
}
