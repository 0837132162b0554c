/*
 * Holds one profile record as mutable properties: fourteen text fields (names, identity, contact,
 * body measures, photo link, hobby values) and one boxed amount. Callers fill it through the
 * setters or take it by reference from A005 and A006, then read it back through the matching
 * getters. There are no constructors beyond the default, no validation and no synchronization, so
 * every value is whatever was last assigned, and concurrent writers must coordinate themselves.
 */
package com.example.mark.inteligentsport.http.bean;

public class A001_Rec
{
    /**
     * Kept separate from F_HOBBY; nothing here keeps the two in step, so setting one leaves the
     * other as it was.
     */
    String FF_HOBBYNAME;

    /**
     * All of these are plain Strings, including height, weight and birthday, so any text is
     * accepted and parsing is left to whoever reads them.
     */
    String F_HOBBY;
    String F_NICKNAME;
    String F_PID;
    String F_HWCARD;
    String F_NAME;
    String F_IDNO;
    String F_SEX;
    String F_BIRTHDAY;
    String F_TELEPHONE;
    String F_ADDRESS;
    String F_CARNUMBER;
    String F_HEIGHT;
    String F_WEIGHT;
    String F_PHOTOURL;
    /**
     * Starts at 10000 for every new instance instead of null, so a record whose amount is never
     * set still reports 10000.0.
     */
    Float F_PPAMT=10000f;

    /**
     * Returns the boxed value; after setF_PPAMT(null) this yields null, and unboxing it into a
     * float throws NullPointerException.
     */
    public Float getF_PPAMT() {
        return F_PPAMT;
    }

    public void setF_PPAMT(Float f_PPAMT) {
        F_PPAMT = f_PPAMT;
    }

    public String getFF_HOBBYNAME() {
        return FF_HOBBYNAME;
    }

    public void setFF_HOBBYNAME(String FF_HOBBYNAME) {
        this.FF_HOBBYNAME = FF_HOBBYNAME;
    }

    public String getF_HOBBY() {
        return F_HOBBY;
    }

    public void setF_HOBBY(String f_HOBBY) {
        F_HOBBY = f_HOBBY;
    }

    public String getF_NICKNAME() {
        return F_NICKNAME;
    }

    public void setF_NICKNAME(String f_NICKNAME) {
        F_NICKNAME = f_NICKNAME;
    }




    public String getF_PID() {
        return F_PID;
    }

    public void setF_PID(String f_PID) {
        F_PID = f_PID;
    }

    public String getF_HWCARD() {
        return F_HWCARD;
    }

    public void setF_HWCARD(String f_HWCARD) {
        F_HWCARD = f_HWCARD;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getF_IDNO() {
        return F_IDNO;
    }

    public void setF_IDNO(String f_IDNO) {
        F_IDNO = f_IDNO;
    }

    public String getF_SEX() {
        return F_SEX;
    }

    public void setF_SEX(String f_SEX) {
        F_SEX = f_SEX;
    }

    public String getF_BIRTHDAY() {
        return F_BIRTHDAY;
    }

    public void setF_BIRTHDAY(String f_BIRTHDAY) {
        F_BIRTHDAY = f_BIRTHDAY;
    }

    public String getF_TELEPHONE() {
        return F_TELEPHONE;
    }

    public void setF_TELEPHONE(String f_TELEPHONE) {
        F_TELEPHONE = f_TELEPHONE;
    }

    public String getF_ADDRESS() {
        return F_ADDRESS;
    }

    public void setF_ADDRESS(String f_ADDRESS) {
        F_ADDRESS = f_ADDRESS;
    }

    public String getF_CARNUMBER() {
        return F_CARNUMBER;
    }

    public void setF_CARNUMBER(String f_CARNUMBER) {
        F_CARNUMBER = f_CARNUMBER;
    }

    public String getF_HEIGHT() {
        return F_HEIGHT;
    }

    public void setF_HEIGHT(String f_HEIGHT) {
        F_HEIGHT = f_HEIGHT;
    }

    public String getF_WEIGHT() {
        return F_WEIGHT;
    }

    public void setF_WEIGHT(String f_WEIGHT) {
        F_WEIGHT = f_WEIGHT;
    }

    public String getF_PHOTOURL() {
        return F_PHOTOURL;
    }

    public void setF_PHOTOURL(String f_PHOTOURL) {
        F_PHOTOURL = f_PHOTOURL;
    }
}
