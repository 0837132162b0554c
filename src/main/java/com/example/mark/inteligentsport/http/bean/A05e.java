/*
 * Holds a paged query for one course's sign-up records. page and rows select the slice and
 * f_train_sn selects the course, while f_pid, f_sign and f_telephone travel alongside as plain
 * Strings.
 */
package com.example.mark.inteligentsport.http.bean;

/**
 * 课程报名记录分页
 */
public class A05e {
    /**
     * Both are ints that default to 0 when unset, and nothing here checks that page or rows is
     * positive.
     */
    int page;
    int rows;
    int f_train_sn;
    String f_pid;
    String f_sign;
    String f_telephone;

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

    public int getF_train_sn() {
        return f_train_sn;
    }

    public void setF_train_sn(int f_train_sn) {
        this.f_train_sn = f_train_sn;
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
