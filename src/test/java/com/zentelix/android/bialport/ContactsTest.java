/*
 * Checks the contact list screen for taxis and airport info, the info menu that leads to it and to
 * the flight schedules, and the contact-type rules behind each detail row. Detail rows are tapped,
 * their confirmation dialogs are answered, and the intent that results is read back from the
 * shadow. Network state is set on the ConnectivityManager shadow. When there is no network, the
 * screens show a "Not connected to network" dialog and start nothing. One test adds an entity to
 * the static taxi list and reloads the lists afterwards, so that other tests see the original
 * entries.
 */
package com.zentelix.android.bialport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private static Activity entities(String listType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BIALEntityListPanel.class);
		// A null list type leaves the LISTTYPE extra out altogether.
		if (listType != null) intent.putExtra("LISTTYPE", listType);
		return Robolectric.buildActivity(BIALEntityListPanel.class, intent).setup().get();
	}

	private static ViewGroup block(Activity panel, int index) {
		// Each child of the wrapper is one entity's block. Inside a block, the detail rows start
		// at child 2; for MERU these are telephone, website and email.
		return (ViewGroup) ((ViewGroup) panel.findViewById(R.id.layout_taxilist_wrapper)).getChildAt(index);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Taps a detail row, checks the question and answers it. */
	private static Intent answer(Activity panel, View row, String question, int button) {
		// The confirm dialog's button is clicked, then the looper is idled so the click handler
		// runs. The result is the started intent, or null if nothing was started.
		row.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(question, shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(panel).getNextStartedActivity();
	}

	@Test
	public void taxiRowsCallMailAndBrowse() {
		Activity panel = entities("TAXI");
		ViewGroup wrapper = panel.findViewById(R.id.layout_taxilist_wrapper);
		assertEquals(3, wrapper.getChildCount());
		ViewGroup meru = block(panel, 0);
		assertEquals("MERU", text(meru, R.id.textView_entity_title));
		ViewGroup kstdc = block(panel, 2);
		assertEquals("Karnataka State Tourism Development Corporation", text(kstdc, R.id.textView_entity_desc));
		assertEquals(5, kstdc.getChildCount());

		View phone = meru.getChildAt(2);
		assertEquals("Telephone", text(phone, R.id.textView_entity_detailname));
		// Answering with the negative button starts nothing. The positive button starts
		// ACTION_CALL with a tel: URI built from the number.
		assertNull(answer(panel, phone, "Call +918044224422 ?", DialogInterface.BUTTON_NEGATIVE));
		Intent call = answer(panel, phone, "Call +918044224422 ?", DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+918044224422", call.getDataString());

		Intent web = answer(panel, meru.getChildAt(3), "Go to http://www.merucabs.com/ ?", DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.merucabs.com/", web.getDataString());

		// The email is wrapped in a chooser. The ACTION_SEND intent travels in EXTRA_INTENT, with
		// the address in EXTRA_EMAIL.
		Intent chooser = answer(panel, meru.getChildAt(4), "Email feedbackblr@merucabs.com ?", DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"feedbackblr@merucabs.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// Once offline, the website row shows the network dialog in place of the confirmation, and
		// nothing is started.
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		meru.getChildAt(3).performClick();
		assertEquals("Not connected to network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(panel).getNextStartedActivity());
	}

	@Test
	public void infoMenuOpensContactsAndSchedules() {
		Activity menu = Robolectric.buildActivity(BIALInfoMainPanel.class).setup().get();
		menu.findViewById(R.id.mode_tel).performClick();
		Intent contacts = shadowOf(menu).getNextStartedActivity();
		assertEquals(BIALEntityListPanel.class.getName(), contacts.getComponent().getClassName());
		assertEquals("INFO", contacts.getStringExtra("LISTTYPE"));
		menu.findViewById(R.id.mode_arrival).performClick();
		Intent arrivals = shadowOf(menu).getNextStartedActivity();
		assertEquals(BIALFlightSchedule.class.getName(), arrivals.getComponent().getClassName());
		// SCHTYPE is 1 for arrivals and 2 for departures.
		assertEquals(1, arrivals.getIntExtra("SCHTYPE", 0));
		menu.findViewById(R.id.mode_departure).performClick();
		assertEquals(2, shadowOf(menu).getNextStartedActivity().getIntExtra("SCHTYPE", 0));

		shadowOf(connectivity()).setActiveNetworkInfo(null);
		// The network check happens before the schedule screen is started, so offline no intent is
		// recorded.
		menu.findViewById(R.id.mode_arrival).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("Not connected to network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void infoContactsListTheAirportEntries() {
		Activity panel = entities("INFO");
		ViewGroup wrapper = panel.findViewById(R.id.layout_taxilist_wrapper);
		assertEquals(Globals.getInfos().size(), wrapper.getChildCount());
		ViewGroup enquiry = block(panel, 0);
		assertEquals("Enquiry (24x7)", text(enquiry, R.id.textView_entity_title));
		// Enquiry's description view is GONE, and its child 5 is the Lost & Found row.
		assertEquals(View.GONE, enquiry.findViewById(R.id.textView_entity_desc).getVisibility());
		assertEquals("Lost & Found", text(enquiry.getChildAt(5), R.id.textView_entity_detailname));
		assertEquals("BMTC Bus Information", text(block(panel, 1), R.id.textView_entity_title));
		assertEquals("Airport Authority", text(block(panel, wrapper.getChildCount() - 1), R.id.textView_entity_title));
	}

	@Test
	public void listTypePicksTheList() {
		// A missing extra and the lowercase "taxi" both give the taxi list, while "BUS" gets the
		// info list.
		assertEquals("MERU", text(block(entities(null), 0), R.id.textView_entity_title));
		assertEquals("MERU", text(block(entities("taxi"), 0), R.id.textView_entity_title));
		assertEquals("Enquiry (24x7)", text(block(entities("BUS"), 0), R.id.textView_entity_title));
	}

	@Test
	public void contactTypesGetTheirDefaultsAndOnlyKnownTypesAct() {
		// Type 1 defaults to "Email" and type 3 to "Website". The description given for type 2 is
		// kept, and type 4 has no description at all.
		assertEquals("Email", new esContactType(1, null, "a@b").getContactDescription());
		assertEquals("Website", new esContactType(3, null, "http://x/").getContactDescription());
		assertEquals("Desk", new esContactType(2, "Desk", "1").getContactDescription());
		assertNull(new esContactType(4, null, "x").getContactDescription());

		BIALContactEntity entity = new BIALContactEntity("Fax only");
		entity.addCtcs(4, "Fax", "123");
		Globals.getTaxis().add(entity);
		try {
			// The fax-only entity shows up as the fourth block, and its type-4 row gets no click
			// listener.
			View fax = block(entities("TAXI"), 3).getChildAt(2);
			assertFalse(fax.hasOnClickListeners());
		} finally {
			// Reloading rebuilds the static lists, which drops the added entity even if the
			// assertion failed.
			Globals.loadContactsEntities();
		}
	}

	@Test
	public void onlineCountsAConnectingNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		// isOnline treats a CONNECTING network as online and a DISCONNECTED one as offline.
		shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertTrue(Globals.isOnline(context));
		shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(Globals.isOnline(context));
	}
}
