/*
 * Holds one T002 row in memory, keyed by f_date, with the fields that T002Dao binds to and reads
 * from the T002 table; it only stores and returns values.
 */
package com.dravitro.mark.social.greendao.entity;

/**
 * Entity mapped to table "T002".
 */
public class T002 {

    private String f_date;
    /**
     * The T002 table declares FF_XYARR NOT NULL and T002Dao binds it without a check, so it must
     * be set before a row is saved.
     */
    private String ff_xyarr;
    private Integer f_wayid;
    private String f_name;
    private String f_note;

    /**
     * No field has a default; the no-arg constructor leaves all five fields null.
     */
    public T002() {
    }

    public T002(String f_date) {
        this.f_date = f_date;
    }

    public T002(String f_date, String ff_xyarr, Integer f_wayid, String f_name, String f_note) {
        this.f_date = f_date;
        this.ff_xyarr = ff_xyarr;
        this.f_wayid = f_wayid;
        this.f_name = f_name;
        this.f_note = f_note;
    }

    public String getF_date() {
        return f_date;
    }

    public void setF_date(String f_date) {
        this.f_date = f_date;
    }

    public String getFf_xyarr() {
        return ff_xyarr;
    }

    public void setFf_xyarr(String ff_xyarr) {
        this.ff_xyarr = ff_xyarr;
    }

    public Integer getF_wayid() {
        return f_wayid;
    }

    public void setF_wayid(Integer f_wayid) {
        this.f_wayid = f_wayid;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getF_note() {
        return f_note;
    }

    public void setF_note(String f_note) {
        this.f_note = f_note;
    }

}
