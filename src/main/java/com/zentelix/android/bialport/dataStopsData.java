/*
 * Plain holder pairing a stop's int type with its name, distance and fare strings.
 */
package com.zentelix.android.bialport;

public class dataStopsData {
public dataStopsData(int stoptype,String name,String distance,String fare)
{
	this.stoptype= stoptype;
	this.name= name;
	this.distance= distance;
	this.fare= fare;
}

public String distance,name,fare;
public int stoptype;


}
