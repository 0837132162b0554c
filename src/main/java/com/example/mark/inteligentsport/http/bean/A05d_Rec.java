/*
 * Holds one teacher's profile as String fields plus a list of Train summaries, with get/set pairs
 * and no logic. Every profile field is a String, including birthday, price and dates, so any
 * arithmetic or date comparison needs parsing by the caller. The trains list is null until
 * setTrains runs and is shared by reference, not copied.
 */
package com.example.mark.inteligentsport.http.bean;

import java.util.List;

public class A05d_Rec {
    /**
     * The teacher identifier here is a String, unlike the int serial number in A05b_Rec.Teacher
     * and A05d, and nothing in this class maps one to the other.
     */
    String F_TEACHERID;     //教练标识编号
    String F_NAME;          //教练姓名
    String F_SEX;           //教练性别
    String F_BIRTHDAY;      //出生日期
    String F_GYM_SN;        //所属场馆序列
    String F_TEACHTYPE;     //教学风格
    String F_TEACHDATE;     //从教年代
    String F_EXPER;         //从业经历
    /**
     * F_PRICE is a String here, while TmTbl prices are double. For example, "120" must be parsed
     * to 120.0 before it can be compared with a TmTbl price.
     */
    String F_PRICE;         //一次课程训练费用
    String F_EMAIL;         //教练邮箱
    String F_TELEPHONE;     //教练电话
    String F_DESCRIBE;      //教练描述
    String FF_GYMNAME;      //场馆名称
    String FF_THNAME;       //教练类型
    String F_TEACHERPICT;   //教练图片
    List<Train> trains;

    /**
     * Train is a static nested class holding only a course's number, name and date range. It has
     * no link back to the enclosing teacher record.
     */
    public static class Train {
        /**
         * F_TRAIN_SN has the same int type as A05e.f_train_sn, so it can be passed there without
         * conversion. If unset, it reads as 0.
         */
        int F_TRAIN_SN;      //课程序列号
        String F_TRAINNAME;     //课程名称
        String F_STARTDATE;     //开始时间
        String F_ENDDATE;       //结束时间

        public String getF_ENDDATE() {
            return F_ENDDATE;
        }

        public void setF_ENDDATE(String f_ENDDATE) {
            F_ENDDATE = f_ENDDATE;
        }

        public String getF_STARTDATE() {
            return F_STARTDATE;
        }

        public void setF_STARTDATE(String f_STARTDATE) {
            F_STARTDATE = f_STARTDATE;
        }

        public int getF_TRAIN_SN() {
            return F_TRAIN_SN;
        }

        public void setF_TRAIN_SN(int f_TRAIN_SN) {
            F_TRAIN_SN = f_TRAIN_SN;
        }

        public String getF_TRAINNAME() {
            return F_TRAINNAME;
        }

        public void setF_TRAINNAME(String f_TRAINNAME) {
            F_TRAINNAME = f_TRAINNAME;
        }
    }

    public String getF_BIRTHDAY() {
        return F_BIRTHDAY;
    }

    public void setF_BIRTHDAY(String f_BIRTHDAY) {
        F_BIRTHDAY = f_BIRTHDAY;
    }

    public String getF_DESCRIBE() {
        return F_DESCRIBE;
    }

    public void setF_DESCRIBE(String f_DESCRIBE) {
        F_DESCRIBE = f_DESCRIBE;
    }

    public String getF_EMAIL() {
        return F_EMAIL;
    }

    public void setF_EMAIL(String f_EMAIL) {
        F_EMAIL = f_EMAIL;
    }

    public String getF_EXPER() {
        return F_EXPER;
    }

    public void setF_EXPER(String f_EXPER) {
        F_EXPER = f_EXPER;
    }

    public String getF_GYM_SN() {
        return F_GYM_SN;
    }

    public void setF_GYM_SN(String f_GYM_SN) {
        F_GYM_SN = f_GYM_SN;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(String f_PRICE) {
        F_PRICE = f_PRICE;
    }

    public String getF_SEX() {
        return F_SEX;
    }

    public void setF_SEX(String f_SEX) {
        F_SEX = f_SEX;
    }

    public String getF_TEACHDATE() {
        return F_TEACHDATE;
    }

    public void setF_TEACHDATE(String f_TEACHDATE) {
        F_TEACHDATE = f_TEACHDATE;
    }

    public String getF_TEACHERID() {
        return F_TEACHERID;
    }

    public void setF_TEACHERID(String f_TEACHERID) {
        F_TEACHERID = f_TEACHERID;
    }

    public String getF_TEACHERPICT() {
        return F_TEACHERPICT;
    }

    public void setF_TEACHERPICT(String f_TEACHERPICT) {
        F_TEACHERPICT = f_TEACHERPICT;
    }

    public String getF_TEACHTYPE() {
        return F_TEACHTYPE;
    }

    public void setF_TEACHTYPE(String f_TEACHTYPE) {
        F_TEACHTYPE = f_TEACHTYPE;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String f_TELEPHONE) {
        F_TELEPHONE = f_TELEPHONE;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getFF_THNAME() {
        return FF_THNAME;
    }

    public void setFF_THNAME(String FF_THNAME) {
        this.FF_THNAME = FF_THNAME;
    }

    /**
     * Returns the stored list itself, or null if it was never set, and changes made through it
     * affect this record.
     */
    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
