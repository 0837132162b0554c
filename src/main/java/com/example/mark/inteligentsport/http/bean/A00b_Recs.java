/*
 * Describes one card line with text fields, an integer count and a float amount. The primitive
 * fields default to 0 and 0.0 and can never be null, so a value that was never set cannot be told
 * apart from a real zero.
 */
package com.example.mark.inteligentsport.http.bean;

public class A00b_Recs
{
    String F_HWCARD;
    String F_CARDSTATUS;
    String F_EXPIREDATE;
    String FF_NAME;
    String FF_SHOW;
    /**
     * Primitive int: unset reads as 0.
     */
    int  FF_COUNT;
    String FF_CLASS;
    /**
     * A float holds about seven significant digits, so an amount like 0.1 is stored as roughly
     * 0.100000001, and sums of many values drift.
     */
    float FF_AMT;
    String FF_MEDIA;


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

    public String getF_HWCARD() {
        return F_HWCARD;
    }

    public void setF_HWCARD(String f_HWCARD) {
        F_HWCARD = f_HWCARD;
    }

    public float getFF_AMT() {
        return FF_AMT;
    }

    public void setFF_AMT(float FF_AMT) {
        this.FF_AMT = FF_AMT;
    }

    public String getFF_CLASS() {
        return FF_CLASS;
    }

    public void setFF_CLASS(String FF_CLASS) {
        this.FF_CLASS = FF_CLASS;
    }

    public int getFF_COUNT() {
        return FF_COUNT;
    }

    public void setFF_COUNT(int FF_COUNT) {
        this.FF_COUNT = FF_COUNT;
    }

    public String getFF_MEDIA() {
        return FF_MEDIA;
    }

    public void setFF_MEDIA(String FF_MEDIA) {
        this.FF_MEDIA = FF_MEDIA;
    }

    public String getFF_NAME() {
        return FF_NAME;
    }

    public void setFF_NAME(String FF_NAME) {
        this.FF_NAME = FF_NAME;
    }

    public String getFF_SHOW() {
        return FF_SHOW;
    }

    public void setFF_SHOW(String FF_SHOW) {
        this.FF_SHOW = FF_SHOW;
    }
}
