/*
 * Holds a stop's id, name and coordinates; the two-argument constructor leaves latitude and
 * longitude at 0.0.
 */
package com.zentelix.android.bialport;

public class BIALStop {
	public String id;
	public String name;
	public double lat;
	public double lon;
	
	public BIALStop(String i, String n) {
		id   = i;
		name = n;
		lat  = 0.0;
		lon  = 0.0;
	}
	
	public BIALStop(String i, String n, double LAT, double LON) {
		id   = i;
		name = n;
		lat  = LAT;
		lon  = LON;
	}

}
