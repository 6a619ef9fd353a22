/*
 * Builds the taxi or info contact screen at runtime, with the "LISTTYPE" extra picking which
 * Globals list to show. For each entity it inflates one block holding the title and optional long
 * name, then one detail row per contact. A row's icon and click action depend on its contact type:
 * email rows open a send-mail chooser, telephone rows place a call, and website rows open the
 * address after an online check. Each action first asks for confirmation in a Yes/No dialog built
 * on this activity, and rows of any other type are shown without a click handler.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Manages the Info / Taxi contact panel list (just filling in the values)
 *
 */
public class BIALEntityListPanel extends Activity  {
	/**
	 * The entities currently on screen; onCreate reloads this from Globals.
	 */
	ArrayList <BIALContactEntity> list;
   
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_entitylister);
        
        
        
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the screen falls back to the taxi list.
        String rname="TAXI";
		if (extras != null) rname = extras.getString("LISTTYPE");
        
       
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null){
        	Toast.makeText(this, "Unable to add entries to List. The list inflater is bad!", Toast.LENGTH_LONG).show();
        	finish();
        }
        
        LinearLayout linearLayoutlist = (LinearLayout)findViewById(R.id.layout_taxilist_wrapper);
        // Populate the Screen
     
        if (rname.equalsIgnoreCase("TAXI")){
        	list=Globals.getTaxis(); 
        } else {
        	list=Globals.getInfos();
        }
        
		// A null list leaves the screen with only its static layout.
		if(list != null)
			for(int i=0;i<list.size();i++){ // For each entity...
				
				// The block is inflated without a parent and is attached to the wrapper only after
				// all its detail rows have been added.
				LinearLayout vg = (LinearLayout)inflater.inflate(R.layout.layout_rowlayout_entityblock, null); // Next entity
	    		TextView textView_title = (TextView) vg.findViewById(R.id.textView_entity_title);
	    		textView_title.setText(list.get(i).getEntityName()); 
	    		
	    		// Longer name, hidden when absent
	    		TextView textView_longdesc = (TextView) vg.findViewById(R.id.textView_entity_desc);
	    		if(list.get(i).getEntityLongName() != null)
	    			textView_longdesc.setText(list.get(i).getEntityLongName()); 
	    		else
	    			textView_longdesc.setVisibility(View.GONE);
	    		                       
	    		// Now add details, row by row
	    			ArrayList <esContactType> cs = list.get(i).getCtcs(); // Contacts
	    		
	    			// Detail rows are appended to the entity block in list order, below the title
	    			// and description.
	    			for(int j=0;j<cs.size();j++){ // For each sub-entry build an inflate and add it to the vg
	    				LinearLayout vg2 = (LinearLayout)inflater.inflate(R.layout.layout_rowlayout_entityblock_detailrow, null);
	    				Button vg2b = (Button) vg2.findViewById(R.id.button_act_act);
	    				TextView vg2tv = (TextView) vg2.findViewById(R.id.textView_entity_detailname);
	    				TextView vg2desc = (TextView) vg2.findViewById(R.id.textView_entity_desc);
	    				vg2tv.setText(cs.get(j).getContactDescription());
	    				vg2desc.setText(cs.get(j).getContactDetail());
	    				// The detail is copied into a final local so the anonymous listeners below
	    				// can capture it, and each row keeps its own value.
	    				final String dtlName = cs.get(j).getContactDetail(); // Closure enabler
	    				if(cs.get(j).contactType == esContactType.ES_CONTACT_TYPE_EMAIL ){
	    					// Make the third button a mail send button
	    					vg2b.setBackgroundResource(R.drawable.mail);
	    	        		// The listener goes on the whole row view vg2; the button vg2b only
	    	        		// receives the icon.
	    	        		OnClickListener olc = new OnClickListener(){
	    	        			public void onClick(View v) {
	    	        				
	    							   AlertDialog.Builder builder = new AlertDialog.Builder(BIALEntityListPanel.this);
	    							   builder.setMessage("Email "+dtlName+" ?");
	    							   builder.setCancelable(true);
	    							   builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    							           public void onClick(DialogInterface dialog, int id) {
	    							        	   // Uses ACTION_SEND with the detail as the single
	    							        	   // EXTRA_EMAIL recipient, and the chooser lets the
	    							        	   // user pick among the apps that handle it.
	    							        	   Intent emailIntent =new Intent(android.content.Intent.ACTION_SEND);
	   	    							           emailIntent.setType("plain/text");
	   	    							           String aEmailList[] = {dtlName};
	   	    							           emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
	   	    									   startActivity(Intent.createChooser(emailIntent,"Send email using:"));
	    							           }
	    							    });
	    							   builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
	    							           // "No" only dismisses, since the dialog closes by
	    							           // itself after either button.
	    							           public void onClick(DialogInterface dialog, int id) {
	    							        	  
	    							           }
	    							   });
	    	        	            
	    					         
	    	        	            AlertDialog dialog = builder.create();
	    	        	            dialog.show();
	    	        			}};
	    					vg2.setOnClickListener(olc); 
	    				
	    				} else		    				
	    				if(cs.get(j).contactType == esContactType.ES_CONTACT_TYPE_TELEPHONE ){
	    					// Make the third button a telephone send button
	    					vg2b.setBackgroundResource(R.drawable.phone);
	    	        		OnClickListener olc = new OnClickListener(){
	    	        			public void onClick(View v) {
	    	        				
	    							   AlertDialog.Builder builder = new AlertDialog.Builder(BIALEntityListPanel.this);
	    							   builder.setMessage("Call "+dtlName+" ?");
	    							   builder.setCancelable(true);
	    							   builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    							           public void onClick(DialogInterface dialog, int id) {
	    							        	   // ACTION_CALL places the call directly instead of
	    							        	   // opening the dialer, which on Android needs the
	    							        	   // CALL_PHONE permission.
	    							        	   Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+dtlName));
	    	    								   startActivity(phoneIntent);
	    							           }
	    							    });
	    							   builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
	    							           public void onClick(DialogInterface dialog, int id) {
	    							        	  
	    							           }
	    							   });
	    	        	            
	    					         
	    	        	            AlertDialog dialog = builder.create();
	    	        	            dialog.show();
	    	        			}};
	    					vg2.setOnClickListener(olc);
	    					
	    				}else
	    				if(cs.get(j).contactType == esContactType.ES_CONTACT_TYPE_WEBSITE){
	    					
	    					vg2b.setBackgroundResource(R.drawable.www);
	    	        		OnClickListener olc = new OnClickListener(){
	    	        			public void onClick(View v) {
	    	        				// Connectivity is checked when the row is tapped, not when the
	    	        				// list is built, so a row built offline works once the device
	    	        				// is back online.
	    	        				if (Globals.isOnline(BIALEntityListPanel.this)){
										AlertDialog.Builder builder = new AlertDialog.Builder(BIALEntityListPanel.this);
										builder.setMessage("Go to "+dtlName+" ?");
										builder.setCancelable(true);
										builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {
													Intent mySecondIntent = new Intent(Intent.ACTION_VIEW); // Intent to link to another activity
													mySecondIntent.setData(Uri.parse(dtlName));
													startActivity(mySecondIntent);
												}
									    });
										builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {
													
												}
										});
							            
								         
							            AlertDialog dialog = builder.create();
							            dialog.show();
	    	        				} else {
	    	        					// When offline, a tap shows the shared no-internet dialog
	    	        					// instead of the confirmation.
	    	        					Globals.showNoInternetDialog(BIALEntityListPanel.this);
	    	        				}
	    	        				
	    	        			}};
	    					vg2.setOnClickListener(olc);
	    				}
	    				// Rows of other contact types also reach this point and are added without
	    				// an icon change or click action.
	    				vg.addView(vg2);
	    			}
	    		
	    		                       
				
	
				// Each finished block is appended to the wrapper in entity order.
				linearLayoutlist.addView(vg);
					
			}
        
	}
}
