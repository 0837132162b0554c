/*
 * Holds one record of product, gym, ground, period and price data along with F_NAME, F_TELNO and
 * F_AUTHCODE, and every accessor only copies its field. Fields are declared between methods, which
 * does not affect behaviour. All fields are package-private, so outside code must use the
 * accessors.
 */
package com.example.mark.inteligentsport.http.bean;

public class A033_Recs {



    public int getF_PRODUCTID() {
        return F_PRODUCTID;
    }

    public void setF_PRODUCTID(int f_PRODUCTID) {
        F_PRODUCTID = f_PRODUCTID;
    }

    /**
     * F_PRODUCTID and F_INDEX are ints and read as 0 until set, while every string field reads as
     * null.
     */
    int F_PRODUCTID;

    public int getF_INDEX() {
        return F_INDEX;
    }

    public void setF_INDEX(int f_INDEX) {
        F_INDEX = f_INDEX;
    }

    int F_INDEX;

    String F_NAME;
    String F_TELNO;
    String F_PRODUCTNAME;
    String F_GYMID;
    String F_GROUNDID;
    String F_PERIOD;
    /**
     * F_OLDPRICE and F_PRICE are doubles, so a value such as 19.9 is stored only approximately,
     * and any display or comparison needs rounding by the caller.
     */
    double F_OLDPRICE;
    double F_PRICE;
    String F_AUTHCODE;

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getF_TELNO() {
        return F_TELNO;
    }

    public void setF_TELNO(String f_TELNO) {
        F_TELNO = f_TELNO;
    }

    public String getF_PRODUCTNAME() {
        return F_PRODUCTNAME;
    }

    public void setF_PRODUCTNAME(String f_PRODUCTNAME) {
        F_PRODUCTNAME = f_PRODUCTNAME;
    }

    public String getF_GYMID() {
        return F_GYMID;
    }

    public void setF_GYMID(String f_GYMID) {
        F_GYMID = f_GYMID;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getF_GROUNDID() {
        return F_GROUNDID;
    }

    public void setF_GROUNDID(String f_GROUNDID) {
        F_GROUNDID = f_GROUNDID;
    }

    String FF_GYMNAME;

    public String getF_PERIOD() {
        return F_PERIOD;
    }

    public void setF_PERIOD(String f_PERIOD) {
        F_PERIOD = f_PERIOD;
    }

    public double getF_OLDPRICE() {
        return F_OLDPRICE;
    }

    public void setF_OLDPRICE(double f_OLDPRICE) {
        F_OLDPRICE = f_OLDPRICE;
    }

    public double getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(double f_PRICE) {
        F_PRICE = f_PRICE;
    }

    public String getF_AUTHCODE() {
        return F_AUTHCODE;
    }

    public void setF_AUTHCODE(String f_AUTHCODE) {
        F_AUTHCODE = f_AUTHCODE;
    }
}
