/*
 * Holds one venue record as plain string fields plus one int distance, with a getter and setter
 * per field and no other logic. The fields are public, so code can read or write them directly or
 * through the accessors with the same effect, because every accessor just returns or assigns the
 * matching field. Nothing is checked or converted, so null, empty or malformed text passes through
 * exactly as given.
 */
package com.example.mark.inteligentsport.http.bean;

public class A015_Recs
{
    /**
     * Every string field is null until something sets it, so callers reading a freshly built
     * instance must handle null for each of them.
     */
    public  String F_CONTTEL;
    public  String F_GROUNDSID;
    public  String F_LOCATE;
    public  String F_NAME;
    public  String FF_LOCNAME;
    public  String F_GYMTYPE;
    public  String FF_GTNAME;
    public  String F_OPENTIME;
    public  String F_MEMO;
    public  String F_GROUNDPICT;
    public  String F_ADDR;
    /**
     * F_ADDRESSJD and F_ADDRESSWD are kept as strings, so any numeric use needs parsing by the
     * caller, and a blank or non-numeric value fails there rather than here.
     */
    public  String F_ADDRESSJD;
    public  String F_ADDRESSWD;
    public  String FF_UPNAME;
    /**
     * Unlike the other fields this is a primitive int, so an absent value reads as 0 rather than
     * null and cannot be told apart from a real 0.
     */
    public  int  FF_DISTANCE;
    public  String F_BRNO;

    public String getF_CONTTEL() {
        return F_CONTTEL;
    }

    public void setF_CONTTEL(String f_CONTTEL) {
        F_CONTTEL = f_CONTTEL;
    }

    public String getF_GROUNDSID() {
        return F_GROUNDSID;
    }

    public void setF_GROUNDSID(String f_GROUNDSID) {
        F_GROUNDSID = f_GROUNDSID;
    }

    public String getF_LOCATE() {
        return F_LOCATE;
    }

    public void setF_LOCATE(String f_LOCATE) {
        F_LOCATE = f_LOCATE;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getFF_LOCNAME() {
        return FF_LOCNAME;
    }

    public void setFF_LOCNAME(String FF_LOCNAME) {
        this.FF_LOCNAME = FF_LOCNAME;
    }

    public String getF_GYMTYPE() {
        return F_GYMTYPE;
    }

    public void setF_GYMTYPE(String f_GYMTYPE) {
        F_GYMTYPE = f_GYMTYPE;
    }

    public String getFF_GTNAME() {
        return FF_GTNAME;
    }

    public void setFF_GTNAME(String FF_GTNAME) {
        this.FF_GTNAME = FF_GTNAME;
    }

    public String getF_OPENTIME() {
        return F_OPENTIME;
    }

    public void setF_OPENTIME(String f_OPENTIME) {
        F_OPENTIME = f_OPENTIME;
    }

    public String getF_MEMO() {
        return F_MEMO;
    }

    public void setF_MEMO(String f_MEMO) {
        F_MEMO = f_MEMO;
    }

    public String getF_GROUNDPICT() {
        return F_GROUNDPICT;
    }

    public void setF_GROUNDPICT(String f_GROUNDPICT) {
        F_GROUNDPICT = f_GROUNDPICT;
    }

    public String getF_ADDR() {
        return F_ADDR;
    }

    public void setF_ADDR(String f_ADDR) {
        F_ADDR = f_ADDR;
    }

    public String getF_ADDRESSJD() {
        return F_ADDRESSJD;
    }

    public void setF_ADDRESSJD(String f_ADDRESSJD) {
        F_ADDRESSJD = f_ADDRESSJD;
    }

    public String getF_ADDRESSWD() {
        return F_ADDRESSWD;
    }

    public void setF_ADDRESSWD(String f_ADDRESSWD) {
        F_ADDRESSWD = f_ADDRESSWD;
    }

    public String getFF_UPNAME() {
        return FF_UPNAME;
    }

    public void setFF_UPNAME(String FF_UPNAME) {
        this.FF_UPNAME = FF_UPNAME;
    }

    public int getFF_DISTANCE() {
        return FF_DISTANCE;
    }

    public void setFF_DISTANCE(int FF_DISTANCE) {
        this.FF_DISTANCE = FF_DISTANCE;
    }

    public String getF_BRNO() {
        return F_BRNO;
    }

    public void setF_BRNO(String f_BRNO) {
        F_BRNO = f_BRNO;
    }
}
