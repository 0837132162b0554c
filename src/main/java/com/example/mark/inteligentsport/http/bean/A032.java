/*
 * Defines status codes as one-character strings with matching Chinese display labels, and carries
 * query values for a paged request: page, rows, telephone, pid, sign, channel, f_regdate, status
 * and sort. The constants are static and need no instance. The query fields are package-private
 * and reachable outside the package only through plain accessors.
 */
package com.example.mark.inteligentsport.http.bean;

public class A032 {

    /**
     * Each code is paired by name with a NAME constant holding its label, for example PAYED "1"
     * with NAMEPAYED "已付款". Because the codes are strings, they must be compared with equals,
     * since == on strings compares references.
     */
    public static final String  PAYED = "1";
    public static final String  NAMEPAYED = "已付款";
    public static final String  UNPAYED = "0";
    public static final String  NAMEUNPAYED = "未付款";
    public static final String  ENTRANCED = "2";
    public static final String  NAMEENTRANCED = "已入场";
    public static final String  FINISHED = "3";
    public static final String  NAMEFINISHED = "已完成";
    public static final String  CANCELED = "4";
    public static final String  NAMECANCELED = "已取消";
    public static final String  REVOKED = "5";
    public static final String  NAMEREVOKED = "已退单";
    public static final String  CHANGED = "6";
    public static final String  COMPLIMENTED = "7";
    public static final String  NAMECOMPLIMENTED = "已补单";

    /**
     * WAIT "T" and TIMEOUT "V" use letters rather than digits, so code that parses a status as an
     * integer throws NumberFormatException for these two.
     */
    public static final String  WAIT = "T";
    public static final String  NAMEWAIT = "等待入场";
    public static final String  TIMEOUT = "V";
    public static final String  NAMETIMEOUT = "已超时";

    /**
     * page and rows default to 0 when never set, and f_status is null unless set, so a request
     * with no status filter carries null.
     */
    int page;
    int rows;
    public int getRows()
    {
        return rows;
    }

    public void setRows(int rows)
    {
        this.rows = rows;
    }



    String f_telephone;
    String f_pid;
    String f_sign;
    String f_channel;
    String f_regdate;
    String f_status;
    String f_sort;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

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

    public String getF_channel() {
        return f_channel;
    }

    public void setF_channel(String f_channel) {
        this.f_channel = f_channel;
    }

    public String getF_regdate() {
        return f_regdate;
    }

    public void setF_regdate(String f_regdate) {
        this.f_regdate = f_regdate;
    }

    public String getF_status() {
        return f_status;
    }

    public void setF_status(String f_status) {
        this.f_status = f_status;
    }

    public String getF_sort() {
        return f_sort;
    }

    public void setF_sort(String f_sort) {
        this.f_sort = f_sort;
    }
}
