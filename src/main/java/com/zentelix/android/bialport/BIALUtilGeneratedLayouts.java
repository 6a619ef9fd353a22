/*
 * Builds one table row per stop: the stop name on a light grey panel next to a fare cell. The
 * name's colour shows whether the stop has a known location, and the fare cell's text and
 * background depend on the fare string.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;

public class BIALUtilGeneratedLayouts {
	/**
	 * Text size in dip, shared by the name and fare cells.
	 */
	static int fontSIZE = 16;
	public static TableRow getStopDetailsRow(dataStopsData d, Activity context) {
		TableRow row = new TableRow(context);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.HORIZONTAL);
		ll.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		ll.setBackgroundColor(Color.LTGRAY);
		
		ll.setGravity(Gravity.CENTER);
		
		TextView name = new TextView(context);
			name.setText(Globals.getBIALStopName(d.name));
		
		name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSIZE);
		name.setGravity(Gravity.CENTER_VERTICAL);
		name.setPadding(5,0,5,0);
		
		// Stops without a known location are greyed out
		GeoPoint g = Globals.getPoint(d.name);
		// The name is black when Globals has a point for the stop, the same test BIALRouteMap uses
		// to place a marker.
		if (g != null) {
			name.setTextColor(Color.BLACK);			
		} else {
			name.setTextColor(Color.GRAY);
		}
		name.setMinLines(2);
		name.setMaxLines(2);
		name.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		TextView fare = new TextView(context);

		
		// A fare of "0" shows a dash; any other value follows "Rs. ", e.g. "150" gives "Rs. 150".
		if (d.fare.equals("0")) {
			fare.setText("-");
		} else {
			fare.setText("Rs. "+d.fare);
		}
		fare.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSIZE);
		fare.setWidth(80);
		fare.setMinLines(2);
		fare.setMaxLines(2);
		fare.setGravity(Gravity.CENTER);
		fare.setPadding(5,0,5,0);
		fare.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// Fares are matched as exact strings; a value outside the listed ones keeps the default
		// background.
		if (d.fare.equals("0")) {
			fare.setBackgroundResource(R.color.color_bg_fare_0);
		} else if (d.fare.equals("130")) {
			fare.setBackgroundResource(R.color.color_bg_fare_130);
		} else if (d.fare.equals("150")) {
			fare.setBackgroundResource(R.color.color_bg_fare_150);
		} else if (d.fare.equals("165")) {
			fare.setBackgroundResource(R.color.color_bg_fare_165);
		} else if (d.fare.equals("180")) {
			fare.setBackgroundResource(R.color.color_bg_fare_180);
		} else if (d.fare.equals("200")) {
			fare.setBackgroundResource(R.color.color_bg_fare_200);
		} else if (d.fare.equals("240")) {
			fare.setBackgroundResource(R.color.color_bg_fare_240);
		}

		fare.setTextColor(Color.LTGRAY);
		ll.addView(name);
		// One parameters object serves both cells, each spanning a single column.
		TableRow.LayoutParams params = new TableRow.LayoutParams();
		params.span = 1;
		row.addView(ll, params);
		row.addView(fare, params);
		
		row.setBackgroundColor(Color.GRAY);
		// The one-pixel top padding lets the grey row background show as a divider line above each
		// row.
		row.setPadding(0, 1, 0, 0);
		return row;
	}

}
