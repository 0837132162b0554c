/*
 * Shared constants: an error code, the length of a day in milliseconds and password length limits.
 * It also has string codes for training order states, sex, card types and card statuses, plus a
 * few choice and dialog flags.
 */
package com.example.mark.inteligentsport.sys;

public class Constans {

	public static final int ERROR=-1;//表示错误码
	/**
	 * 24*60*60*1000 = 86,400,000 fits in int before widening to long; Date.getSomeDay multiplies
	 * it by a day count.
	 */
	public static final long ONEDAY=24*60*60*1000;
	
	/**
	 * Keep these two limits and the range written in pwdhint1 in step when either changes.
	 */
	public static final int PASSWORDMIN=4;//密码长度最短
	public static final int PASSWORDMAX=13;//密码长度最长
	public static final String pwdhint1="(4-13位密码)";
	
	public static final String TRAINUNPAYED="0";
	public static final String TRAINPAYED="1";
	public static final String TRAINENTERED="2";
	public static final String TRAINCOMPLETED="3";
	public static final String TRAINCANCELED="4";
	public static final String TRAINBACK="5";
	public static final String TRAINEXCHANGED="6";
	public static final String TRAINCOMPLEMENTED="7";
	/**
	 * Unlike the digit codes above it, the timeout state is the letter V.
	 */
	public static final String TRAINTIMEOUT="V";
	
	public static final String SEXMALE="1";
	public static final String SEXFEMALE="0";
	
	public static class Card //卡类型对应
	{

		public static final String TYPETIMES="1";
		public static final String TYPETIMED="2";
		public static final String TYPESTORED="3";

		public static final String STATUSNOACTIVIATED="03";//未激活，新卡状态
		public static final String STATUSFROZEN="05";//会员卡挂失
		public static final String STATUSREPORTED="04";//未激活，新卡挂失
		
	}
	public static class PlaceChoose //选场信息
	{
		public static final String FF_T="1";
	}

	/**
	 * Unlike its siblings this nested class is not static, but CODENORMAL is a compile-time
	 * constant and can still be read as Constans.Dialog.CODENORMAL.
	 */
	public class Dialog
	{
		public static final int CODENORMAL=0;//弹窗正常
	}
	public static class DateConstant 
	{

		public static final String TNOTHING="0";
		public static final String TSELF="1";//本人
		public static final String TJOINED="2";//小区
		
	}


	

	
}
