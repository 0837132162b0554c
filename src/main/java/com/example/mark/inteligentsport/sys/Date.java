/*
 * Converts date-time strings between compact and display patterns and formats dates relative to
 * now. getFormatTime(TYPE, ...) picks an input and output pattern pair for the type and passes
 * them to the string overload, which parses, reformats and falls back to an empty string.
 * getFormatMils turns a string into epoch milliseconds. getCurDate and getSomeDay format the
 * current instant, or one shifted by whole days. Each call builds a new SimpleDateFormat with the
 * default locale and time zone.
 */
package com.example.mark.inteligentsport.sys;

import com.dravitro.mark.gglibrary.utils.SystemDebug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date {
	/**
	 * Each On is the input pattern and Nn the output pattern used for type Tn.
	 */
	public static final String O1="yyyyMMddHHmmss";
	public static final String N1="yyyy-MM-dd HH:mm:ss";
	
	//api8位
	public static final String O2="yyyyMMdd";
	public static final String N2="MM/dd";
	
	//订单
	public static final String O3="yyyyMMddHHmmss";
	public static final String N3="yyyy-MM-dd HH:mm:ss";
	
	//卡有限期
	public static final String O4="yyyyMMdd";
	public static final String N4="yyyy-MM-dd";
	
	//使用日期
	public static final String O5="yyyyMMdd";
	public static final String N5="yyyy.MM.dd";
	
	public static final String O7="yyyyMMdd-HHmmss";
	public static final String N7="yyyy-MM-dd\r\nHH:mm:ss";
	
	public static final String O8="HH:mm";
	
	public static final String YYYYMMDD="yyyyMMdd";
	

	public static enum TYPE
	{
		T1,T2,T3,T4,T5,T6,T7,T8,T9,T10
	}

	/**
	 * Only args[0] is read, and it is trimmed first, so it must be present and non-null. T6 picks
	 * the pair by length: 14 characters as O1 to N1, 8 as O4 to N4, any other length yields "". T8
	 * to T10 set no pair and also yield "". For example, under T2 an 8-digit yyyyMMdd value comes
	 * back as MM/dd, with the year dropped.
	 */
	public static String getFormatTime(TYPE type,String... args)
	{
		String value=args[0].trim();

		String oldformat=null;
		String newformat=null;

		if(value!=null)
		{
			switch (type)
			{
				case T1:
				{
					oldformat=O1;
					newformat=N1;
					break;
				}
				case T2:
				{
					oldformat=O2;
					newformat=N2;
					break;	
				}
				case T3:
				{
					oldformat=O3;
					newformat=N3;
					break;
				}
				case T4:
				{
					oldformat=O4;
					newformat=N4;
					break;
				}
				case T5:
				{
					oldformat=O5;
					newformat=N5;
					break;
				}
				case T6:
				{
					if(value.length()==14)
					{
						oldformat=O1;
						newformat=N1;
					}else if(value.length()==8){
						oldformat=O4;
						newformat=N4;
					}else{
						oldformat=null;
						newformat=null;
					}
					SystemDebug.d("Date getFormat value.length():"+value.length());
					break;
				}
				case T7:
				{
					oldformat=O7;
					newformat=N7;
					break;
				}
				default:
					break;
			}

			value=getFormatTime(value, oldformat, newformat);//转换
		}else{
			value="";
		}


		return value;
	}

	/**
	 * Returns "" instead of null when any argument is null or the text does not parse; a failed
	 * parse leaves date null, and the exception from format is swallowed.
	 */
	public static String getFormatTime(String time,String oldformat,String format)
	{
		String value=null;
		java.util.Date date = null;

		if(time!=null&&oldformat!=null&&format!=null)
		{
			SimpleDateFormat format_old = new SimpleDateFormat(oldformat);
			SimpleDateFormat format_new = new SimpleDateFormat(format);

			if(format_old!=null&&format_new!=null)
			{
				try{
					date = format_old.parse(time);
				}catch(ParseException e ){
					e.printStackTrace();
				}

				try{
					value = format_new.format(date);
				}catch(Exception e ){

				}
			}
		}

		if(value==null)
		{
			value="";
		}

		return value;
	}
	
	/**
	 * Returns -1 when the text does not match the pattern; otherwise the instant is read in the
	 * default time zone.
	 */
	public static long getFormatMils(String value,String format)
	{
		long mils=-1;
		SimpleDateFormat formater = new SimpleDateFormat(format);
		java.util.Date date = null;

		try{
			date = formater.parse(value);
		}catch(ParseException e){
			e.printStackTrace();
		}

		if(date!=null)
		{	
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			mils = calendar.getTimeInMillis();
		}
		
		return mils;

	}
	
	/**
	 * Unlike the string overloads, this returns null when date or format is null.
	 */
	public static String getFormatDate(java.util.Date date,String format)
	{
		String s=null;

		if(date!=null&&format!=null)
		{
			SimpleDateFormat f = new SimpleDateFormat(format);
			s = f.format(date);
		}
		
		return s;
	}
	
	public static String getCurDate(String format)
	{
		Calendar calendar = Calendar.getInstance();
		return getFormatDate(calendar.getTime(),format);
	}
	
	/**
	 * Shifts the current instant by index times 86,400,000 ms, so -1 is this time yesterday and 90
	 * is ninety days ahead; the time of day is kept and only the pattern decides what is shown.
	 */
	public static String getSomeDay(String format,int index)//index+ ,index-
	{
		Calendar calendar = Calendar.getInstance();
		long curtime=calendar.getTimeInMillis();
		calendar.setTimeInMillis(curtime+index*Constans.ONEDAY);

		return getFormatDate(calendar.getTime(),format);
	}



}
