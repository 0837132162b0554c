package com.example.mark.inteligentsport.http.bean;

/**
 * Records of the a041 answer, kept process-wide in Cache.date_a041_recs. Nothing reads or fills
 * its fields, so it declares none.
 */
public class A041_Recs
{
}
