/*
 * Pairs password, pid and telephone strings with an A001_Rec reference, all held as independently
 * settable properties.
 */
package com.example.mark.inteligentsport.http.bean;

public class A006
{
    A001_Rec rec;
    public String f_passwd;
    public String f_pid;
    public String f_telephone;

    public A001_Rec getRec() {
        return rec;
    }

    /**
     * Keeps the caller's instance by reference; nothing is copied or checked.
     */
    public void setRec(A001_Rec rec) {
        this.rec = rec;
    }

    public String getF_passwd() {
        return f_passwd;
    }

    public void setF_passwd(String f_passwd) {
        this.f_passwd = f_passwd;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }
}
