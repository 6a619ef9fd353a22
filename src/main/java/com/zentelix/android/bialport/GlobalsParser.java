package com.zentelix.android.bialport;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Fetches the airport's flight pages over HTTP and scrapes them into arrival and departure
 * records.
 */
public class GlobalsParser {
	/**
	 * Returns the body only on status 200. Any other status or any exception gives "", so callers
	 * cannot tell failure from an empty page.
	 */
	public static String getResponse(String url) {

		String responseString = "";
		HttpClient httpclient = new DefaultHttpClient();

		try {
            // Prepare a request object
            HttpGet httpget = new HttpGet(url); 
            
            // Execute the request
            HttpResponse response = httpclient.execute(httpget);
             
            // Look at the status line
            StatusLine statusLine = response.getStatusLine();
            int statusCode        = statusLine.getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);                    
                out.close();
                // Decodes with the platform default charset.
                responseString = out.toString();
            } else{
                //Closes the connection.
                response.getEntity().getContent().close();
                responseString = "";
            }

		} catch (Exception e) {
			Log.w("FlightParser", "Failed " + e.getLocalizedMessage()+":"+e.toString());
			StackTraceElement[] s = e.getStackTrace();
			for(int i = 0; i < s.length; i++) {
				Log.w("FlightParser", "Line " + i + ":" + s[i].toString());
			}
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		
		return responseString;
	}

    static ArrayList<ArrivalDepartureInfo> getSchedule(String t) {
    	// A non-numeric t makes parseInt throw NumberFormatException.
    	return getSchedule(Integer.parseInt(t));
    }
    
    /**
     * ARRIVAL gives arrivals, DEPARTURE gives departures, and any other value gives null.
     */
    static ArrayList<ArrivalDepartureInfo> getSchedule(int t) {
    	if (ArrivalDepartureInfo.ARRIVAL == t) {
    		return getArrivals();
    	} else if (ArrivalDepartureInfo.DEPARTURE == t) {
    		return getDepartures();
    	}
    	return null;
    }
    
	static ArrayList<ArrivalDepartureInfo> getArrivals() {
		ArrayList<ArrivalDepartureInfo> list = new ArrayList<ArrivalDepartureInfo>();
		
		String s = getResponse("http://www.bengaluruairport.com/bial/faces/pages/flightInformation/arrivals.jspx");
	
		// Strip HTML tags, marking each tag end with '@'
		byte [] inA  = s.getBytes();
		int l;
		// Output never outgrows input, since each byte yields at most one byte. The unused tail
		// stays zero bytes inside r1.
		byte [] outA = new byte[inA.length];
		boolean tagon = false;
		// True when the last tag was an opening tag, not a closing one.
		boolean open = false;
			
		int i = 0;
		for(l = 0; l<inA.length; l++) {
			
			// Text from '<' through '>' is dropped and each '>' becomes '@'. For example,
			// "<td>Air</td>" gives "@Air@".
			if (inA[l] == '<') {
				// An element closed straight after it opens, such as a blank cell, leaves a "\0"
				// piece, so that the cells after it keep their places.
				if (open && inA[l-1] == '>' && inA[l-2] != '/' && l+1 < inA.length && inA[l+1] == '/') {
					outA[i] = 0;
					i++;
				}
				open = l+1 < inA.length && inA[l+1] != '/';
				tagon = true;
			} else if (inA[l] == '>'){
				tagon = false;
				outA[i] = '@';
				i++;
			} else {
				if (!tagon) {
					outA[i] = inA[l];
					i++;
				}
			}
		}
		
		String r1 = new String(outA);
		// Because r2 starts at this header, the header's five labels form the first record added.
		int    ix1 = r1.indexOf("Airline@@Flight No@@Source@@Schedule Time@@Status");
		if (-1 != ix1) {
			String r2 = r1.substring(ix1);
			// Nothing is parsed unless both the header and this end marker are present.
			int ix2 = r2.indexOf("@@_uixt__id7__");
			if (-1 != ix2) {
				r2 = r2.substring(0, ix2);				
				String [] r3 = r2.split("@");
				int inum = 0;	    			
    			String airline="",flightNo="",source="",scheduleTime="",status="";
				for(int k = 0; k<r3.length; k++) {
					// Skipping blank pieces stops runs of '@' and whitespace between cells from
					// shifting fields. A "\0" piece is a blank cell and trims to "".
					if (null == r3[k] || (0 == r3[k].trim().length() && !r3[k].equals("\0"))) continue;
					if (inum == 0) airline = r3[k].trim();
	    			else if (1 == inum) flightNo = r3[k].trim();
	    			else if (2 == inum) source = r3[k].trim();
	    			else if (3 == inum) scheduleTime = r3[k].trim();
	    			else if (4 == inum) status = r3[k].trim();
	    			
	    			inum++;
	    			// Every five cells make one record. A trailing partial group is
	    			// dropped.
	    			if (5 == inum) {
	    				inum = 0;
	    				list.add(new ArrivalDepartureInfo(ArrivalDepartureInfo.ARRIVAL, airline, flightNo, source, scheduleTime, status));
	    			}
				}
			}
		}
		
		return list;
	}
	
	static ArrayList<ArrivalDepartureInfo> getDepartures() {
		ArrayList<ArrivalDepartureInfo> list = new ArrayList<ArrivalDepartureInfo>();
		
		String s = getResponse("http://www.bengaluruairport.com/bial/faces/pages/flightInformation/departures.jspx");
	
		// Strip HTML tags, marking each tag end with '@'
		byte [] inA  = s.getBytes();
		int l;
		byte [] outA = new byte[inA.length];
		boolean tagon = false;
		// True when the last tag was an opening tag, not a closing one.
		boolean open = false;
			
		int i = 0;
		for(l = 0; l<inA.length; l++) {
			
			if (inA[l] == '<') {
				// An element closed straight after it opens, such as a blank cell, leaves a "\0"
				// piece, so that the cells after it keep their places.
				if (open && inA[l-1] == '>' && inA[l-2] != '/' && l+1 < inA.length && inA[l+1] == '/') {
					outA[i] = 0;
					i++;
				}
				open = l+1 < inA.length && inA[l+1] != '/';
				tagon = true;
			} else if (inA[l] == '>'){
				tagon = false;
				outA[i] = '@';
				i++;
			} else {
				if (!tagon) {
					outA[i] = inA[l];
					i++;
				}
			}
		}
		
		String r1 = new String(outA);
		// On this page destination comes before flight number.
		int    ix1 = r1.indexOf("Airline@@Destination@@Flight No@@Schedule Time@@Status");
		if (-1 != ix1) {
			String r2 = r1.substring(ix1);
			int ix2 = r2.indexOf("@@_uixt__id7__");
			if (-1 != ix2) {
				r2 = r2.substring(0, ix2);				
				String [] r3 = r2.split("@");
				int inum = 0;	    			
    			String airline="",destination="",flightNo="",scheduleTime="",status="";
				for(int k = 0; k<r3.length; k++) {
					if (null == r3[k] || (0 == r3[k].trim().length() && !r3[k].equals("\0"))) continue;
					if (inum == 0) airline = r3[k].trim();
	    			else if (1 == inum) destination = r3[k].trim();
	    			else if (2 == inum) flightNo = r3[k].trim();
	    			else if (3 == inum) scheduleTime = r3[k].trim();
	    			else if (4 == inum) status = r3[k].trim();
	    			
	    			inum++;
	    			if (5 == inum) {
	    				inum = 0;
	    				// The constructor takes the flight number before the place, as for arrivals.
	    				list.add(new ArrivalDepartureInfo(ArrivalDepartureInfo.DEPARTURE, airline, flightNo, destination, scheduleTime, status));
	    			}
				}
			}
		}
		
		return list;
	}
}
