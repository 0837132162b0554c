/*
 * Wraps a single public string property, f_brno.
 */
package com.example.mark.inteligentsport.http.bean;

public class A014
{
    public String f_brno;

    public String getF_brno() {
        return f_brno;
    }

    public void setF_brno(String f_brno) {
        this.f_brno = f_brno;
    }


}
