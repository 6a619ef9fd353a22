package com.zentelix.android.bialport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
		assertEquals("TAXI", taxi.getStringExtra("LISTTYPE"));

		chooser.findViewById(R.id.mode_info).performClick();
		Intent info = shadowOf(chooser).getNextStartedActivity();
		assertEquals(BIALInfoMainPanel.class.getName(), info.getComponent().getClassName());
	}
}
