/*
 * Lists every route from Globals.getRouteNumbers as a tappable row titled "BIAS-" plus the route
 * number. Each row shows the route's far end point as "X to Airport" or "Airport to X", according
 * to the "DIRN" extra. The direction also sets the header image and each title's background shape.
 * Tapping a row reads the title back and opens BIALTabStops with it and the direction.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Route List - Index of Detailed Route Stops
 *
 */
public class BIALRouteList extends Activity implements View.OnClickListener {

	LinearLayout linearLayoutlist;
	String dirn;
	/**
	 * Text placed before and after the end point name; onCreate sets it from the direction.
	 */
	String pfix="";
	String sfix ="";
	/**
	 * The drawable behind each row title: yellow toward the airport, blue otherwise.
	 */
	int bgResNum;
	float oldTouchValue = 0;
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bus_routelist);
        Bundle extras = getIntent().getExtras();
        dirn = extras.getString("DIRN");
        // The default applies if the header image is missing, because the branch that also sets it
        // runs only when the ImageView exists; pfix and sfix then stay empty.
        bgResNum=R.drawable.myshape3_yellow;
        
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null){
        	Toast.makeText(this, "Unable to add entries to List. The list inflater is bad!", Toast.LENGTH_LONG).show();
        	finish();
        }
        linearLayoutlist = (LinearLayout)findViewById(R.id.layout_routelist_wrapper);
        if(linearLayoutlist==null){
        	Toast.makeText(this, "Unable to add entries to List. The list container is bad!", Toast.LENGTH_LONG).show();
        	finish();
        }
        
        TextView titleText = (TextView) findViewById(R.id.textView_routelist_title);
        titleText.setText(dirn);
        
        ImageView iv = (ImageView) findViewById(R.id.imageView_title);
        if(iv!=null)
        	if(dirn.equalsIgnoreCase(Globals.DIRN_TOAIRPORT)){
        		iv.setImageResource(R.drawable.airport);
        		pfix = "";
        		sfix = " to Airport";
        		bgResNum = R.drawable.myshape3_yellow;
        	} else {
        		iv.setImageResource(R.drawable.city);
        		pfix = "Airport to ";
        		sfix = "";
        		bgResNum = R.drawable.myshape4_blue; // 4 blue
        	}
        
        
        for(int i=0;i<Globals.getRouteNumbers().size();i++){
    		ViewGroup vg = (ViewGroup)inflater.inflate(R.layout.layout_rowlayout_routename, null);
    		TextView tvtitle = (TextView)vg.findViewById(R.id.textView_title);
    		TextView tv = (TextView)vg.findViewById(R.id.textView_routenametext);
    		String rtName;
    		// Rows whose layout lacks either text view are skipped, so fewer rows than routes can
    		// appear.
    		if(tv!=null && tvtitle != null){
    			rtName = Globals.getRouteNumbers().get(i);
    			// getEndPoint finds the route's far end, and getBIALStopName turns it into the
    			// label shown between the prefix and suffix.
    			String endPoint =Globals.getBIALStopName(Globals.getEndPoint(rtName));

    			tvtitle.setText("BIAS-"+rtName); 
    			tvtitle.setBackgroundResource(bgResNum);
    			tv.setText(pfix+endPoint+sfix); 

    			// All rows share this activity as their listener, and onClick tells them apart by
    			// the title text.
    			vg.setOnClickListener(this);

    			linearLayoutlist.addView(vg);
    		}
        	

    	}
	}
	public void onClick(View v) {
		if(v!=null){
			TextView tvtitle = (TextView)v.findViewById(R.id.textView_title);
			if (tvtitle != null){
				Bundle bundle = new Bundle();
				Intent explicitIntent= new Intent(this, BIALTabStops.class);
				// The title still carries the "BIAS-" prefix and is passed on unchanged.
				bundle.putString("ROUTENAME", tvtitle.getText().toString());	
				bundle.putString("DIRN", dirn);
				explicitIntent.putExtras(bundle);
				startActivity(explicitIntent);
			}
		}
	}
	
}
