/*
 * Collects query filters plus paging and position values as package-private fields behind getters
 * and setters. Text filters default to null, the two ints to 0 and the two doubles to 0.0, so an
 * unset field cannot be told from one set to those defaults. No validation or interaction between
 * fields happens here.
 */
package com.example.mark.inteligentsport.http.bean;

public class A015
{
    String f_brno;
    String f_locate;
    String f_name;
    /**
     * Named f_groudsid, and the accessors keep that spelling.
     */
    String f_groudsid;
    String f_addr;
    String f_gymtype;
    String f_mygym;
    /**
     * Both start at 0; with no setter call, a query goes out with rows 0 and page 0.
     */
    int rows;
    int page;
    /**
     * The explicit 0 equals the default for double, so a position of 0, 0 also results when
     * neither setter is called.
     */
    double f_mylon = 0;
    double f_mylat = 0;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
    }

    public String getF_locate() {
        return f_locate;
    }

    public void setF_locate(String f_locate) {
        this.f_locate = f_locate;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getF_groudsid() {
        return f_groudsid;
    }

    public void setF_groudsid(String f_groudsid) {
        this.f_groudsid = f_groudsid;
    }

    public String getF_addr() {
        return f_addr;
    }

    public void setF_addr(String f_addr) {
        this.f_addr = f_addr;
    }

    public String getF_gymtype() {
        return f_gymtype;
    }

    public void setF_gymtype(String f_gymtype) {
        this.f_gymtype = f_gymtype;
    }

    public double getF_mylon() {
        return f_mylon;
    }

    public void setF_mylon(double f_mylon) {
        this.f_mylon = f_mylon;
    }

    public double getF_mylat() {
        return f_mylat;
    }

    public void setF_mylat(double f_mylat) {
        this.f_mylat = f_mylat;
    }

    public String getF_mygym() {
        return f_mygym;
    }

    public void setF_mygym(String f_mygym) {
        this.f_mygym = f_mygym;
    }
}
