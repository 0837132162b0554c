/*
 * Keeps one static BlueTooth settings object and moves it to and from SharedPreferences through
 * Reflect. init and getAttribute load its boxed fields, and putArrtibute saves them. Also holds
 * string keys for alert settings and a shared map of integer RSSI values keyed by string.
 */
package com.example.mark.inteligentsport.sys;

import com.example.mark.inteligentsport.sys.device.bean.BlueTooth;

import java.util.HashMap;

public class Device {
	

	
    public static final String LoseAlert="LoseAlert";
    public static final String HandDisplay="HandDisplay";
    public static final String CallIncome="CallIncome";
    public static final String CallTel="CallTel";
    public static final String MsgAlert="MsgAlert";
    public static final String AlarmAlert="AlarmAlert";
    
	/**
	 * Replacing this with setBlueTooth does not store anything; putArrtibute must run afterwards,
	 * and a null value makes both load and save do nothing.
	 */
	static BlueTooth blueTooth=new BlueTooth();
	
	public static HashMap<String, Integer> rssiMap=new HashMap<String, Integer>();
	
	public static void init()
	{
		getAttribute();
	}
	
	public static void getAttribute(){
		if(blueTooth!=null)
		{
			Reflect.getAttr(blueTooth);
		}
	}
	
	public static void putArrtibute() {
		if(blueTooth!=null)
		{
			Reflect.putAttr(blueTooth, BlueTooth.class);
		}
	}
	
	public static BlueTooth getBlueTooth() {
		return blueTooth;
	}

	public static void setBlueTooth(BlueTooth blueTooth) {
		Device.blueTooth = blueTooth;
	}
	
	

}
