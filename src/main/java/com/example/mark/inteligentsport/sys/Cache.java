/*
 * Holds one process-wide static slot for an A041_Recs object, null until some code stores one
 * there.
 */
package com.example.mark.inteligentsport.sys;

import com.example.mark.inteligentsport.http.bean.A041_Recs;

public class Cache {

	public static A041_Recs date_a041_recs=null;

}
