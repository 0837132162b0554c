/*
 * Holds one sign-up record returned for a course, with int, String and float fields and only
 * get/set pairs. Age is a String here though A05f sends it as an int. Height and money are float
 * though A05f and TmTbl use double, so moving values between these classes needs a conversion.
 */
package com.example.mark.inteligentsport.http.bean;

/**
 * 课程报名记录
 */
public class A05e_Recs {
    int    F_TRAINJOIN_SN;	//报名序列号
    String F_JOIN_NAME;	    //报名人姓名
    String F_JOIN_SEX;	    //报名人性别
    String F_JOIN_AGE;	    //报名人年龄
    /**
     * A float keeps about seven significant digits, so 199.99f widened to double reads
     * 199.99000549316406, and an exact equality test against the double 199.99 is false.
     */
    float F_JOIN_HIGH;	    //报名人身高
    String F_JOIN_DATE;	    //报名日期
    String FF_TMSHOW;	    //课程时间字符串
    String FF_PAYSTATUS;	//是否支付标识
    String FF_AUTHCODE;	    //核销码
    /**
     * FF_PRICE and F_PAY_AMT are set independently, and nothing here computes the paid amount from
     * the price.
     */
    float FF_PRICE;	        //课程价格
    float F_PAY_AMT;	    //实付金额

    public String getFF_TMSHOW() {
        return FF_TMSHOW;
    }

    public void setFF_TMSHOW(String FF_TMSHOW) {
        this.FF_TMSHOW = FF_TMSHOW;
    }

    public float getFF_PRICE() {
        return FF_PRICE;
    }

    public void setFF_PRICE(float FF_PRICE) {
        this.FF_PRICE = FF_PRICE;
    }

    public String getF_JOIN_AGE() {
        return F_JOIN_AGE;
    }

    public void setF_JOIN_AGE(String f_JOIN_AGE) {
        F_JOIN_AGE = f_JOIN_AGE;
    }

    public String getF_JOIN_DATE() {
        return F_JOIN_DATE;
    }

    public void setF_JOIN_DATE(String f_JOIN_DATE) {
        F_JOIN_DATE = f_JOIN_DATE;
    }

    public float getF_JOIN_HIGH() {
        return F_JOIN_HIGH;
    }

    public void setF_JOIN_HIGH(float f_JOIN_HIGH) {
        F_JOIN_HIGH = f_JOIN_HIGH;
    }

    public String getF_JOIN_NAME() {
        return F_JOIN_NAME;
    }

    public void setF_JOIN_NAME(String f_JOIN_NAME) {
        F_JOIN_NAME = f_JOIN_NAME;
    }

    public String getF_JOIN_SEX() {
        return F_JOIN_SEX;
    }

    public void setF_JOIN_SEX(String f_JOIN_SEX) {
        F_JOIN_SEX = f_JOIN_SEX;
    }

    public float getF_PAY_AMT() {
        return F_PAY_AMT;
    }

    public void setF_PAY_AMT(float f_PAY_AMT) {
        F_PAY_AMT = f_PAY_AMT;
    }

    public int getF_TRAINJOIN_SN() {
        return F_TRAINJOIN_SN;
    }

    public void setF_TRAINJOIN_SN(int f_TRAINJOIN_SN) {
        F_TRAINJOIN_SN = f_TRAINJOIN_SN;
    }

    public String getFF_AUTHCODE() {
        return FF_AUTHCODE;
    }

    public void setFF_AUTHCODE(String FF_AUTHCODE) {
        this.FF_AUTHCODE = FF_AUTHCODE;
    }

    public String getFF_PAYSTATUS() {
        return FF_PAYSTATUS;
    }

    public void setFF_PAYSTATUS(String FF_PAYSTATUS) {
        this.FF_PAYSTATUS = FF_PAYSTATUS;
    }
}
