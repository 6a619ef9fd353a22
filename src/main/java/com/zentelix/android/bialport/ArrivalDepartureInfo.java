/*
 * Holds one flight row of an arrival or departure board as plain strings, tagged with an integer
 * kind. The kind decides how the place field is labelled in toString and which heading
 * getTypeString returns.
 */
package com.zentelix.android.bialport;

/**
 * Represents an arrival or departure flight info.
 *
 */
public class ArrivalDepartureInfo {
	static final public int ARRIVAL=1;
	static final public int DEPARTURE=2;
	public ArrivalDepartureInfo(int t, String Airline, String Flight_No, String SourceDest, String Schedule_Time, String Status){
		this.type = t;
		this.Airline = Airline;
		this.Flight_No = Flight_No;
		this.SourceDestination = SourceDest;
		this.Schedule_Time = Schedule_Time;
		this.Status = Status;
	}
	int type; // ARRIVAL or DEPARTURE
	String Airline;
	String Flight_No;
	String SourceDestination; // Source (incase of ARRIVAL) or Destination (incase of DEPARTURE)
	String Schedule_Time; // HH:MM
	String Status;
	public static String getTypeString(int t){
		// Any value other than the two constants, including zero, yields "unknown".
		return t==ARRIVAL?"Arrivals": t==DEPARTURE?"Departures":"unknown";
	}
	public String toString(){
		String s = "";
		s+="Airline = "+Airline+",";
		s+="Flight_No = "+Flight_No+",";
		// When type matches neither constant, no label is added and the place value follows the
		// flight number directly.
		if (type==ARRIVAL)
			s+="Source =";
		if(type==DEPARTURE)
			s+="Destination =";
		s+=SourceDestination+",";
		s+="Schedule_Time = "+Schedule_Time+",";
		s+="Status = "+Status+",";
		return s;
	}

}
