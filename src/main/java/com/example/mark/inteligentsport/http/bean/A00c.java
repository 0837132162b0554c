/*
 * Carries telephone, pid, sign and card strings together with row and page integers. rows and page
 * default to 0 when never set, and no range check is applied.
 */
package com.example.mark.inteligentsport.http.bean;

public class A00c
{
    String f_telephone;
    String f_pid;
    String f_sign;
    String f_hwcard;
    /**
     * Zero is the default for both, so a caller that skips setRows or setPage sends 0 for them.
     */
    int rows;
    int page;

    public String getF_hwcard() {
        return f_hwcard;
    }

    public void setF_hwcard(String f_hwcard) {
        this.f_hwcard = f_hwcard;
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

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
