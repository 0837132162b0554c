/*
 * A plain mutable holder of an int f_type, defaulting to -1, and two doubles f_x and f_y, both
 * defaulting to 0.
 */
package com.dravitro.mark.gglibrary.eventbus;

public class ET001 {
    private int f_type = -1;
    private double f_x = 0;
    private double f_y = 0;

    public int getF_type() {
        return f_type;
    }

    public void setF_type(int f_type) {
        this.f_type = f_type;
    }

    public double getF_x() {
        return f_x;
    }

    public void setF_x(double f_x) {
        this.f_x = f_x;
    }

    public double getF_y() {
        return f_y;
    }

    public void setF_y(double f_y) {
        this.f_y = f_y;
    }
}
