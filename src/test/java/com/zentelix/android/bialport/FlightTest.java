package com.zentelix.android.bialport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import flightinfo.FlightInfoServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlightTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer site;

	/**
	 * Each line reads as type, airline, flight number, place, time and status, separated by
	 * commas.
	 */
	private void serve(String... flights) throws Exception {
		Path file = folder.newFile().toPath();
		Files.write(file, Arrays.asList(flights));
		site = FlightInfoServer.start(new InetSocketAddress("127.0.0.1", 80), file);
	}

	@After
	public void stopSite() {
		if (site != null) site.stop(0);
	}

	private static String inMinutes(int minutes) {
		// Gives the current time shifted by that many minutes in HH:mm form, so a negative value
		// gives a time earlier today.
		return LocalTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm"));
	}

	/** Opens the schedule as the info menu does; the download waits until the wait screen is seen. */
	private static BIALFlightSchedule open(int type) {
		List<Runnable> background = new ArrayList<Runnable>();
		// Background work is queued in the list and runs only at the forEach below. The main
		// looper is then idled so the task's result reaches the screen.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		BIALFlightSchedule schedule = Robolectric.buildActivity(BIALFlightSchedule.class,
				new Intent(RuntimeEnvironment.getApplication(), BIALFlightSchedule.class).putExtra("SCHTYPE", type))
				.setup().get();
		// While the download waits, the only thing in the content view is the wait TextView.
		TextView wait = (TextView) ((ViewGroup) schedule.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Please wait", wait.getText().toString());
		background.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		return schedule;
	}

	private static String[] row(ViewGroup rows, int index) {
		View row = rows.getChildAt(index);
		// The five cells are read in display order: time, flight number, place, airline and
		// status.
		int[] ids = {R.id.textView_shedtime, R.id.textView_flightno, R.id.textView_srcdest, R.id.textView_airline, R.id.textView_fstatus};
		String[] cells = new String[ids.length];
		for (int i = 0; i < ids.length; i++) cells[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
		return cells;
	}

	@Test
	public void arrivalsListTheSiteFlightsAndFocusTheNearest() throws Exception {
		// Four of the five served lines are arrivals, and there are five rows, so the flights
		// start at index 1.
		String early = inMinutes(-180), soon = inMinutes(5);
		serve("arrival, Air India, AI 503, Delhi, " + early + ", Arrived " + early,
				"departure, IndiGo, 6E 202, Mumbai, " + soon + ", Boarding",
				"arrival, GoAir, G8 117, Pune, " + soon + ", Expected " + soon,
				"arrival, SpiceJet, SG 401, Goa, " + inMinutes(120) + ", Scheduled",
				"arrival, Emirates, EK 564, Dubai, " + inMinutes(180) + ", Scheduled");
		BIALFlightSchedule schedule = open(ArrivalDepartureInfo.ARRIVAL);
		ViewGroup rows = schedule.findViewById(R.id.layout_schedule_wrapper);
		assertEquals("Arrivals", ((TextView) schedule.findViewById(R.id.textView_title)).getText().toString());
		assertEquals(5, rows.getChildCount());
		assertEquals(Arrays.asList(early, "AI 503", "Delhi", "Air India", "Arrived " + early), Arrays.asList(row(rows, 1)));
		// Row 1 has the myshape5 background and row 2 has none.
		assertEquals(R.drawable.myshape5, shadowOf(rows.getChildAt(1).getBackground()).getCreatedFromResId());
		assertNull(rows.getChildAt(2).getBackground());
		// Row 2, the arrival due in five minutes, gets focus as the one nearest to now.
		assertTrue(rows.getChildAt(2).isFocused());
	}

	@Test
	public void departuresShowTheDestination() throws Exception {
		serve("departure, IndiGo, 6E 202, Mumbai, 11:30, Departed 11:41",
				"arrival, GoAir, G8 117, Pune, 12:00, Arrived");
		BIALFlightSchedule schedule = open(ArrivalDepartureInfo.DEPARTURE);
		ViewGroup rows = schedule.findViewById(R.id.layout_schedule_wrapper);
		assertEquals("Departures", ((TextView) schedule.findViewById(R.id.textView_title)).getText().toString());
		assertEquals(2, rows.getChildCount());
		assertEquals(Arrays.asList("11:30", "6E 202", "Mumbai", "IndiGo", "Departed 11:41"), Arrays.asList(row(rows, 1)));
		assertEquals(R.drawable.myshape5, shadowOf(rows.getChildAt(1).getBackground()).getCreatedFromResId());
	}

	@Test
	public void siteDownClosesWithAMessage() throws Exception {
		// No server is running yet, so the download fails. The screen shows the toast and
		// finishes.
		BIALFlightSchedule schedule = open(ArrivalDepartureInfo.ARRIVAL);
		assertEquals("Unable to fetch details. Possibly due to a network problem or server down. Please try again later.",
				ShadowToast.getTextOfLatestToast());
		assertTrue(schedule.isFinishing());

		serve("arrival, GoAir, G8 117, Pune, 12:00, Arrived");
		// A page the server does not know gives an empty response string.
		assertEquals("", GlobalsParser.getResponse("http://www.bengaluruairport.com/bial/faces/pages/flightInformation/none.jspx"));
	}

	@Test
	public void scheduleTypeSelectsThePage() throws Exception {
		serve("departure, IndiGo, 6E 202, Mumbai, 11:30, Departed");
		// getSchedule accepts the type as a string or an int: "2" gives departures with the first
		// flight at index 1, 1 gives arrivals, and 3 gives null.
		assertEquals("6E 202", GlobalsParser.getSchedule("2").get(1).Flight_No);
		assertEquals(1, GlobalsParser.getSchedule(1).size());
		assertNull(GlobalsParser.getSchedule(3));
	}

	private static List<String> fields(ArrivalDepartureInfo f) {
		return Arrays.asList(f.Airline, f.Flight_No, f.SourceDestination, f.Schedule_Time, f.Status);
	}

	@Test
	public void blankCellsKeepTheirColumns() throws Exception {
		// A blank status or place becomes "", and the fields after it stay in their own columns.
		serve("arrival, GoAir, G8 117, Pune, 12:00, ",
				"arrival, SpiceJet, SG 401, Goa, 13:00, Landed",
				"departure, IndiGo, 6E 202, , 11:30, Boarding",
				"departure, Emirates, EK 565, Dubai, 14:00, Scheduled");
		List<ArrivalDepartureInfo> arrivals = GlobalsParser.getArrivals();
		assertEquals(3, arrivals.size());
		assertEquals("", arrivals.get(1).Status);
		assertEquals(Arrays.asList("SpiceJet", "SG 401", "Goa", "13:00", "Landed"), fields(arrivals.get(2)));
		List<ArrivalDepartureInfo> departures = GlobalsParser.getDepartures();
		assertEquals(Arrays.asList("IndiGo", "6E 202", "", "11:30", "Boarding"), fields(departures.get(1)));
		assertEquals(Arrays.asList("Emirates", "EK 565", "Dubai", "14:00", "Scheduled"), fields(departures.get(2)));
	}

	@Test
	public void nearestTimeWrapsAroundMidnight() {
		// Today at 23:58, the seconds as now, as the schedule's own times carry them.
		Date beforeMidnight = new Date();
		// The deprecated Date setters change the hour and minute but leave the seconds and
		// milliseconds as they were.
		beforeMidnight.setHours(23);
		beforeMidnight.setMinutes(58);
		BIALFlightSchedule schedule = new BIALFlightSchedule();
		// From 23:58 to 00:02 is four minutes across midnight, which is 240 s. Back to 23:56 is
		// 120 s, so the distance is the same in either direction. Rounding to whole seconds
		// absorbs the leftover milliseconds.
		assertEquals(4 * 60, Math.round(schedule.getTimeNearity(beforeMidnight.getTime(), "00:02") / 1000.0));
		assertEquals(2 * 60, Math.round(schedule.getTimeNearity(beforeMidnight.getTime(), "23:56") / 1000.0));
	}
}
