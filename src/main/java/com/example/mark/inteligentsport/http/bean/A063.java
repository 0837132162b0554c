/*
 * Bean carrying one day's distance, energy and steps with pid, sign and telephone, plus a list of
 * stored LZH001 rows in f_data; the nested Data repeats only the four per-day fields.
 */
package com.example.mark.inteligentsport.http.bean;

import com.dravitro.mark.social.greendao.entity.LZH001;

import java.util.ArrayList;
import java.util.List;

public class A063 {

    String f_date;
    int f_distance;
    int f_energy;
    String f_pid;
    String f_sign;
    int f_steps;
    String f_telephone;
    /**
     * Starts as an empty list, so getF_data returns non-null unless setF_data was given null;
     * setF_data replaces the list reference held here.
     */
    List<LZH001> f_data=new ArrayList<>();

    public String getF_date() {
        return f_date;
    }

    public void setF_date(String f_date) {
        this.f_date = f_date;
    }

    public int getF_distance() {
        return f_distance;
    }

    public void setF_distance(int f_distance) {
        this.f_distance = f_distance;
    }

    public int getF_energy() {
        return f_energy;
    }

    public void setF_energy(int f_energy) {
        this.f_energy = f_energy;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public int getF_steps() {
        return f_steps;
    }

    public void setF_steps(int f_steps) {
        this.f_steps = f_steps;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public List<LZH001> getF_data() {
        return f_data;
    }

    public void setF_data(List<LZH001> f_data) {
        this.f_data = f_data;
    }

    /**
     * Same date, distance, energy and steps fields as the outer bean, without the pid, sign,
     * telephone or list.
     */
    public static class Data
    {
        String f_date;
        int f_distance;
        int f_energy;
        int f_steps;

        public String getF_date() {
            return f_date;
        }

        public void setF_date(String f_date) {
            this.f_date = f_date;
        }

        public int getF_distance() {
            return f_distance;
        }

        public void setF_distance(int f_distance) {
            this.f_distance = f_distance;
        }

        public int getF_energy() {
            return f_energy;
        }

        public void setF_energy(int f_energy) {
            this.f_energy = f_energy;
        }

        public int getF_steps() {
            return f_steps;
        }

        public void setF_steps(int f_steps) {
            this.f_steps = f_steps;
        }
    }
}
