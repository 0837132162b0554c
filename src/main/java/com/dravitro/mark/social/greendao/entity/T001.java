/*
 * Holds one T001 record in memory: a nullable Long id plus eleven value fields, all boxed so that
 * any of them can be null. DaoSession registers the class with T001Dao; the class itself only
 * stores values and returns them through its constructors, getters and setters.
 */
package com.dravitro.mark.social.greendao.entity;

public class T001 {

    /**
     * Unlike LZH001, no field here has a default, so the no-arg constructor leaves all twelve
     * fields null.
     */
    private Long id;
    private String f_time1;
    private String f_time2;
    private String f_date;
    private Integer f_wayid;
    private String f_xyarr;
    private Integer f_step;
    private Integer f_distance;
    private Integer f_energy;
    private Integer f_tlong;
    private Boolean f_upload;
    private String f_type;

    public T001() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public T001(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field order, id first and f_type last, so a positional call must keep that
     * order; for example, the fifth argument sets f_wayid and the eleventh sets f_upload.
     */
    public T001(Long id, String f_time1, String f_time2, String f_date, Integer f_wayid, String f_xyarr, Integer f_step, Integer f_distance, Integer f_energy, Integer f_tlong, Boolean f_upload, String f_type) {
        this.id = id;
        this.f_time1 = f_time1;
        this.f_time2 = f_time2;
        this.f_date = f_date;
        this.f_wayid = f_wayid;
        this.f_xyarr = f_xyarr;
        this.f_step = f_step;
        this.f_distance = f_distance;
        this.f_energy = f_energy;
        this.f_tlong = f_tlong;
        this.f_upload = f_upload;
        this.f_type = f_type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getF_time1() {
        return f_time1;
    }

    public void setF_time1(String f_time1) {
        this.f_time1 = f_time1;
    }

    public String getF_time2() {
        return f_time2;
    }

    public void setF_time2(String f_time2) {
        this.f_time2 = f_time2;
    }

    public String getF_date() {
        return f_date;
    }

    public void setF_date(String f_date) {
        this.f_date = f_date;
    }

    public Integer getF_wayid() {
        return f_wayid;
    }

    public void setF_wayid(Integer f_wayid) {
        this.f_wayid = f_wayid;
    }

    public String getF_xyarr() {
        return f_xyarr;
    }

    public void setF_xyarr(String f_xyarr) {
        this.f_xyarr = f_xyarr;
    }

    public Integer getF_step() {
        return f_step;
    }

    public void setF_step(Integer f_step) {
        this.f_step = f_step;
    }

    public Integer getF_distance() {
        return f_distance;
    }

    public void setF_distance(Integer f_distance) {
        this.f_distance = f_distance;
    }

    public Integer getF_energy() {
        return f_energy;
    }

    public void setF_energy(Integer f_energy) {
        this.f_energy = f_energy;
    }

    public Integer getF_tlong() {
        return f_tlong;
    }

    public void setF_tlong(Integer f_tlong) {
        this.f_tlong = f_tlong;
    }

    public Boolean getF_upload() {
        return f_upload;
    }

    /**
     * f_upload is a Boolean object, so null stays distinct from false.
     */
    public void setF_upload(Boolean f_upload) {
        this.f_upload = f_upload;
    }

    public String getF_type() {
        return f_type;
    }

    public void setF_type(String f_type) {
        this.f_type = f_type;
    }

}
