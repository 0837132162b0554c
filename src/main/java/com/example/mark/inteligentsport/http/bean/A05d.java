/*
 * Carries a teacher category and a teacher serial number as ints. Unset values stay 0, which
 * cannot be told apart from an explicit 0.
 */
package com.example.mark.inteligentsport.http.bean;

/**
 * 通过教练分类请求教练
 */
public class A05d {
    int f_ctype;         //教练类型
    int f_teacher_sn;

    public int getF_ctype() {
        return f_ctype;
    }

    public void setF_ctype(int f_ctype) {
        this.f_ctype = f_ctype;
    }

    public int getF_teacher_sn() {
        return f_teacher_sn;
    }

    public void setF_teacher_sn(int f_teacher_sn) {
        this.f_teacher_sn = f_teacher_sn;
    }
}
