/*
 * Copies a bean's properties to and from SharedPreferences by reflection. Each declared field
 * name, with its first letter upper-cased, serves both as the preference key and to find the
 * field's public getter and setter. putAttr reads values through the getters and commits them in
 * one batch. getAttr writes preference values back through the setters and logs each one. Only
 * fields typed String, Boolean, Integer or Float are stored or restored, and primitive-typed
 * fields are passed over.
 */
package com.example.mark.inteligentsport.sys;

import android.content.SharedPreferences;

import com.dravitro.mark.gglibrary.store.GgStore;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflect {
	
	private static final String TAG = "Reflect";
	
	public static final String TypeInteger="java.lang.Integer";
	public static final String TypeString="java.lang.String";
	public static final String TypeBoolean="java.lang.Boolean";
	public static final String TypeLong="java.lang.Long";
	public static final String TypeFloat="java.lang.Float";
	public static final String TypeShort="java.lang.Short";
	public static final String TypeByte="java.lang.Byte";
	public static final String TypeDouble="java.lang.Double";
	public static final String TypeChar="java.lang.Char";
	
	public static final String Typeboolean="boolean";
	public static final String Typeint="int";
	public static final String Typelong="long";
	public static final String Typefloat="float";
	public static final String Typeshort="short";
	public static final String Typebyte="byte";
	public static final String Typedouble="double";
	public static final String Typechar="char";
	
	
	/**
	 * clz supplies the fields and getters, and the keys match getAttr only when clz is obj's
	 * class; inherited fields are not visited because only declared fields are listed.
	 */
	public static void putAttr(Object obj,Class<?> clz)
	{
		SharedPreferences.Editor editor = GgStore.getEditor();
		Field[] fields = clz.getDeclaredFields();
		for (Field field : fields)
		{
			String name = field.getName();
			// A field named count gives the key Count and the getter getCount.
			name = name.substring(0, 1).toUpperCase() + name.substring(1); // 将属性的首字符大写，方便构造get，set方法
			try{
				Method getMethod = clz.getMethod("get" + name);
				if(getMethod!=null)
				{
					Class<?> fieldType = field.getType();
	
					try{
						if(fieldType.equals(String.class))
						{
							editor.putString(name,(String)getMethod.invoke(obj));
						}else if(fieldType.equals(Boolean.class)){
							editor.putBoolean(name, (Boolean)getMethod.invoke(obj));
						}else if(fieldType.equals(Integer.class)){
							// A null Boolean, Integer or Float value is unboxed for the editor
							// call and throws NullPointerException, which these catches do not
							// cover, so such fields need values before saving.
							editor.putInt(name, (Integer)getMethod.invoke(obj));
						}else if(fieldType.equals(Float.class)){
							editor.putFloat(name, (Float)getMethod.invoke(obj));
						}
					}catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}catch(NoSuchMethodException e){
				e.printStackTrace();
	
			}
		}
	
		// commit writes all staged values together and blocks until they are stored; nothing is
		// written if an uncaught exception stops the loop earlier.
		editor.commit();
	}
	
	/**
	 * Takes fields from obj's runtime class. Keys that were never saved give the defaults null,
	 * false, 10000 and 10000f.
	 */
	public static void getAttr(Object obj)
	{
		SharedPreferences sp = GgStore.getSp();
		Class<?> clzSource = obj.getClass();

		Field[] fields = clzSource.getDeclaredFields();
		for (Field field : fields)
		{
			String name = field.getName();
			name = name.substring(0, 1).toUpperCase() + name.substring(1); // 将属性的首字符大写，方便构造get，set方法
			try
			{
				// Both accessors are looked up before anything is set, so a field missing its
				// getter, or a setter taking exactly the field's type, is left unchanged.
				Method setMethod = clzSource.getMethod("set" + name,field.getType());
				Method getMethod = clzSource.getMethod("get" + name);
				if (setMethod != null)
				{
					Class<?> fieldType = field.getType();
					try
					{
						if (fieldType.equals(String.class))
						{
							setMethod.invoke(obj, sp.getString(name,null));
						}
						else if (fieldType.equals(Boolean.class))
						{
							setMethod.invoke(obj, sp.getBoolean(name,false));
						}
						else if (fieldType.equals(Integer.class))
						{
							setMethod.invoke(obj, sp.getInt(name,10000));
						}
						else if (fieldType.equals(Float.class))
						{
							setMethod.invoke(obj, sp.getFloat(name,10000));
						}
						if (getMethod != null)
						{
							SystemDebug.d(TAG, field.getName() + ":" + getMethod.invoke(obj));
						}
					}
					catch (IllegalAccessException e)
					{
						e.printStackTrace();
					}
					catch (InvocationTargetException e)
					{
						e.printStackTrace();

					}
				}
			}
			catch (NoSuchMethodException e)
			{
				e.printStackTrace();
			}
		}

	}
	
	
}
