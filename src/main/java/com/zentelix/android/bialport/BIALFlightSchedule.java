/*
 * Shows the arrival or departure board selected by the "SCHTYPE" extra. onCreate shows a wait
 * layout and starts DownloadWebPageTask, whose background step fills the shared list field from
 * GlobalsParser.getSchedule. onPostExecute then runs on the UI thread: it closes the screen with a
 * toast when nothing came back, or else calls loadfromList. loadfromList swaps in the schedule
 * layout, inflates a row per flight, and shades rows whose status mentions Arrived or Departed. It
 * then moves focus to the row whose HH:MM time lies nearest to now.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;

/**
 * The schedule viewer
 *
 */
public class BIALFlightSchedule extends Activity   {
	ArrayList <ArrivalDepartureInfo> list;
	/**
	 * The schedule kind, one of ArrivalDepartureInfo's ARRIVAL or DEPARTURE constants; it also
	 * picks the title text.
	 */
	int stype;
	/**
	 * One day is 86,400,000 ms, which still fits in an int.
	 */
	public static final int  DAYINMS =24*60*60*1000 ;
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pleasewait);
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null){
        	Toast.makeText(this, "Unable to add entries to List. The list inflater is bad!", Toast.LENGTH_LONG).show();
        	finish();
        }
        // Callers must supply extras; if the key is missing it reads as 0, which gives the
        // "unknown" title.
        stype = getIntent().getExtras().getInt("SCHTYPE");
    	
        list = new ArrayList<ArrivalDepartureInfo>();
        DownloadWebPageTask task = new DownloadWebPageTask();
    	// The kind travels as a decimal string and is parsed back in doInBackground.
    	task.execute(new String[] { ""+stype });
       
	}
	public void loadfromList(){
	   
	    setContentView(R.layout.layout_schedule);
	  
	    LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null){
        	Toast.makeText(this, "Unable to add entries to List. The list inflater is bad!", Toast.LENGTH_LONG).show();
        	finish();
        }
        
        LinearLayout linearLayoutlist = (LinearLayout)findViewById(R.id.layout_schedule_wrapper);
        TextView tv_title = (TextView) linearLayoutlist.findViewById(R.id.textView_title);
        tv_title.setText(ArrivalDepartureInfo.getTypeString(stype));
        int posFocus =0;
        int totalpos = 0;
        
        // Starts above anything getTimeNearity returns for same-day times (at most about 12
        // hours), so the first row checked always becomes the candidate.
        long tnearity = DAYINMS; // in millisecond
        long  currDateMS = new Date().getTime();
        
        while(true){
        	if(list==null | list.size()==0)
        		break;
        	for(int i=1;i<list.size();i++){
	    		View vg = inflater.inflate(R.layout.layout_rowlayout_schedulerow, null);
	    		TextView textView_shedtime = (TextView) vg.findViewById(R.id.textView_shedtime);
	    		TextView textView_flightno = (TextView) vg.findViewById(R.id.textView_flightno);
	    		TextView textView_srcdest = (TextView) vg.findViewById(R.id.textView_srcdest);
	    		TextView textView_airline = (TextView) vg.findViewById(R.id.textView_airline);
	    		TextView textView_fstatus = (TextView) vg.findViewById(R.id.textView_fstatus);
	    		
	    		textView_shedtime.setText(list.get(i).Schedule_Time); 
	    		textView_flightno.setText(list.get(i).Flight_No); 
	    		textView_srcdest.setText(list.get(i).SourceDestination); 
	    		textView_airline.setText(list.get(i).Airline); 
	    		textView_fstatus.setText(list.get(i).Status); 
	    		
	    		// Any childview to focus must be focusable
	    		vg.setFocusableInTouchMode(true);
	    		vg.setFocusable(true);
	    
	    		
	    		
	    		if (linearLayoutlist != null)
	    		{

	    			long tn = getTimeNearity(currDateMS ,list.get(i).Schedule_Time);
	    			// The strict less-than keeps the earlier row when two times are equally near.
	    			if(tn<tnearity)
	    			{
	    				tnearity = tn;
	    				posFocus = i;
	    			}
	    			
	    			// Was arrived at?
	    			if(-1 != list.get(i).Status.indexOf("Arrived"))
	    				vg.setBackgroundResource(R.drawable.myshape5);
	    			
	    			// Was departed at?
	    			if(-1 != list.get(i).Status.indexOf("Departed"))
	    				vg.setBackgroundResource(R.drawable.myshape5);
	    			linearLayoutlist.addView(vg);
	    			totalpos++;
	    		}
	    	}
	    	// Focus moves one row further when more than two rows lie past the nearest one. For
	    	// example, with totalpos 20 and posFocus 5, 20-5=15>2 gives 6.
	    	if(totalpos-posFocus>2) posFocus++;
	    	View indexChild = linearLayoutlist.getChildAt(posFocus);
	    	// requestFocusFromTouch also works in touch mode, which is why every row was made
	    	// focusable in touch mode.
	    	indexChild.requestFocusFromTouch();
	    	break;
        }

    	
	}
	// Distance in ms between currDate and today's HH:MM time, wrapping around midnight
	public long getTimeNearity(long currDate , String tm){
		// A new Date carries today's date and the current seconds; only the hour and minute are
		// replaced.
		Date hDate = new Date();
		// Expects "HH:MM", with the hour at characters 0-1 and the minutes at 3-4; shorter or
		// non-numeric text throws.
		hDate.setHours(Integer.parseInt(tm.substring(0, 2)));
		hDate.setMinutes(Integer.parseInt(tm.substring(3, 5)));
		long tdiff1,tdiff2;
		tdiff1 = Math.abs(currDate - hDate.getTime());
		// phase shift by 24 hours
		tdiff2 = Math.abs(DAYINMS - tdiff1); // If 23:58 TO 00:02!
		tdiff1 = tdiff1<tdiff2 ? tdiff1 : tdiff2;
		return tdiff1;
	}
	
	 // Web page downloader in a separate asynchronous thread via an AsyncTask
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
    	/**
    	 * This shadows the activity's stype and is used only inside the background step.
    	 */
    	int stype;
    	@Override
    	protected String doInBackground(String... types) { 
    		// With no argument, the list stays as the empty one created in onCreate, so
    		// onPostExecute reports a failure.
    		if(types.length!=0){
    			stype = Integer.parseInt(types[0]);
    			
    			// Do the data fetch here!
    			list = GlobalsParser.getSchedule(stype);
    		}
	    	
    		// The result string is ignored, and success is judged from the list alone.
    		return "OK";
    	}
    	@Override
    	protected void onPostExecute(String result){
    		if((list==null) || !(list.size()>0)){
                String mesg = "Unable to fetch details. Possibly due to a network problem or server down. Please try again later.";
                Toast.makeText(BIALFlightSchedule.this, mesg, Toast.LENGTH_LONG).show();	     
    			BIALFlightSchedule.this.finish();
    		}
    		else BIALFlightSchedule.this.loadfromList();
	       
    	}
    }
}
