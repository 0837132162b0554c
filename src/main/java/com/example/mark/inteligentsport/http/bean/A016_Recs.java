/*
 * Carries one record of six string fields, each exposed through a plain getter and setter with no
 * checks.
 */
package com.example.mark.inteligentsport.http.bean;

public class A016_Recs {

    /**
     * Fields are package-private, so code outside this package must go through the accessors, and
     * every field is null until its setter runs. The date and the time are held as two separate
     * strings and are never parsed here.
     */
    String F_APPID;
    String F_APPNAME;
    String FF_PHOTOURL;
    String F_MEMO;
    String F_COMM_DATE;
    String F_COMM_TIME;

    public String getF_APPID() {
        return F_APPID;
    }

    public void setF_APPID(String f_APPID) {
        F_APPID = f_APPID;
    }

    public String getF_APPNAME() {
        return F_APPNAME;
    }

    public void setF_APPNAME(String f_APPNAME) {
        F_APPNAME = f_APPNAME;
    }

    public String getFF_PHOTOURL() {
        return FF_PHOTOURL;
    }

    public void setFF_PHOTOURL(String FF_PHOTOURL) {
        this.FF_PHOTOURL = FF_PHOTOURL;
    }

    public String getF_MEMO() {
        return F_MEMO;
    }

    public void setF_MEMO(String f_MEMO) {
        F_MEMO = f_MEMO;
    }

    public String getF_COMM_DATE() {
        return F_COMM_DATE;
    }

    public void setF_COMM_DATE(String f_COMM_DATE) {
        F_COMM_DATE = f_COMM_DATE;
    }

    public String getF_COMM_TIME() {
        return F_COMM_TIME;
    }

    public void setF_COMM_TIME(String f_COMM_TIME) {
        F_COMM_TIME = f_COMM_TIME;
    }


}
