/*
 * Describes one venue entry with eighteen public string fields and two string constants. All
 * fields are public and settable directly as well as through the accessors, and every value,
 * including coordinates, price and open times, is kept as unparsed text.
 */
package com.example.mark.inteligentsport.http.bean;

public class A014_Rec
{

    /**
     * Compile-time constants, so their values are copied into calling classes when those compile;
     * changing them means recompiling the callers. Being Strings, they need equals() rather than
     * == when compared with field values.
     */
    public final static String FIELD="1";
    public final static String NORMAL="2";

    public String F_BRNO;
    public String F_ADDR;
    public String F_GROUNDSID;
    public String F_UPBRNO;
    public String F_NAME;
    public String F_LOCATE;
    public String FF_LOCNAME;
    public String F_GYMTYPE;
    public String FF_GTNAME;
    public String F_OPENTIME;
    public String F_MEMO;
    public String F_SERVICE;
    /**
     * Price is text, so it can hold a range or a note; numeric use needs parsing by the reader.
     */
    public String F_PRICE;
    public String F_TRAFFIC;
    public String F_GROUNDPICT;
    /**
     * Both coordinates are Strings; converting them to numbers and handling empty or malformed
     * text falls to the caller.
     */
    public String F_ADDRESSJD;
    public String F_ADDRESSWD;
    public String FF_TKTP;

    public String getF_GROUNDSID() {
        return F_GROUNDSID;
    }

    public void setF_GROUNDSID(String f_GROUNDSID) {
        F_GROUNDSID = f_GROUNDSID;
    }

    public String getF_UPBRNO() {
        return F_UPBRNO;
    }

    public void setF_UPBRNO(String f_UPBRNO) {
        F_UPBRNO = f_UPBRNO;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }



    public String getF_LOCATE() {
        return F_LOCATE;
    }

    public void setF_LOCATE(String f_LOCATE) {
        F_LOCATE = f_LOCATE;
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

    public String getF_SERVICE() {
        return F_SERVICE;
    }

    public void setF_SERVICE(String f_SERVICE) {
        F_SERVICE = f_SERVICE;
    }

    public String getF_PRICE() {
        return F_PRICE;
    }

    public void setF_PRICE(String f_PRICE) {
        F_PRICE = f_PRICE;
    }

    public String getF_TRAFFIC() {
        return F_TRAFFIC;
    }

    public void setF_TRAFFIC(String f_TRAFFIC) {
        F_TRAFFIC = f_TRAFFIC;
    }

    public String getF_GROUNDPICT() {
        return F_GROUNDPICT;
    }

    public void setF_GROUNDPICT(String f_GROUNDPICT) {
        F_GROUNDPICT = f_GROUNDPICT;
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

    public String getFF_TKTP() {
        return FF_TKTP;
    }

    public void setFF_TKTP(String FF_TKTP) {
        this.FF_TKTP = FF_TKTP;
    }

    public String getF_BRNO() {
        return F_BRNO;
    }

    public void setF_BRNO(String f_BRNO) {
        F_BRNO = f_BRNO;
    }

    public String getF_ADDR() {
        return F_ADDR;
    }

    public void setF_ADDR(String f_ADDR) {
        F_ADDR = f_ADDR;
    }
}
