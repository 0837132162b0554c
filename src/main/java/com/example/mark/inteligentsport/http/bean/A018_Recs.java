/*
 * Describes one record of twelve public string fields, each paired with a getter and setter that
 * only copy the value. The accessors appear in a different order from the fields but match them
 * one-to-one by name. Several field names repeat those of A015_Recs, but the two classes share no
 * type, so moving data between them means copying field by field.
 */
package com.example.mark.inteligentsport.http.bean;

public class A018_Recs {
    /**
     * Because each field is public it can also be assigned directly, bypassing the setters, and
     * both paths leave the same state. Unset fields stay null.
     */
    public String F_GROUNDSID;
    public String F_NAME;
    public String F_BRNO;
    public String FF_LOCNAME;
    public String F_MERCHANTTYPE;
    public String F_ADDR;
    public String F_MEMO;
    public String F_CONTNM;
    public String F_CONTTEL;
    public String F_GROUNDPICT;
    /**
     * F_LEAF and F_UPBRNO are plain strings with no parsing and no link to F_BRNO inside this
     * class, so any relation between records is left to the caller.
     */
    public String F_LEAF;
    public String F_UPBRNO;

    public String getF_ADDR() {
        return F_ADDR;
    }

    public void setF_ADDR(String f_ADDR) {
        F_ADDR = f_ADDR;
    }

    public String getF_BRNO() {
        return F_BRNO;
    }

    public void setF_BRNO(String f_BRNO) {
        F_BRNO = f_BRNO;
    }

    public String getF_GROUNDSID() {
        return F_GROUNDSID;
    }

    public void setF_GROUNDSID(String f_GROUNDSID) {
        F_GROUNDSID = f_GROUNDSID;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        F_NAME = f_NAME;
    }

    public String getF_LEAF() {
        return F_LEAF;
    }

    public void setF_LEAF(String f_LEAF) {
        F_LEAF = f_LEAF;
    }

    public String getF_UPBRNO() {
        return F_UPBRNO;
    }

    public void setF_UPBRNO(String f_UPBRNO) {
        F_UPBRNO = f_UPBRNO;
    }

    public String getFF_LOCNAME() {
        return FF_LOCNAME;
    }

    public void setFF_LOCNAME(String FF_LOCNAME) {
        this.FF_LOCNAME = FF_LOCNAME;
    }

    public String getF_MERCHANTTYPE() {
        return F_MERCHANTTYPE;
    }

    public void setF_MERCHANTTYPE(String f_MERCHANTTYPE) {
        F_MERCHANTTYPE = f_MERCHANTTYPE;
    }

    public String getF_MEMO() {
        return F_MEMO;
    }

    public void setF_MEMO(String f_MEMO) {
        F_MEMO = f_MEMO;
    }

    public String getF_CONTNM() {
        return F_CONTNM;
    }

    public void setF_CONTNM(String f_CONTNM) {
        F_CONTNM = f_CONTNM;
    }

    public String getF_CONTTEL() {
        return F_CONTTEL;
    }

    public void setF_CONTTEL(String f_CONTTEL) {
        F_CONTTEL = f_CONTTEL;
    }

    public String getF_GROUNDPICT() {
        return F_GROUNDPICT;
    }

    public void setF_GROUNDPICT(String f_GROUNDPICT) {
        F_GROUNDPICT = f_GROUNDPICT;
    }
}
