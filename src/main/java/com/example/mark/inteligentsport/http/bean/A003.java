/*
 * Carries three request values, f_action, f_param and f_telephone, as plain strings.
 */
package com.example.mark.inteligentsport.http.bean;

public class A003
{
    /**
     * Fields are public, so direct assignment bypasses the setters and both paths give the same
     * result.
     */
    public String f_action;
    public String f_param;
    public String f_telephone;

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_action() {
        return f_action;
    }

    public void setF_action(String f_action) {
        this.f_action = f_action;
    }

    public String getF_param() {
        return f_param;
    }

    public void setF_param(String f_param) {
        this.f_param = f_param;
    }
}
