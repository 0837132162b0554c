/*
 * getInt scales by 100 and truncates toward zero, with +0.01 lifting a product that falls just
 * short of a whole number: 28.9999 + 0.01 = 29.0099, which becomes 29 instead of 28.
 */
package com.example.mark.inteligentsport.sys;

public class FloatUtils {

    public static int getInt(float input){
        return (int)  (input*100+0.01);
    }
}
