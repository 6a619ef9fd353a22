/*
 * The start menu: each of three mode buttons opens the bus, taxi contact or info screen, and the
 * options menu leads to settings.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Mode Chooser
 *
 */
public class BIALModeChooser extends Activity {
   
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_modechooser);
    }

	/**
	 * The menu's one item opens the settings screen.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is added with default ids, and onOptionsItemSelected does not check which item
		// was chosen.
		menu.add(R.string.menu_settings);
		return true;
	}

	/**
	 * Any selected item opens BIALSettings.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, BIALSettings.class));
		return true;
	}
	
	public void modeListener(View v){
		Intent explicitIntent= null;
		switch(v.getId()){
		case R.id.mode_bus:
			explicitIntent= new Intent(this, BIALBusMainPanel.class);
			break;
		case R.id.mode_taxi:
			explicitIntent= new Intent(this, BIALEntityListPanel.class);
			Bundle b = new Bundle();
			// This extra chooses the taxi list; BIALEntityListPanel also falls back to taxis when
			// it gets no extras.
			b.putString("LISTTYPE", "TAXI");
			explicitIntent.putExtras(b);
			break;
		case R.id.mode_info:
			explicitIntent= new Intent(this, BIALInfoMainPanel.class);
			break;
		}
		// Views with other ids leave the intent null, so nothing starts.
		if(explicitIntent != null)
			startActivity(explicitIntent);
	}
}
