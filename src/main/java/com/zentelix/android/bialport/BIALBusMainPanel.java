/*
 * Shows the bus direction screen. When one of its two buttons is tapped, it opens BIALRouteList
 * with the chosen direction in the "DIRN" extra.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class BIALBusMainPanel extends Activity {
   
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bus_direction);
    }
	public void initialClickHandler(View v){
		Bundle b = new Bundle();
		// A view with any other id leaves the bundle empty, so the route list starts without a
		// direction.
		switch(v.getId()){
		case R.id.Button1:
			b.putString("DIRN",Globals.DIRN_TOAIRPORT);
			break;
		case R.id.Button2:
			b.putString("DIRN",Globals.DIRN_TOCITY);
			break;
		}
		Intent explicitIntent= new Intent(this, BIALRouteList.class);
		explicitIntent.putExtras(b);
		startActivity(explicitIntent);
	}
}
