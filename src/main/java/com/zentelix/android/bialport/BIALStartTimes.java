/*
 * Splits a route's space-separated HHMM start times into morning, mid-day and evening lists,
 * formatting each as a 12-hour time; the getters and setters expose the fields.
 */
package com.zentelix.android.bialport;

import java.util.ArrayList;

public class BIALStartTimes {
	String rtNumber;
	String direction;
	ArrayList<String> morningTime = new ArrayList<String>();
	ArrayList<String> noonTime    = new ArrayList<String>();
	ArrayList<String> eveningTime = new ArrayList<String>();
	
	public BIALStartTimes(String rt, String dir, String times) {
		rtNumber  = rt.trim();
		direction = dir;
		String [] tokens = times.trim().split(" ");
		for (int i = 0; i<tokens.length; i++) {
			// Buckets by string comparison, which follows clock order only for four-digit tokens:
			// "0930" goes to morning, "1215" to noon, and "1600" or later to evening.
			if (tokens[i].compareTo("1100") < 0) {
				morningTime.add(formatAsTime(tokens[i]));
			} else {
				if (tokens[i].compareTo("1600") < 0) {
					noonTime.add(formatAsTime(tokens[i]));
				} else {
					eveningTime.add(formatAsTime(tokens[i]));
				}
			}
		}
	}
	
	/**
	 * Converts four-character tokens only and returns others unchanged: "0905" gives "09:05am",
	 * "1200" gives "12:00pm", "1345" gives "01:45pm".
	 */
	public String formatAsTime (String s) {
		if (4 == s.length()) {
			String minute = s.substring(2, 4);
			String part1  = s.substring(0, 2);
			String q      = "pm";
			if (s.compareTo("1200") < 0) {
				q      = "am";
			} else {
				// Hours 12 and above are pm; only hours over 12 are reduced, and a one-digit
				// result gets a leading zero.
				int num  = Integer.parseInt(s.substring(0, 2));
				if (num>12) {
					part1 = ""+(num-12);
					if (1 == part1.length()) {
						part1 = "0"+part1;
					}
				}
			}
			s = part1+":"+minute+q;
		}
		return s;
	}

	public String getRtNumber() {
		return rtNumber;
	}
	public void setRtNumber(String rtNumber) {
		this.rtNumber = rtNumber;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public ArrayList<String> getMorningTime() {
		return morningTime;
	}
	public void setMorningTime(ArrayList<String> morningTime) {
		this.morningTime = morningTime;
	}
	public ArrayList<String> getNoonTime() {
		return noonTime;
	}
	public void setNoonTime(ArrayList<String> noonTime) {
		this.noonTime = noonTime;
	}
	public ArrayList<String> getEveningTime() {
		return eveningTime;
	}
	public void setEveningTime(ArrayList<String> eveningTime) {
		this.eveningTime = eveningTime;
	}
}
