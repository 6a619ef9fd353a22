/*
 * Builds a three-tab screen for one route, with tabs for the stop list, the map and the timings.
 * Each tab's intent carries the extras this activity received, so every child reads the same
 * ROUTENAME and any other values passed in.
 */
package com.zentelix.android.bialport;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

public class BIALTabStops extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.layoutstopstab);
    	Bundle bnd = getIntent().getExtras();
        // The tab labels use the full name, while the map and timings screens drop its first five
        // characters.
        String rname = bnd.getString("ROUTENAME");

        Resources res = getResources(); // Resource object to get Drawables
        TabHost tabHost = getTabHost();  // The activity TabHost
        TabHost.TabSpec spec;  // Reusable TabSpec for each tab
        Intent intent;  // Reusable Intent for each tab

        View tabContent = tabHost.getTabContentView();
        int padding = 0;
        // Zero padding lets the child screens fill the whole content area.
        tabContent.setPadding(padding, padding, padding, padding);

        // Create an Intent to launch an Activity for the tab (to be reused)
        intent = new Intent().setClass(this, BIALRouteDetail.class);
        intent.putExtras(bnd);
        spec = tabHost.newTabSpec("stops").setIndicator(rname+" Stops",
                          res.getDrawable(R.drawable.stops_list))
                      .setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, BIALRouteMap.class);
        spec = tabHost.newTabSpec("maps").setIndicator(rname+" Map",
                res.getDrawable(R.drawable.stops_map))
            .setContent(intent);
        intent.putExtras(bnd);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, BIALRouteTimings.class);
        spec = tabHost.newTabSpec("timings").setIndicator(rname+" Timings",
                res.getDrawable(R.drawable.stops_timing))
            .setContent(intent);
        intent.putExtras(bnd);
        tabHost.addTab(spec);

        // Opens on the stop list, the first tab added.
        tabHost.setCurrentTab(0);
    }
}
