/*
 * Shows a route's bus timetable, read from the ROUTENAME and DIRN extras. onCreate stacks a
 * heading that names the starting stop, then a grey title and a list of times for each of the
 * morning, mid-day and evening slots, separated by thin spacers. getLine, getHeading and
 * getContent build those views.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BIALRouteTimings extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layoutroutetimings);
		
		Bundle bnd = getIntent().getExtras();
		String rname = bnd.getString("ROUTENAME");
		// Drops the first five characters, as BIALRouteMap does, so both screens look up the same
		// stop list.
		rname = rname.substring(5);

		String dirn  = bnd.getString("DIRN");

		ArrayList <dataStopsData> dsd = Globals.getStopList(rname);
		
		LinearLayout linearLayoutt = (LinearLayout) findViewById(R.id.layoutroutetimings);

		linearLayoutt.addView(getLine(1));

		TextView heading = new TextView(this);
		// Toward the city the trip starts at the first stop in the list, otherwise at the last; an
		// empty list makes get throw.
		if (dirn.equals(Globals.DIRN_TOCITY)) {
			heading.setText("From "+Globals.getBIALStopName(dsd.get(0).name));
		} else {
			heading.setText("From "+Globals.getBIALStopName(dsd.get(dsd.size()-1).name));
		}
		heading.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		heading.setGravity(Gravity.CENTER);
		heading.setBackgroundColor(Color.YELLOW);
		heading.setTextColor(Color.BLACK);
		heading.setMinLines(2);
		linearLayoutt.addView(heading);

		linearLayoutt.addView(getLine(1));

		linearLayoutt.addView(getHeading("Morning Service"));
		linearLayoutt.addView(getContent(Globals.getRouteMorningTimes(rname, dirn)));

		linearLayoutt.addView(getLine(1));
		
		linearLayoutt.addView(getHeading("Mid-day Service"));
		linearLayoutt.addView(getContent(Globals.getRouteMiddayTimes(rname, dirn)));

		linearLayoutt.addView(getLine(1));
		
		linearLayoutt.addView(getHeading("Evening Service"));
		linearLayoutt.addView(getContent(Globals.getRouteEveningTimes(rname, dirn)));
		
		linearLayoutt.addView(getLine(2));
	}

	/**
	 * A transparent strip the full width and len pixels tall, used as a gap between blocks.
	 */
	public View getLine(int len) {
		View sline = new View(this);
		sline.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, len));
		sline.setBackgroundColor(Color.TRANSPARENT);
		return sline;
	}
	
	public TextView getHeading(String title) {
		TextView name = new TextView(this);
		name.setText(title);
		name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		name.setGravity(Gravity.CENTER);
		name.setBackgroundColor(Color.GRAY);
		name.setTextColor(Color.WHITE);
		name.setMinLines(2);
		return name;
	}

	public TextView getContent(ArrayList <String> lists) {
		TextView name = new TextView(this);
		name.setGravity(Gravity.CENTER);
		String txt = "";

		// A null or empty slot shows a red notice instead of times.
		if (null == lists || (0 == lists.size())) { 
			txt = "No buses in this time slot";
			name.setTextColor(Color.RED);
		} else {
			// Joins the times with two spaces, e.g. ["07:00am", "08:30am"] gives "07:00am
			// 08:30am"; the monospace font keeps every time the same width.
			for(int i = 0; i<lists.size(); i++) {
				if (i>0) txt += "  ";
				txt += lists.get(i);
			}
			name.setTextColor(Color.BLACK);
		}

		name.setText(txt);
		name.setTypeface(Typeface.MONOSPACE);
		
		name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		name.setBackgroundColor(Color.LTGRAY);
		name.setMinLines(2);
		// Adds one pixel to each line and scales the spacing by 1.2, leaving room between wrapped
		// rows of times.
		name.setLineSpacing(1,  1.2f);
		name.setPadding(5, 5, 5, 5);

		return name;
	}

}
