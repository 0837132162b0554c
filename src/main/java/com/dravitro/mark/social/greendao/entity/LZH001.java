/*
 * Holds one LZH001 row in memory, with f_date as its key and four value fields that LZH001Dao
 * binds to and reads from the table's columns.
 */
package com.dravitro.mark.social.greendao.entity;

/**
 * Entity mapped to table "LZH001".
 */
public class LZH001 {

    private String f_date;
    /**
     * These defaults (0 and false) hold only for the no-arg and key-only constructors; the full
     * constructor, which LZH001Dao uses when reading a row, stores whatever it is given, null
     * included.
     */
    private Integer f_energy = 0;
    private Integer f_distance = 0;
    private Integer f_steps = 0;
    private Boolean f_upload = false;

    public LZH001() {
    }

    public LZH001(String f_date) {
        this.f_date = f_date;
    }

    public LZH001(String f_date, Integer f_energy, Integer f_distance, Integer f_steps, Boolean f_upload) {
        this.f_date = f_date;
        this.f_energy = f_energy;
        this.f_distance = f_distance;
        this.f_steps = f_steps;
        this.f_upload = f_upload;
    }

    public String getF_date() {
        return f_date;
    }

    /**
     * f_date is the table's primary key and LZH001Dao binds it without a null check, so it must be
     * non-null before an insert or update.
     */
    public void setF_date(String f_date) {
        this.f_date = f_date;
    }

    public Integer getF_energy() {
        return f_energy;
    }

    public void setF_energy(Integer f_energy) {
        this.f_energy = f_energy;
    }

    public Integer getF_distance() {
        return f_distance;
    }

    public void setF_distance(Integer f_distance) {
        this.f_distance = f_distance;
    }

    public Integer getF_steps() {
        return f_steps;
    }

    public void setF_steps(Integer f_steps) {
        this.f_steps = f_steps;
    }

    public Boolean getF_upload() {
        return f_upload;
    }

    public void setF_upload(Boolean f_upload) {
        this.f_upload = f_upload;
    }

}
