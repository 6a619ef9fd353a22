/*
 * Walks the bus flow from the main panel through the route list and into the tabbed route screens
 * (stops, map and timings), then checks the static Globals route lookups and the start-time
 * splitter on their own. Screens are chained by taking each recorded intent and building the next
 * activity from it, with the route name and direction carried as extras. The en-route switch in
 * Globals is static state that one test turns on, so it is turned off again after every test. The
 * tab test needs the RealTabHost shadow, because the default shadow does not hand back the
 * layout's TabHost.
 */
package com.zentelix.android.bialport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowTabActivity;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class BusTest {
	/** Robolectric's own TabActivity shadow hides the layout's TabHost; this gives it back. */
	@Implements(TabActivity.class)
	public static class RealTabHost extends ShadowTabActivity {
		/**
		 * The TabActivity instance that this shadow is attached to.
		 */
		@RealObject TabActivity real;

		@Implementation
		protected TabHost getTabHost() {
			// The call goes through a reflector to TabActivity's own getTabHost, so it returns the
			// TabHost inflated from the screen's layout.
			return reflector(Real.class, real).getTabHost();
		}

		@ForType(TabActivity.class)
		interface Real {
			@Direct TabHost getTabHost();
		}
	}

	@After
	public void resetEnRoute() {
		// The switch lives in static Globals state and would otherwise stay on into later tests,
		// which would then list the extra en-route stops.
		Globals.setEnRouteShow_on(false);
	}

	/**
	 * Builds an intent carrying the ROUTENAME and DIRN extras that the route screens read. A null
	 * route name is still put as an extra, with a null value.
	 */
	private static Intent route(Class<?> screen, String routeName, String dirn) {
		return new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("ROUTENAME", routeName).putExtra("DIRN", dirn);
	}

	/**
	 * Assumes the child at that index is a TextView; any other view fails with a
	 * ClassCastException.
	 */
	private static String text(ViewGroup group, int index) {
		return ((TextView) group.getChildAt(index)).getText().toString();
	}

	@Test
	public void directionButtonsOpenTheRouteList() {
		BIALBusMainPanel panel = Robolectric.buildActivity(BIALBusMainPanel.class).setup().get();
		// Button1 starts the route list for "To Airport" and Button2 starts it for "To Bengaluru
		// City", as the DIRN extras show.
		panel.findViewById(R.id.Button1).performClick();
		Intent toAirport = shadowOf(panel).getNextStartedActivity();
		assertEquals(BIALRouteList.class.getName(), toAirport.getComponent().getClassName());
		assertEquals("To Airport", toAirport.getStringExtra("DIRN"));
		panel.findViewById(R.id.Button2).performClick();
		assertEquals("To Bengaluru City", shadowOf(panel).getNextStartedActivity().getStringExtra("DIRN"));
	}

	@Test
	public void routeListNamesEachRouteAndOpensItsTabs() {
		BIALRouteList list = Robolectric.buildActivity(BIALRouteList.class,
				route(BIALRouteList.class, null, "To Bengaluru City")).setup().get();
		ViewGroup rows = list.findViewById(R.id.layout_routelist_wrapper);
		// There are eleven route rows. In each row, child 0 is the route name and child 1 is its
		// description.
		assertEquals(11, rows.getChildCount());
		ViewGroup first = (ViewGroup) rows.getChildAt(0);
		assertEquals("BIAS-4", text(first, 0));
		assertEquals("Airport to HAL Main Gate", text(first, 1));
		// Tapping the last row (index 10) opens the tabs for BIAS-12 and passes the same direction
		// on.
		rows.getChildAt(10).performClick();
		Intent tabs = shadowOf(list).getNextStartedActivity();
		assertEquals(BIALTabStops.class.getName(), tabs.getComponent().getClassName());
		assertEquals("BIAS-12", tabs.getStringExtra("ROUTENAME"));
		assertEquals("To Bengaluru City", tabs.getStringExtra("DIRN"));

		list = Robolectric.buildActivity(BIALRouteList.class,
				route(BIALRouteList.class, null, "To Airport")).setup().get();
		rows = list.findViewById(R.id.layout_routelist_wrapper);
		assertEquals("Kuvempu Nagara (BTM Layout) to Airport", text((ViewGroup) rows.getChildAt(10), 1));
	}

	@Test
	@Config(shadows = RealTabHost.class)
	public void tabsStartStopsMapAndTimingsForTheRoute() {
		TabHost tabHost = Robolectric.buildActivity(BIALTabStops.class,
				route(BIALTabStops.class, "BIAS-7A", "To Airport")).setup().get().getTabHost();
		ShadowTabHost tabs = shadowOf(tabHost);
		List<Class<?>> screens = Arrays.asList(BIALRouteDetail.class, BIALRouteMap.class, BIALRouteTimings.class);
		List<String> labels = Arrays.asList("BIAS-7A Stops", "BIAS-7A Map", "BIAS-7A Timings");
		// The tabs come in the order stops, map, timings. Each is labelled with the route name and
		// its kind, and each holds an intent carrying both extras.
		for (int i = 0; i < 3; i++) {
			tabHost.setCurrentTab(i);
			// Each tab's label and content intent are read back from the shadow's current tab
			// spec.
			TabHost.TabSpec spec = tabs.getCurrentTabSpec();
			// Each tab's tag is its child screen's id, so it must find that tab alone.
			assertSame(spec, tabs.getSpecByTag(tabHost.getCurrentTabTag()));
			assertEquals(labels.get(i), shadowOf(spec).getIndicatorLabel());
			Intent intent = shadowOf(spec).getContentAsIntent();
			assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
			assertEquals("BIAS-7A", intent.getStringExtra("ROUTENAME"));
			assertEquals("To Airport", intent.getStringExtra("DIRN"));
		}
	}

	/**
	 * The name sits in the first TextView of the first child group of each table row, so the
	 * method walks that path for every row.
	 */
	private static List<String> stopNames(Activity detail) {
		ViewGroup table = detail.findViewById(R.id.layoutstops_tablelayout);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < table.getChildCount(); i++) {
			names.add(text((ViewGroup) ((ViewGroup) table.getChildAt(i)).getChildAt(0), 0));
		}
		return names;
	}

	@Test
	public void stopsFollowTheDirectionAndTheEnRouteSwitch() {
		Intent toCity = route(BIALRouteDetail.class, "BIAS-9", "To Bengaluru City");
		// With the en-route switch off, BIAS-9 toward the city lists its ten main stops, from the
		// airport to Majestic.
		List<String> main = stopNames(Robolectric.buildActivity(BIALRouteDetail.class, toCity).setup().get());
		assertEquals(Arrays.asList("Bengaluru International Airport", "Kogilu Cross / Yelahanka", "Byatarayanapura",
				"Military Farm Dairy Gate", "Hebbala", "Mekhri Circle", "R.M Guttahalli", "Windsor Manor",
				"Hotel Grand Ashoka", "Majestic / Kempegowda Bus Stand"), main);

		// Turning the switch on adds the stops that lie between the main ones. Toward the airport
		// this gives twelve stops, starting at Majestic and ending at the airport.
		Globals.setEnRouteShow_on(true);
		Activity toAirport = Robolectric.buildActivity(BIALRouteDetail.class,
				route(BIALRouteDetail.class, "BIAS-9", "To Airport")).setup().get();
		List<String> all = stopNames(toAirport);
		assertEquals(12, all.size());
		assertEquals("Majestic / Kempegowda Bus Stand", all.get(0));
		assertEquals("Shivananda Circle / Central", all.get(1));
		assertEquals("Esteem Mall", all.get(7));
		assertEquals("Bengaluru International Airport", all.get(11));

		// Row 1 (Shivananda Circle) is one of the stops the switch added, and its name is drawn in
		// gray.
		TableRow withoutPosition = (TableRow) ((ViewGroup) toAirport.findViewById(R.id.layoutstops_tablelayout)).getChildAt(1);
		assertEquals(Color.GRAY, ((TextView) ((ViewGroup) withoutPosition.getChildAt(0)).getChildAt(0)).getCurrentTextColor());
	}

	@Test
	public void fareCellShowsTheFareOnItsColour() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A fare of "0" shows "-" on the fare_0 colour, and the stop name on this row is black.
		TableRow airport = BIALUtilGeneratedLayouts.getStopDetailsRow(new dataStopsData(2, "1010", "0 Kms", "0"), activity);
		TextView fare = (TextView) airport.getChildAt(1);
		assertEquals("-", fare.getText().toString());
		assertEquals(activity.getColor(R.color.color_bg_fare_0), ((ColorDrawable) fare.getBackground()).getColor());
		assertEquals(Color.BLACK, ((TextView) ((ViewGroup) airport.getChildAt(0)).getChildAt(0)).getCurrentTextColor());

		// A fare of "240" shows "Rs. 240" on its own colour resource.
		fare = (TextView) BIALUtilGeneratedLayouts.getStopDetailsRow(new dataStopsData(2, "1023", "", "240"), activity).getChildAt(1);
		assertEquals("Rs. 240", fare.getText().toString());
		assertEquals(activity.getColor(R.color.color_bg_fare_240), ((ColorDrawable) fare.getBackground()).getColor());

		// A fare of "999" is still printed, but the cell is given no background.
		fare = (TextView) BIALUtilGeneratedLayouts.getStopDetailsRow(new dataStopsData(2, "1023", "", "999"), activity).getChildAt(1);
		assertEquals("Rs. 999", fare.getText().toString());
		assertNull(fare.getBackground());
	}

	@SuppressWarnings("unchecked")
	private static ItemizedOverlay<OverlayItem> overlay(Activity map, int index) {
		return (ItemizedOverlay<OverlayItem>) ((MapView) map.findViewById(R.id.mapview)).getOverlays().get(index);
	}

	@Test
	public void mapMarksTheStopsAndFollowsGpsFixes() {
		ActivityController<BIALRouteMap> screen = Robolectric.buildActivity(BIALRouteMap.class,
				route(BIALRouteMap.class, "BIAS-9", "To Airport")).setup();
		BIALRouteMap map = screen.get();
		ItemizedOverlay<OverlayItem> stops = overlay(map, 0);
		// BIAS-9 has ten markers titled "BIAS-9 Stop n", each with the stop name as its snippet,
		// so Stop 10 sits at index 9.
		assertEquals(10, stops.size());
		assertEquals("BIAS-9 Stop 10", stops.getItem(9).getTitle());
		assertEquals("Majestic / Kempegowda Bus Stand", stops.getItem(9).getSnippet());
		ItemizedOverlay<OverlayItem> current = overlay(map, 1);
		// Before any GPS fix arrives, the current-position marker is placed at the Globals point
		// for "1010".
		assertEquals(Globals.getPoint("1010").getLatitudeE6(), current.getItem(0).getPoint().getLatitudeE6());
		assertEquals("Current Position", current.getItem(0).getSnippet());

		// A fix at 12.5, 77.25 becomes 12500000, 77250000 in E6 units (degrees times one million).
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(12.5);
		fix.setLongitude(77.25);
		ShadowLocationManager gps = shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE));
		gps.simulateLocation(fix);
		// Idling the main looper delivers the location callback.
		shadowOf(Looper.getMainLooper()).idle();
		// The marker is replaced rather than added to, so the overlay still holds exactly one
		// item.
		assertEquals(1, current.size());
		GeoPoint moved = current.getItem(0).getPoint();
		assertEquals(12500000, moved.getLatitudeE6());
		assertEquals(77250000, moved.getLongitudeE6());

		((BIALRouteMapOverlay) stops).onTap(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("BIAS-9 Stop 2", shadowOf(dialog).getTitle().toString());
		assertEquals("Kogilu Cross / Yelahanka", shadowOf(dialog).getMessage().toString());

		// Tearing the screen down unregisters its location listener, which leaves no listeners on
		// the GPS shadow.
		screen.pause().stop().destroy();
		assertEquals(0, gps.getLocationUpdateListeners().size());
	}

	@Test
	public void mapOfflineWarnsAndStillMarksTheStops() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network counts as offline. The map then warns in a dialog but still places
		// all 13 of BIAS-4's stop markers.
		shadowOf(cm).setActiveNetworkInfo(null);
		BIALRouteMap map = Robolectric.buildActivity(BIALRouteMap.class,
				route(BIALRouteMap.class, "BIAS-4", "To Airport")).setup().get();
		assertEquals("Not connected to network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(13, overlay(map, 0).size());
	}

	@Test
	public void timingsShowTheOriginAndEachSlot() {
		Activity timings = Robolectric.buildActivity(BIALRouteTimings.class,
				route(BIALRouteTimings.class, "BIAS-10", "To Airport")).setup().get();
		// The timings layout is a flat run of TextViews. Index 1 is the origin line, and indexes
		// 4, 7 and 10 hold the three slots, with "No buses in this time slot" for an empty one.
		ViewGroup lines = timings.findViewById(R.id.layoutroutetimings);
		assertEquals("From MCTC (Satellite) Bus Station", text(lines, 1));
		assertEquals("07:10am", text(lines, 4));
		assertEquals("No buses in this time slot", text(lines, 7));
		assertEquals("No buses in this time slot", text(lines, 10));

		timings = Robolectric.buildActivity(BIALRouteTimings.class,
				route(BIALRouteTimings.class, "BIAS-10", "To Bengaluru City")).setup().get();
		lines = timings.findViewById(R.id.layoutroutetimings);
		assertEquals("From Bengaluru International Airport", text(lines, 1));
		// Toward the city the third slot lists two departures, separated by two spaces.
		assertEquals("06:10pm  07:45pm", text(lines, 10));
	}

	@Test
	public void startTimesSplitIntoSlotsAsTwelveHourTimes() {
		// The times are space-separated HHMM values. Values below 1100 go to morning, 1100 to 1559
		// go to noon, and 1600 onward go to evening. Each becomes a 12-hour time, so 0005 becomes
		// 00:05am, 1200 becomes 12:00pm and 1559 becomes 03:59pm.
		BIALStartTimes times = new BIALStartTimes("1", "To Airport", "0005 1059 1100 1200 1559 1600 2359");
		assertEquals(Arrays.asList("00:05am", "10:59am"), times.getMorningTime());
		assertEquals(Arrays.asList("11:00am", "12:00pm", "03:59pm"), times.getNoonTime());
		assertEquals(Arrays.asList("04:00pm", "11:59pm"), times.getEveningTime());
		// A three-digit input such as "930" comes back unchanged.
		assertEquals("930", times.formatAsTime("930"));
	}

	@Test
	public void routeLookups() {
		// Route lookups ignore case, so "7A" and "7a" give the same stop list.
		assertEquals(Globals.getStopList("7A").size(), Globals.getStopList("7a").size());
		assertEquals(6, Globals.getStopList("99").size());
		assertEquals("1023", Globals.getEndPoint("8"));
		assertNull(Globals.getRouteMorningTimes("7a", Globals.DIRN_TOCITY));
		assertEquals("03:00am", Globals.getRouteMorningTimes("4", Globals.DIRN_TOAIRPORT).get(0));
		// A stop code with no known name is returned as it is.
		assertEquals("9999", Globals.getBIALStopName("9999"));
		// getPoint accepts either a stop name or a code, and "1004" has no point, so it returns
		// null.
		assertEquals(Globals.getPoint("1089").getLongitudeE6(), Globals.getPoint("Mekhri Circle").getLongitudeE6());
		assertNull(Globals.getPoint("1004"));
	}
}
