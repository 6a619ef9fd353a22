/*
 * Drives the mode chooser screen under Robolectric by clicking each choice and the options menu,
 * then reads the intent Robolectric records in place of a real launch to check which screen would
 * start and with which extras. The second test goes on to build the settings screen from that
 * recorded intent to check its layout.
 */
package com.zentelix.android.bialport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class BIALModeChooserTest {
	@Test
	public void eachChoiceStartsItsScreen() {
		BIALModeChooser chooser = Robolectric.buildActivity(BIALModeChooser.class).setup().get();

		chooser.findViewById(R.id.mode_bus).performClick();
		Intent bus = shadowOf(chooser).getNextStartedActivity();
		assertEquals(BIALBusMainPanel.class.getName(), bus.getComponent().getClassName());

		chooser.findViewById(R.id.mode_taxi).performClick();
		Intent taxi = shadowOf(chooser).getNextStartedActivity();
		assertEquals(BIALEntityListPanel.class.getName(), taxi.getComponent().getClassName());
		// The taxi choice reuses the generic entity list screen, and the "TAXI" value in LISTTYPE
		// is what makes that screen show taxis.
		assertEquals("TAXI", taxi.getStringExtra("LISTTYPE"));

		chooser.findViewById(R.id.mode_info).performClick();
		Intent info = shadowOf(chooser).getNextStartedActivity();
		assertEquals(BIALInfoMainPanel.class.getName(), info.getComponent().getClassName());
	}

	@Test
	public void menuSettingsOpensTheSettingsScreen() {
		BIALModeChooser chooser = Robolectric.buildActivity(BIALModeChooser.class).setup().get();
		// No real options panel is shown under the test runner, so the menu is filled by calling
		// onCreatePanelMenu directly on a RoboMenu.
		Menu menu = new RoboMenu(chooser);
		chooser.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
		shadowOf(chooser).clickMenuItem(menu.getItem(0).getItemId());
		Intent intent = shadowOf(chooser).getNextStartedActivity();
		assertEquals(BIALSettings.class.getName(), intent.getComponent().getClassName());

		// The intent the menu click recorded is reused here to build the settings screen, so these
		// checks see the same extras a real launch would.
		BIALSettings settings = Robolectric.buildActivity(BIALSettings.class, intent).setup().get();
		assertEquals("Refresh rate", ((TextView) settings.findViewById(R.id.textView1)).getText().toString());
		assertTrue(settings.findViewById(R.id.seekBar1) instanceof SeekBar);
	}
}
