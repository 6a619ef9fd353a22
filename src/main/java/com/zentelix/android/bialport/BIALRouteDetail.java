/*
 * Fills a white table with one row per stop of a route, read from Globals.getStopList and built by
 * BIALUtilGeneratedLayouts. The "DIRN" extra sets the order: toward the city the list is walked
 * first to last, and otherwise last to first. Entries whose stoptype is not Globals.STOP are added
 * only while Globals.isEnRouteShow_on() is true.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TableLayout;

import java.util.ArrayList;

/**
 * Route Detail Lister
 *
 */
public class BIALRouteDetail extends Activity {
   
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutstops);
        
        Bundle extras = getIntent().getExtras();
        // Strip the "BIAS-" prefix
        String rname = extras.getString("ROUTENAME").substring(5);
		String routeDirection = extras.getString("DIRN");
		
        TableLayout table = (TableLayout)findViewById(R.id.layoutstops_tablelayout);
        table.setBackgroundColor(Color.WHITE);
        
        ArrayList <dataStopsData> dsd = Globals.getStopList(rname);
        // Any direction other than DIRN_TOCITY, including the to-airport one, takes the reversed
        // walk.
        if (routeDirection.equals(Globals.DIRN_TOCITY)){
        	for(int i=0;i<dsd.size();i++){
        		if (dsd.get(i).stoptype == Globals.STOP)
        			table.addView(BIALUtilGeneratedLayouts.getStopDetailsRow(dsd.get(i), this));
        		else
        			if (Globals.isEnRouteShow_on() )
        				table.addView(BIALUtilGeneratedLayouts.getStopDetailsRow(dsd.get(i), this));
        	}
        
        }
        else //  routeDirection.equals(Globals.DIRN_TOAIRPORT)
        	for(int i=dsd.size()-1;i>=0;i--){
        		if (dsd.get(i).stoptype == Globals.STOP)
        			table.addView(BIALUtilGeneratedLayouts.getStopDetailsRow(dsd.get(i), this));
        		else
        			if (Globals.isEnRouteShow_on())
        				table.addView(BIALUtilGeneratedLayouts.getStopDetailsRow(dsd.get(i), this));
        	}
        // Column 0 may stretch and shrink so the rows fit the table width.
        table.setColumnStretchable(0, true);
        table.setColumnShrinkable(0, true);
	}
	
}
