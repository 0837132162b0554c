/*
 * Holds the values for a password or account action as six string properties. The old password,
 * new password and verification code sit side by side with no comparison or check between them.
 */
package com.example.mark.inteligentsport.http.bean;

public class A008
{
    String f_telephone;
    String f_pid;
    /**
     * Free text; nothing here restricts it to a fixed set of values.
     */
    String f_action;
    /**
     * Kept apart from f_passwd, so both can be set at once; any check that they differ happens
     * elsewhere.
     */
    String f_oldpasswd;
    String f_passwd;
    String f_vericode;

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_action() {
        return f_action;
    }

    public void setF_action(String f_action) {
        this.f_action = f_action;
    }

    public String getF_oldpasswd() {
        return f_oldpasswd;
    }

    public void setF_oldpasswd(String f_oldpasswd) {
        this.f_oldpasswd = f_oldpasswd;
    }

    public String getF_passwd() {
        return f_passwd;
    }

    public void setF_passwd(String f_passwd) {
        this.f_passwd = f_passwd;
    }

    public String getF_vericode() {
        return f_vericode;
    }

    public void setF_vericode(String f_vericode) {
        this.f_vericode = f_vericode;
    }
}
