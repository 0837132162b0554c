/*
 * Holds a single constant naming the F_DTIME key, for use instead of the literal.
 */
package com.example.mark.inteligentsport.http.bean;

public class S001_Recs
{
	public static final String F_DTIME="F_DTIME";
}
