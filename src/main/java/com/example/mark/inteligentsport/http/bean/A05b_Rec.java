/*
 * Holds one course record as plain data: course-level text fields, a list of Teacher entries and a
 * list of TmTbl time-table entries, each exposed through get/set pairs with no logic. Nothing here
 * validates, converts or links the values, so dates, times and counts leave as the type and format
 * they were set with. The two lists are null until set. The nested classes are static, so a
 * Teacher or TmTbl can be built and filled on its own before going into a list.
 */
package com.example.mark.inteligentsport.http.bean;

import java.util.List;

/**
 * 课程详情
 */
public class A05b_Rec {

    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly without going through the setters.
     */
    String F_GYM_SN;        //所属场馆序列
    String F_TRAINNAME;     //课程名称
    String F_TRAIN_MEMO;    //课程简介
    String F_TRAIN_REQUIRE; //报名要求
    /**
     * Start and end dates are Strings, so ordering or comparing them needs parsing by the caller,
     * and nothing here checks that the start comes before the end.
     */
    String F_STARTDATE;     //开始时间
    String F_ENDDATE;       //结束时间
    String F_LINKMAN;       //联系人
    String F_TELEPHONE;     //联系电话
    String F_TRAIN_PLACE;   //训练地点
    String F_TRAINPICT;     //课程图片
    /**
     * F_TRAINTIME is a single String kept apart from tmtbl, and setting one does not update the
     * other.
     */
    String F_TRAINTIME;     //训练时间
    String FF_GYMNAME;      //场馆名称
    /**
     * Both lists stay null until their setters run, so code that iterates them needs a null check
     * when a record arrives without them.
     */
    List<Teacher> teachers; //教练信息数组
    List<TmTbl> tmtbl;      //课程时间对象数组

    /**
     * Teacher is static, so it carries no reference to an enclosing A05b_Rec, and one instance
     * could sit in several courses' lists.
     */
    public static class Teacher {
        /**
         * F_TEACHER_SN is an int, so an absent number reads as 0 rather than null.
         */
        int F_TEACHER_SN;      //教练编号
        String F_NAME;         //教练姓名
        String F_SEX;          //教练性别
        String F_EXPER;        //经历
        String F_TEACHERPICT;  //教练图片

        public String getF_EXPER() {
            return F_EXPER;
        }

        public void setF_EXPER(String f_EXPER) {
            F_EXPER = f_EXPER;
        }

        public String getF_NAME() {
            return F_NAME;
        }

        public void setF_NAME(String f_NAME) {
            F_NAME = f_NAME;
        }

        public String getF_SEX() {
            return F_SEX;
        }

        public void setF_SEX(String f_SEX) {
            F_SEX = f_SEX;
        }

        public int getF_TEACHER_SN() {
            return F_TEACHER_SN;
        }

        public void setF_TEACHER_SN(int f_TEACHER_SN) {
            F_TEACHER_SN = f_TEACHER_SN;
        }

        public String getF_TEACHERPICT() {
            return F_TEACHERPICT;
        }

        public void setF_TEACHERPICT(String f_TEACHERPICT) {
            F_TEACHERPICT = f_TEACHERPICT;
        }
    }

    /**
     * Holds one entry of the course's time table. Its F_TRAIN_MEMO is a separate field from the
     * course-level field with the same name.
     */
    public static class TmTbl {
        int F_TRAINTIME_SN; // 时间序列号
        String F_TIMECYCLE;   // 训练时间
        /**
         * F_PRICE and FF_SFPRICE are independent doubles, and nothing here derives one from the
         * other, so a pair such as 100.0 and 80.0 is only what the sender put in.
         */
        double F_PRICE;       // 原价
        double FF_SFPRICE;    // 实付金额
        /**
         * F_COUNT and F_COUNT_YET are ints while FF_JOINCNT is a String. Relating them, for
         * example checking that 20 places minus the joined count equals the remaining count, needs
         * FF_JOINCNT parsed first, and no such check is made here.
         */
        int F_COUNT;          // 人数上限
        int F_COUNT_YET;      // 剩余人数
        String FF_JOINCNT;    // 已参加人数
        String F_TRAIN_MEMO;  // 备注
        String F_STARTTIME;   // 开始时间
        String F_ENDTIME;     // 结束时间

        public String getF_TIMECYCLE() {
            return F_TIMECYCLE;
        }

        public void setF_TIMECYCLE(String f_TIMECYCLE) {
            F_TIMECYCLE = f_TIMECYCLE;
        }

        public double getFF_SFPRICE() {
            return FF_SFPRICE;
        }

        public void setFF_SFPRICE(double FF_SFPRICE) {
            this.FF_SFPRICE = FF_SFPRICE;
        }

        public int getF_COUNT() {
            return F_COUNT;
        }

        public void setF_COUNT(int f_COUNT) {
            F_COUNT = f_COUNT;
        }

        public int getF_COUNT_YET() {
            return F_COUNT_YET;
        }

        public void setF_COUNT_YET(int f_COUNT_YET) {
            F_COUNT_YET = f_COUNT_YET;
        }

        public String getF_ENDTIME() {
            return F_ENDTIME;
        }

        public void setF_ENDTIME(String f_ENDTIME) {
            F_ENDTIME = f_ENDTIME;
        }

        public double getF_PRICE() {
            return F_PRICE;
        }

        public void setF_PRICE(double f_PRICE) {
            F_PRICE = f_PRICE;
        }

        public String getF_STARTTIME() {
            return F_STARTTIME;
        }

        public void setF_STARTTIME(String f_STARTTIME) {
            F_STARTTIME = f_STARTTIME;
        }

        public String getF_TRAIN_MEMO() {
            return F_TRAIN_MEMO;
        }

        public void setF_TRAIN_MEMO(String f_TRAIN_MEMO) {
            F_TRAIN_MEMO = f_TRAIN_MEMO;
        }

        public int getF_TRAINTIME_SN() {
            return F_TRAINTIME_SN;
        }

        public void setF_TRAINTIME_SN(int f_TRAINTIME_SN) {
            F_TRAINTIME_SN = f_TRAINTIME_SN;
        }

        public String getFF_JOINCNT() {
            return FF_JOINCNT;
        }

        public void setFF_JOINCNT(String FF_JOINCNT) {
            this.FF_JOINCNT = FF_JOINCNT;
        }
    }

    public String getF_ENDDATE() {
        return F_ENDDATE;
    }

    public void setF_ENDDATE(String f_ENDDATE) {
        F_ENDDATE = f_ENDDATE;
    }

    public String getF_GYM_SN() {
        return F_GYM_SN;
    }

    public void setF_GYM_SN(String f_GYM_SN) {
        F_GYM_SN = f_GYM_SN;
    }

    public String getF_LINKMAN() {
        return F_LINKMAN;
    }

    public void setF_LINKMAN(String f_LINKMAN) {
        F_LINKMAN = f_LINKMAN;
    }

    public String getF_STARTDATE() {
        return F_STARTDATE;
    }

    public void setF_STARTDATE(String f_STARTDATE) {
        F_STARTDATE = f_STARTDATE;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String f_TELEPHONE) {
        F_TELEPHONE = f_TELEPHONE;
    }

    public String getF_TRAIN_MEMO() {
        return F_TRAIN_MEMO;
    }

    public void setF_TRAIN_MEMO(String f_TRAIN_MEMO) {
        F_TRAIN_MEMO = f_TRAIN_MEMO;
    }

    public String getF_TRAIN_PLACE() {
        return F_TRAIN_PLACE;
    }

    public void setF_TRAIN_PLACE(String f_TRAIN_PLACE) {
        F_TRAIN_PLACE = f_TRAIN_PLACE;
    }

    public String getF_TRAIN_REQUIRE() {
        return F_TRAIN_REQUIRE;
    }

    public void setF_TRAIN_REQUIRE(String f_TRAIN_REQUIRE) {
        F_TRAIN_REQUIRE = f_TRAIN_REQUIRE;
    }

    public String getF_TRAINNAME() {
        return F_TRAINNAME;
    }

    public void setF_TRAINNAME(String f_TRAINNAME) {
        F_TRAINNAME = f_TRAINNAME;
    }

    public String getF_TRAINPICT() {
        return F_TRAINPICT;
    }

    public void setF_TRAINPICT(String f_TRAINPICT) {
        F_TRAINPICT = f_TRAINPICT;
    }

    public String getF_TRAINTIME() {
        return F_TRAINTIME;
    }

    public void setF_TRAINTIME(String f_TRAINTIME) {
        F_TRAINTIME = f_TRAINTIME;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this record.
     */
    public List<Teacher> getTeachers() {
        return teachers;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    public List<TmTbl> getTmtbl() {
        return tmtbl;
    }

    public void setTmtbl(List<TmTbl> tmtbl) {
        this.tmtbl = tmtbl;
    }
}
