/*
 * Holds one record of string ids, names and texts, a float amount, an int trace value and a
 * Boolean flag. Each value is exposed through accessors that copy it without formatting or
 * validation. The class holds no logic tying the status text or channel fields to any code table.
 */
package com.example.mark.inteligentsport.http.bean;

public class A032_Recs {

    String F_OUTNO;

    /**
     * FF_REGDT and FF_ENTDT stay raw strings and nothing here parses them, so ordering or
     * comparing them by time is up to the caller.
     */
    String  FF_REGDT;
    String FF_ENTDT;
    String F_GYMID;
    String F_CHANNEL;
    /**
     * 场馆名称
     */
    String FF_GYMNAME;

    String F_SPORTTYPE;
    /**
     * 运动名称
     */
    String FF_SPTNAME;
    /**
     * 金额
     */
    float FF_AMT;
    /**
     * 状态
     */
    String FF_STATUS;
    /**
     * 渠道
     */
    String  FF_CHNAME;

    /**
     * F_ORDERTRACE is a primitive int, so a record built without it reports 0.
     */
    int F_ORDERTRACE;

    /**
     * isCanDelete is a boxed Boolean that starts as false. Calling setIsCanDelete(null) makes
     * getIsCanDelete return null, and using that result directly in an if then throws
     * NullPointerException on unboxing.
     */
    Boolean isCanDelete = false;

    /**
     * 场馆地址
     */
    String FF_ADDR;

    public int getF_ORDERTRACE() {
        return F_ORDERTRACE;
    }

    public void setF_ORDERTRACE(int f_ORDERTRACE) {
        F_ORDERTRACE = f_ORDERTRACE;
    }

    public String getF_CHANNEL() {
        return F_CHANNEL;
    }

    public void setF_CHANNEL(String f_CHANNEL) {
        F_CHANNEL = f_CHANNEL;
    }

    public String getFF_CHNAME() {
        return FF_CHNAME;
    }

    public void setFF_CHNAME(String FF_CHNAME) {
        this.FF_CHNAME = FF_CHNAME;
    }

    public String getFF_REGDT() {
        return FF_REGDT;
    }

    public void setFF_REGDT(String FF_REGDT) {
        this.FF_REGDT = FF_REGDT;
    }

    public String getFF_ENTDT() {
        return FF_ENTDT;
    }

    public void setFF_ENTDT(String FF_ENTDT) {
        this.FF_ENTDT = FF_ENTDT;
    }

    public String getF_GYMID() {
        return F_GYMID;
    }

    public void setF_GYMID(String f_GYMID) {
        F_GYMID = f_GYMID;
    }

    public String getFF_GYMNAME() {
        return FF_GYMNAME;
    }

    public void setFF_GYMNAME(String FF_GYMNAME) {
        this.FF_GYMNAME = FF_GYMNAME;
    }

    public String getF_SPORTTYPE() {
        return F_SPORTTYPE;
    }

    public void setF_SPORTTYPE(String f_SPORTTYPE) {
        F_SPORTTYPE = f_SPORTTYPE;
    }

    public String getFF_SPTNAME() {
        return FF_SPTNAME;
    }

    public void setFF_SPTNAME(String FF_SPTNAME) {
        this.FF_SPTNAME = FF_SPTNAME;
    }

    /**
     * FF_AMT is a float, which keeps only about seven significant digits, so an amount of
     * 123456.78 is stored as 123456.78125 and needs rounding before display.
     */
    public float getFF_AMT() {
        return FF_AMT;
    }

    public void setFF_AMT(float FF_AMT) {
        this.FF_AMT = FF_AMT;
    }

    public String getFF_STATUS() {
        return FF_STATUS;
    }

    public void setFF_STATUS(String FF_STATUS) {
        this.FF_STATUS = FF_STATUS;
    }

    public String getFF_ADDR() {
        return FF_ADDR;
    }

    public void setFF_ADDR(String FF_ADDR) {
        this.FF_ADDR = FF_ADDR;
    }

    public String getF_OUTNO() {
        return F_OUTNO;
    }

    public void setF_OUTNO(String f_OUTNO) {
        F_OUTNO = f_OUTNO;
    }

    public Boolean getIsCanDelete() {
        return isCanDelete;
    }

    public void setIsCanDelete(Boolean canDelete) {
        isCanDelete = canDelete;
    }
}
