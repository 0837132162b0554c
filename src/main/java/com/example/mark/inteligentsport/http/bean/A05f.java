/*
 * Holds the fields of one sign-up submission: the person joining, the chosen time slot, a teacher
 * number, two phone Strings, and f_pid and f_sign. It only stores values. Nothing checks that
 * f_traintime_sn refers to an existing slot or that the phone numbers are well formed.
 */
package com.example.mark.inteligentsport.http.bean;

/**
 * 报名提交
 */
public class A05f {
    // 用户手机
    String f_cttel;
    int f_teacher_sn; // 教练序列号
    String f_telephone; // 预约人手机号码

    /**
     * f_pid and f_sign are kept exactly as set, and nothing in this class computes or checks the
     * sign.
     */
    String f_pid;
    String f_sign;
    /**
     * f_traintime_sn has the same int type as TmTbl.F_TRAINTIME_SN, so a slot number read from a
     * course record can be set here directly.
     */
    int f_traintime_sn;
    String f_join_name;
    String f_join_sex;

    /**
     * Age and height are primitives, so if never set they stay 0 and 0.0.
     */
    int f_join_age;
    double f_join_high;

    public String getF_cttel() {
        return f_cttel;
    }

    public void setF_cttel(String f_cttel) {
        this.f_cttel = f_cttel;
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

    public int getF_traintime_sn() {
        return f_traintime_sn;
    }

    public void setF_traintime_sn(int f_traintime_sn) {
        this.f_traintime_sn = f_traintime_sn;
    }

    public String getF_join_name() {
        return f_join_name;
    }

    public void setF_join_name(String f_join_name) {
        this.f_join_name = f_join_name;
    }

    public String getF_join_sex() {
        return f_join_sex;
    }

    public void setF_join_sex(String f_join_sex) {
        this.f_join_sex = f_join_sex;
    }

    public int getF_teacher_sn() {
        return f_teacher_sn;
    }

    public void setF_teacher_sn(int f_teacher_sn) {
        this.f_teacher_sn = f_teacher_sn;
    }

    public int getF_join_age() {
        return f_join_age;
    }

    public void setF_join_age(int f_join_age) {
        this.f_join_age = f_join_age;
    }

    public double getF_join_high() {
        return f_join_high;
    }

    public void setF_join_high(double f_join_high) {
        this.f_join_high = f_join_high;
    }
}
