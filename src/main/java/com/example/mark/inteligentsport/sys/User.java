/*
 * Reads the signed-in user's record, a fastjson JSONObject stored in AppConfig.Chest under
 * "user_store", and returns its pid, sign or nested info object. Each getter dereferences that
 * record, so calling one before it is stored throws NullPointerException.
 */
package com.example.mark.inteligentsport.sys;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

public class User
{

	public static String f_pid=null;
	public static String f_sign=null;
	
	public static JSONObject getUser() {
		return (JSONObject)AppConfig.Chest.getValue("user_store");
	}
	
	public static JSONObject getInfo() {
		return (JSONObject)(getUser().get("info"));
	}
	
	/**
	 * Logs the whole chest as JSON on every call before returning pid.
	 */
	public static String getPid()
	{
		SystemDebug.e("user:"+ JSONObject.toJSONString(AppConfig.Chest.chest));
		return getUser().getString("pid");
	}

	public static String getSign()
	{
		return getUser().getString("sign");
	}
	

}
