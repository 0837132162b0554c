/*
 * Bean with one f_catid value, and two fixed codes, "10" and "11", kept under the names SPORTTYPE
 * and AREA.
 */
package com.example.mark.inteligentsport.http.bean;

public class S002 {
	
	public static final String SPORTTYPE="10";
	public static final String AREA="11";
	String f_catid;
	
	public String getF_catid() {
		return f_catid;
	}
	public void setF_catid(String f_catid) {
		this.f_catid = f_catid;
	}
	
	
	
	

}
