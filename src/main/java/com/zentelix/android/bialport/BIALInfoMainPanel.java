/*
 * The info menu screen: the contact button always opens BIALEntityListPanel on the "INFO" list.
 * The arrival and departure buttons open BIALFlightSchedule with the matching "SCHTYPE", but only
 * when Globals.isOnline reports a connection.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu For Info and Communication
 *
 */
public class BIALInfoMainPanel extends Activity {
   
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_infomain);
    }
	public void infoListener(View v){
	    	Bundle b = new Bundle();
	    	Intent explicitIntent= null;
			switch(v.getId()){
			case R.id.mode_tel:
				explicitIntent= new Intent(this, BIALEntityListPanel.class);
				b.putString("LISTTYPE", "INFO");
				break;
			
			case R.id.mode_arrival:
				if (Globals.isOnline(this)){
					explicitIntent= new Intent(this, BIALFlightSchedule.class);
					b.putInt("SCHTYPE",ArrivalDepartureInfo.ARRIVAL);
				} else {
					// When offline, no intent is built, so the null check below skips
					// startActivity and only the dialog appears.
					Globals.showNoInternetDialog(this);
				}
				break;
			case R.id.mode_departure:
				if (Globals.isOnline(this)){
					explicitIntent= new Intent(this, BIALFlightSchedule.class);
					b.putInt("SCHTYPE",ArrivalDepartureInfo.DEPARTURE);
				} else {
					Globals.showNoInternetDialog(this);
				}
				break;
			}
			// Also covers views with ids outside the three cases.
			if(explicitIntent != null){
				explicitIntent.putExtras(b);
				startActivity(explicitIntent);
			}
	}
}
