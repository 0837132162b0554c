/*
 * Carries paged query values (page and rows) together with a telephone, pid, sign and an int
 * f_ordertrace, each behind a plain getter and setter.
 */
package com.example.mark.inteligentsport.http.bean;

public class A033 {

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
    public int getPage()
    {
        return page;
    }

    public void setPage(int page)
    {
        this.page = page;
    }


    String f_telephone;
    String f_pid;
    String f_sign;
    /**
     * f_ordertrace, page and rows are ints, so any of them left unset reads as 0, and a request
     * built without those setters carries 0 for each.
     */
    int f_ordertrace;

    public String getF_telephone()
    {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone)
    {
        this.f_telephone = f_telephone;
    }

    public String getF_pid()
    {
        return f_pid;
    }

    public void setF_pid(String f_pid)
    {
        this.f_pid = f_pid;
    }

    public String getF_sign()
    {
        return f_sign;
    }

    public void setF_sign(String f_sign)
    {
        this.f_sign = f_sign;
    }

    public int getF_ordertrace() {
        return f_ordertrace;
    }

    public void setF_ordertrace(int f_ordertrace) {
        this.f_ordertrace = f_ordertrace;
    }
}
