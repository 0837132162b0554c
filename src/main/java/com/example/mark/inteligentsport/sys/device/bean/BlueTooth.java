/*
 * Holds one snapshot of a Bluetooth device's reported state: address and state strings, four call
 * and message flags, and step, dis, cal, battery, goal and rssi counters, each with a plain getter
 * and setter and all printed by toString. The fields are package-private, so code in the same
 * package can also write them directly. The nested AlarmBean pairs the string a1 with an int array
 * params and does not touch the outer fields.
 */
package com.example.mark.inteligentsport.sys.device.bean;

import java.util.Arrays;

public class BlueTooth {

	 /**
	  * The strings start null and every other field starts at false or 0, but all are boxed types,
	  * so a setter may store null and unboxing that getter's result would then throw
	  * NullPointerException.
	  */
	 String address=null;
	 String state=null;

	 Boolean isMsgAlert=false;
	 Boolean isCallIncome = false;
	 Boolean isHandUp = false;
	 Boolean isCallTel = false;

	 Integer step =0;
	 Integer dis=0;
	 Integer cal=0;
	 Integer battery=0;
	 Integer goal=0;

	public Integer getRssi() {
		return rssi;
	}

	public void setRssi(Integer rssi) {
		this.rssi = rssi;
	}

	Integer rssi=0;
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public Integer getBattery() {
		return battery;
	}
	public void setBattery(Integer battery) {
		this.battery = battery;
	}
	public Integer getCal() {
		return cal;
	}
	public void setCal(Integer cal) {
		this.cal = cal;
	}
	public Integer getDis() {
		return dis;
	}
	public void setDis(Integer dis) {
		this.dis = dis;
	}
	public Integer getGoal() {
		return goal;
	}
	public void setGoal(Integer goal) {
		this.goal = goal;
	}
	public Boolean getIsCallIncome() {
		return isCallIncome;
	}
	public void setIsCallIncome(Boolean isCallIncome) {
		this.isCallIncome = isCallIncome;
	}
	public Boolean getIsCallTel() {
		return isCallTel;
	}
	public void setIsCallTel(Boolean isCallTel) {
		this.isCallTel = isCallTel;
	}
	public Boolean getIsHandUp() {
		return isHandUp;
	}
	public void setIsHandUp(Boolean isHandUp) {
		this.isHandUp = isHandUp;
	}
	public Boolean getIsMsgAlert() {
		return isMsgAlert;
	}
	public void setIsMsgAlert(Boolean isMsgAlert) {
		this.isMsgAlert = isMsgAlert;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public Integer getStep() {
		return step;
	}
	public void setStep(Integer step) {
		this.step = step;
	}
	@Override
	public String toString() {
		return "BlueTooth{" +
				"address='" + address + '\'' +
				", state='" + state + '\'' +
				", isMsgAlert=" + isMsgAlert +
				", isCallIncome=" + isCallIncome +
				", isHandUp=" + isHandUp +
				", isCallTel=" + isCallTel +
				", step=" + step +
				", dis=" + dis +
				", cal=" + cal +
				", battery=" + battery +
				", goal=" + goal +
				", rssi=" + rssi +
				'}';
	}

	public static class AlarmBean{
		public String a1="1-1-1-1-1-1-1";
		public int[] params=new int[6];
		/**
		 * The no-argument constructor keeps the defaults above: a1 as written and params as six
		 * zeros.
		 */
		public AlarmBean(){}
		public AlarmBean(String a1, int[] params){
			this.a1=a1;
			// Keeps the caller's array itself, so later writes to params show up here.
			this.params=params;
		}

		@Override
		public String toString() {
			// Arrays.toString prints the elements, for example [0, 0, 0, 0, 0, 0], where the array
			// itself would print only its type and hash.
			return "AlarmBean{" +
					"a1='" + a1 + '\'' +
					", params=" + Arrays.toString(params) +
					'}';
		}
	}

}
