/*
 * Shows the settings screen from its layout resource and holds no logic of its own.
 */
package com.zentelix.android.bialport;

import android.app.Activity;
import android.os.Bundle;

public class BIALSettings extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layoutsettings);
	}

}
