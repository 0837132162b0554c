/*
 * Collects query values: identifiers, product and sport filters, a date, a branch code, and the
 * page and rows pair that the existing comments describe as starting page and records per page.
 * Every accessor just stores or returns its field, and nothing checks ranges or links fields
 * together. Some fields are declared between methods, which changes nothing about how they behave.
 */
package com.example.mark.inteligentsport.http.bean;

public class A031
{
    public  String f_groundid;//场馆编号
    public  String f_locate;//坐落位置
    /**
     * f_productid, page and rows are ints, so an unset value reads as 0 rather than null. A
     * request built without setPage and setRows therefore carries page 0 and rows 0.
     */
    public int f_productid;//商品编号
    public  String f_productname;//商品名称
    public  String f_producttype;//商品类别
    public  String f_sporttype;//运动类型
    public int page;//起始页编号
    public int rows;//每页包含的记录数
    public String f_brno;
    /**
     * The static constant and its static getter give "01" regardless of instance. It is separate
     * from the per-instance TYPE field, which starts as null and changes only through setTYPE.
     */
    public static final String TYPEFILED = "01";


    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String f_date;


    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
    }

    public String getF_date() {
        return f_date;
    }

    public void setF_date(String f_date) {
        this.f_date = f_date;
    }

    public String getF_groundid() {
        return f_groundid;
    }

    public void setF_groundid(String f_groundid) {
        this.f_groundid = f_groundid;
    }

    public String getF_gymid() {
        return f_gymid;
    }

    public void setF_gymid(String f_gymid) {
        this.f_gymid = f_gymid;
    }

    public String f_gymid;


    public String getF_locate() {
        return f_locate;
    }

    public void setF_locate(String f_locate) {
        this.f_locate = f_locate;
    }

    public int getF_productid() {
        return f_productid;
    }

    public void setF_productid(int f_productid) {
        this.f_productid = f_productid;
    }

    public String getF_productname() {
        return f_productname;
    }

    public void setF_productname(String f_productname) {
        this.f_productname = f_productname;
    }

    public String getF_producttype() {
        return f_producttype;
    }

    public void setF_producttype(String f_producttype) {
        this.f_producttype = f_producttype;
    }

    public String getF_sporttype() {
        return f_sporttype;
    }

    public void setF_sporttype(String f_sporttype) {
        this.f_sporttype = f_sporttype;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static String getTYPEFILED() {
        return TYPEFILED;
    }

    public String  TYPE;

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }


}
