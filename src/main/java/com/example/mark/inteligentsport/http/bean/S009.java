/*
 * Bean with pid, sign and an os code that starts as "A". The nested Rec holds one message entry
 * with its id, title, text, ticker and URL. Its toString lists all five fields for logging.
 */
package com.example.mark.inteligentsport.http.bean;

public class S009 {


	String f_pid;
	String f_sign;
	String f_os="A";//安卓系统平台
	
	public String getF_os() {
		return f_os;
	}
	public void setF_os(String f_os) {
		this.f_os = f_os;
	}
	public String getF_pid() {
		return f_pid;
	}
	public void setF_pid(String f_pid) {
		this.f_pid = f_pid;
	}
	public String getF_sign() {
		return f_sign;
	}
	public void setF_sign(String f_sign) {
		this.f_sign = f_sign;
	}
	
	
	/**
	 * Plain holder filled through its setters; F_ID stays 0 and the strings stay null when not
	 * set.
	 */
	public static class Rec {
		
		String F_CTTEXT;//"内容",
		int F_ID;//ID关键字",
		String F_CTTITLE;//标题",
		String F_TICKER;//移动窗口",
		String F_URL;//点击跳转URL"
		public String getF_CTTEXT() {
			return F_CTTEXT;
		}
		public void setF_CTTEXT(String f_CTTEXT) {
			F_CTTEXT = f_CTTEXT;
		}
		public String getF_CTTITLE() {
			return F_CTTITLE;
		}
		public void setF_CTTITLE(String f_CTTITLE) {
			F_CTTITLE = f_CTTITLE;
		}
		public int getF_ID() {
			return F_ID;
		}
		public void setF_ID(int f_ID) {
			F_ID = f_ID;
		}
		public String getF_TICKER() {
			return F_TICKER;
		}
		public void setF_TICKER(String f_TICKER) {
			F_TICKER = f_TICKER;
		}
		public String getF_URL() {
			return F_URL;
		}
		public void setF_URL(String f_URL) {
			F_URL = f_URL;
		}
		/**
		 * Puts the four string fields in single quotes and leaves F_ID bare, so a null string
		 * prints as 'null' in quotes.
		 */
		@Override
		public String toString() {
			return "Rec{" +
					"F_CTTEXT='" + F_CTTEXT + '\'' +
					", F_ID=" + F_ID +
					", F_CTTITLE='" + F_CTTITLE + '\'' +
					", F_TICKER='" + F_TICKER + '\'' +
					", F_URL='" + F_URL + '\'' +
					'}';
		}
		
	}

	
	
}
