/*
 * Holds process-wide static state for the app: two on/off flags, a contact directory split into
 * taxi and info lists, a catalogue of stops with optional coordinates, and per-route,
 * per-direction departure timetables. A static initializer fills all of it once, the first time
 * the class is used, in a fixed order: contacts, then stops, then timetables. getStopList builds
 * an ordered stop list for a route number. getPoint and getBIALStopName resolve ids against Stops,
 * and the timing getters scan StopTimes for an exact route and direction pair. Helpers also check
 * connectivity and show an alert when there is none.
 */
package com.zentelix.android.bialport;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.maps.GeoPoint;

import java.util.ArrayList;

/**
 * Every member is static and is used through the class itself, so the lists and flags are one
 * shared copy for the whole process, with no locking around them.
 */
public class Globals {

	  public static final int SWIPE_MIN_DISTANCE = 32;

	  // Shared state flags
	  public static boolean Tracking_on = false;
	  /**
	   * Like Tracking_on, this is a public static field, so it starts false each time the process
	   * starts. It can be changed directly as well as through the accessors below.
	   */
	  public static boolean enRouteShow_on = false;
	  
	  // Static configuration data
	  public static ArrayList<BIALStop> Stops = new ArrayList<BIALStop>();
	  /**
	   * Filled once by the static initializer with exactly one entry per route and direction. The
	   * three getRoute*Times methods scan it in insertion order.
	   */
	  public static ArrayList<BIALStartTimes> StopTimes = new ArrayList<BIALStartTimes>();
	  /**
	   * Filled only by loadContactsEntities, which clears and refills these same list objects
	   * rather than replacing them.
	   */
	  public static ArrayList<BIALContactEntity> taxis = new ArrayList<BIALContactEntity>();
	  public static ArrayList<BIALContactEntity> infos = new ArrayList<BIALContactEntity>();
	  
	 /**
	  * Plain accessor pair. Nothing else in this class reads or writes enRouteShow_on.
	  */
	 public static boolean isEnRouteShow_on() {return enRouteShow_on; }
	 public static void setEnRouteShow_on(boolean flag) {enRouteShow_on = flag; }

	 /**
	  * STOP and ENROUTE have the values 2 and 1. These are the same numbers passed as the first
	  * argument of every dataStopsData in getStopList, where they are written as literals rather
	  * than through these constants.
	  */
	 public static final int STOP=2;
	 public static final int ENROUTE=1;

	 /**
	  * Both getters hand out the live shared lists, not copies, so any change a caller makes is
	  * seen by every other user. A later call to loadContactsEntities also empties and refills the
	  * very lists callers already hold.
	  */
	 public static ArrayList<BIALContactEntity> getTaxis() {return taxis; }
	 public static ArrayList<BIALContactEntity> getInfos() {return infos; }
	 
	 /**
	  * Rebuilds both contact lists from hard-coded data. The static initializer calls it once, and
	  * because it is public it can be called again. Each entity is created, given its contacts
	  * through addCtcs, then added to one list, so list order is exactly the order written below.
	  */
	 public static void loadContactsEntities() {
		 
		 // Clearing first makes a repeat call rebuild the lists instead of appending a second copy
		 // of every entity.
		 taxis.clear();
		 infos.clear();
		 // A single variable is reused for every entity. Each new assignment happens only after
		 // the previous entity was added to its list, so no entity is lost or added twice.
		 BIALContactEntity entn = null;
		 
		 // The first three entities go to taxis, and every entity after them goes to infos. Each
		 // addCtcs call passes a numeric kind code interpreted by BIALContactEntity, an optional
		 // label (null in many calls here) and the contact value itself.
		 entn = new BIALContactEntity("MERU");
		 entn.addCtcs(2, null, "+918044224422");
		 entn.addCtcs(3, null, "http://www.merucabs.com/");
		 entn.addCtcs(1, "Feedback Email", "feedbackblr@merucabs.com");
		 taxis.add(entn);
		 
		 entn = new BIALContactEntity("EasyCabs");
		 entn.addCtcs(2, null, "+918043434343");
		 entn.addCtcs(3, null, "http://www.easycabs.com/");
		 entn.addCtcs(1, "Feedback Email", "feedback@easycabs.com");
		 taxis.add(entn);

		 entn = new BIALContactEntity("KSTDC");
		 // This is the only entity given a long name. All others keep just the name passed to
		 // their constructor.
		 entn.setEntityLongName("Karnataka State Tourism Development Corporation");
		 entn.addCtcs(2, null, "+918043464346");
		 entn.addCtcs(3, null, "http://www.karnatakaholidays.net/");
		 entn.addCtcs(1, "Feedback Email", "taxis@karnatakaholidays.net");
		 taxis.add(entn);
		 
		 
		 // From here on, entities go to infos. Several calls on one entity may pass the same
		 // label. Each call adds one more value under it, so an entity can carry two or more
		 // values with one label.
		 entn = new BIALContactEntity("Enquiry (24x7)");
		 entn.addCtcs(2, "Airport/Flight Enquiry", "+918066782251");
		 entn.addCtcs(2, "Airport/Flight Enquiry", "+918066782255");
		 entn.addCtcs(2, "Lost & Found", "+918066782257");
		 entn.addCtcs(1, "Lost & Found", "lostndfound@bialairport.com");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("BMTC Bus Information");
		 entn.addCtcs(2, "Airport Kiosk", "+918027607989");
		 entn.addCtcs(2, "Airport Kiosk", "+917760991269");
		 entn.addCtcs(2, "Kempegowda Bus Stand", "+918022952311");
		 entn.addCtcs(2, "Kempegowda Bus Stand", "+918022952314");
		 entn.addCtcs(2, "Shivajinagar Bus Stand", "+918022952321");
		 entn.addCtcs(2, "Shivajinagar Bus Stand", "+918022952324");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Air India");
		 entn.addCtcs(2, null, "+918066785172");
		 entn.addCtcs(2, null, "+918022277747");
		 entn.addCtcs(3, null, "http://www.airindia.in/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("GoAir");
		 entn.addCtcs(2, null, "+918047406091");
		 entn.addCtcs(2, null, "+918047406092");
		 entn.addCtcs(3, null, "http://www.goair.in/");
		 infos.add(entn);
		 
		 // This entity repeats the two numbers and the web value of an earlier entity exactly.
		 // Each entity still receives its own addCtcs calls, so the values are stored separately
		 // for each.
		 entn = new BIALContactEntity("Indian Airlines");
		 entn.addCtcs(2, null, "+918066785172");
		 entn.addCtcs(2, null, "+918022277747");
		 entn.addCtcs(3, null, "http://www.airindia.in/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("IndiGo");
		 entn.addCtcs(2, null, "+919910383838");
		 entn.addCtcs(2, null, "18001803838");
		 entn.addCtcs(3, null, "http://www.goindigo.in/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Jet Airways");
		 entn.addCtcs(2, null, "+918039893333");
		 entn.addCtcs(3, null, "http://www.jetairways.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Kingfisher Airlines");
		 entn.addCtcs(2, null, "+918041979797");
		 entn.addCtcs(3, null, "http://www.flykingfisher.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("SpiceJet");
		 entn.addCtcs(2, null, "+918047406801");
		 entn.addCtcs(2, null, "+919916010094");
		 entn.addCtcs(3, null, "http://www.spicejet.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("JetLite");
		 entn.addCtcs(2, null, "+918039893333");
		 entn.addCtcs(3, null, "http://www.jetlite.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Bangkok Airways");
		 entn.addCtcs(2, null, "+918022222938");
		 entn.addCtcs(3, null, "http://www.bangkokair.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Tiger Airways");
		 entn.addCtcs(2, null, "0008006001153");
		 entn.addCtcs(3, null, "http://www.tigerairways.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Air Asia");
		 entn.addCtcs(2, null, "+918064510099");
		 entn.addCtcs(3, null, "http://www.airasia.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Air Arabia");
		 entn.addCtcs(2, null, "+918066310090");
		 entn.addCtcs(2, null, "+918066310091");
		 entn.addCtcs(2, null, "+918066310092");
		 entn.addCtcs(2, null, "+918066310093");
		 entn.addCtcs(3, null, "http://www.airarabia.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Air China");
		 entn.addCtcs(2, null, "+918043587900");
		 entn.addCtcs(3, null, "http://www.air-china.in/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Air France");
		 entn.addCtcs(2, null, "+911242720272");
		 entn.addCtcs(3, null, "http://www.airfrance.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Air Mauritius");
		 entn.addCtcs(2, null, "+918042350218");
		 entn.addCtcs(2, null, "+918042350219");
		 entn.addCtcs(2, null, "+918042350220");
		 entn.addCtcs(3, null, "http://www.airmauritius.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("British Airways");
		 entn.addCtcs(2, null, "180010235922");
		 entn.addCtcs(3, null, "http://www.britishairways.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Cathay Pacific");
		 entn.addCtcs(2, null, "+918066784318");
		 entn.addCtcs(2, null, "18002091616");
		 entn.addCtcs(3, null, "http://www.cathaypacific.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Emirates");
		 entn.addCtcs(2, null, "+918066294444");
		 entn.addCtcs(3, null, "http://www.emirates.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Etihad Airways");
		 entn.addCtcs(2, null, "1800223901");
		 entn.addCtcs(2, null, "18002090808");
		 entn.addCtcs(3, null, "http://www.etihadairways.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Lufthansa");
		 entn.addCtcs(2, null, "18001025838");
		 entn.addCtcs(3, null, "http://www.lufthansa.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Malaysia Airlines");
		 entn.addCtcs(2, null, "+918022122991");
		 entn.addCtcs(2, null, "+918022122992");
		 entn.addCtcs(2, null, "+918022122993");
		 entn.addCtcs(3, null, "http://www.malaysiaairlines.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Oman Air");
		 entn.addCtcs(2, null, "+918041132900");
		 entn.addCtcs(2, null, "+918030536531");
		 entn.addCtcs(3, null, "http://www.oman-air.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Qatar Airways");
		 entn.addCtcs(2, null, "+918040005333");
		 entn.addCtcs(3, null, "http://www.qatarairways.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Saudi Airlines");
		 entn.addCtcs(2, null, "+918041248459");
		 entn.addCtcs(3, null, "http://www.saudiairlines.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Silk Air");
		 entn.addCtcs(2, null, "+918022867869");
		 entn.addCtcs(2, null, "+918022867870");
		 entn.addCtcs(3, null, "http://www.silkair.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Singapore Airlines");
		 entn.addCtcs(2, null, "+918022867869");
		 entn.addCtcs(2, null, "+918022867870");
		 entn.addCtcs(3, null, "http://www.singaporeair.com/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Sri Lankan Airlines");
		 entn.addCtcs(2, null, "+918041125204");
		 entn.addCtcs(2, null, "+918041125205");
		 entn.addCtcs(2, null, "+918041125206");
		 entn.addCtcs(3, null, "http://www.srilankan.aero/");
		 infos.add(entn);
		 
		 entn = new BIALContactEntity("Thai Air");
		 entn.addCtcs(2, null, "+918040300396");
		 entn.addCtcs(2, null, "+918040300397");
		 entn.addCtcs(3, null, "http://www.thaiair.com/");
		 infos.add(entn);
		 
		 // The last entity of infos. Like the first infos entity, it gets only labelled numbers
		 // and no web value, so consumers cannot rely on every entity having each kind of contact.
		 entn = new BIALContactEntity("Airport Authority");
		 entn.addCtcs(2, "Administration", "18004254425");
		 entn.addCtcs(2, "Administration", "+918066782425");
		 infos.add(entn);
	}

	 static { 
		 
		 // Contacts
		 loadContactsEntities();
		 
		 // Stoplist
		 Stops.add(new BIALStop("1000","Accenture / Intel",12.928302247425972,77.6814615726471));
		 // Stop ids here are unique strings but not consecutive, so stops must be looked up by id,
		 // never by list index. getPoint and getBIALStopName scan this list from the front and
		 // take the first match, so the order of entries decides which stop wins if an id or name
		 // were ever duplicated.
		 Stops.add(new BIALStop("1001","Agara",12.92426063,77.65106678));
		 Stops.add(new BIALStop("1002","Bangalore Club",12.96636757,77.59836674));
		 Stops.add(new BIALStop("1003","Basaveshwara Circle",12.9846427,77.5882387));
		 // Entries built from id and name alone are given no coordinates here. getPoint returns
		 // null for any stop whose lat times lon is zero. getBIALStopName still resolves their
		 // names, since it looks only at ids.
		 Stops.add(new BIALStop("1004","Basaveswaranagar"));
		 Stops.add(new BIALStop("1005","Bashyam Circle",12.9849836,77.5541083));
		 Stops.add(new BIALStop("1007","Basveswara nagara Shankara Mutta"));
		 Stops.add(new BIALStop("1008","Koramangala BDA Complex",12.93074391430447,77.62248516082764));
		 Stops.add(new BIALStop("1009","BHEL Deepanjali Nagara",12.9505692,77.5375128));
		 // Stop 1010 is the first entry of every list built by getStopList, so every route begins
		 // here.
		 Stops.add(new BIALStop("1010","Bengaluru International Airport",13.198889,77.70556));
		 Stops.add(new BIALStop("1011","Bommanahalli",12.905395426269294,77.63023138046265));
		 Stops.add(new BIALStop("1012","Bowring Institute",12.9755001,77.599901));
		 Stops.add(new BIALStop("1013","Central Silk Board",12.916877857094542,77.62166976928711));
		 Stops.add(new BIALStop("1015","Chancery Pavillion"));
		 Stops.add(new BIALStop("1016","Chikkalasandra Bus Stand",12.9117851,77.5524366));
		 Stops.add(new BIALStop("1017","Chinmaiah Hospital",12.978537210382939,77.64652848243713));
		 Stops.add(new BIALStop("1018","City Rly Station",12.97794128834716,77.56854057312012));
		 Stops.add(new BIALStop("1020","Corporation (Kasturaba Rd)",12.9672872,77.5873927));
		 Stops.add(new BIALStop("1021","Dell Software Complex",12.951991158401858,77.64025211334229));
		 Stops.add(new BIALStop("1022","Domlur",12.960564828571146,77.64121770858765));
		 Stops.add(new BIALStop("1023","Electronic City",12.847180393342438,77.67228841781616));
		 Stops.add(new BIALStop("1024","Byatarayanapura",13.0673031,77.5930989));
		 Stops.add(new BIALStop("1025","Forum / Checkpost",12.9323961,77.612797));
		 Stops.add(new BIALStop("1026","G.P.O",12.9815586,77.5948262));
		 Stops.add(new BIALStop("1028","H.S.R. BDA Complex",12.912847824482718,77.63791859149933));
		 Stops.add(new BIALStop("1030","HAL Main Gate",12.9586567,77.6649874));
		 Stops.add(new BIALStop("1033","Halsoor",12.9785268,77.629137));
		 Stops.add(new BIALStop("1034","Halsoor Lake",12.9869793,77.619583));
		 Stops.add(new BIALStop("1035","Hebbala",13.042857,77.5903952));
		 Stops.add(new BIALStop("1036","High Grounds"));
		 Stops.add(new BIALStop("1037","Hope Farm",12.9839161,77.7520895));
		 Stops.add(new BIALStop("1038","Hosakerehalli Cross",12.930974,77.5427699));
		 Stops.add(new BIALStop("1040","Hotel Grand Ashoka",12.9921803,77.583282));
		 Stops.add(new BIALStop("1041","Leela Palace / Manipal Hospital",12.959832941422054,77.64803051948547));
		 Stops.add(new BIALStop("1042","Hotel Ramanashree"));
		 Stops.add(new BIALStop("1044","Hotel Woodlands"));
		 Stops.add(new BIALStop("1045","Indian Express",12.984130444066908,77.59727239608765));
		 Stops.add(new BIALStop("1047","Indiranagar Police Station",12.9780902,77.6409631));
		 Stops.add(new BIALStop("1048","J.C. Nagar",13.0056345,77.5934207));
		 Stops.add(new BIALStop("1050","J.P. Nagara 3rd Phase",12.9071733,77.6001906));
		 Stops.add(new BIALStop("1051","J.P. Nagara 6th Phase",12.9065458,77.5775099));
		 Stops.add(new BIALStop("1054","Jayanagar 4th Block Bus Station",12.9286003,77.5837755));
		 Stops.add(new BIALStop("1055","Jayanagar 9th Block East"));
		 Stops.add(new BIALStop("1056","Jayanagar Bus Station"));
		 Stops.add(new BIALStop("1060","Jeevan Beema Nagar",12.96478,77.65827));
		 Stops.add(new BIALStop("1061","Jn. Hosur Rd / Forum"));
		 Stops.add(new BIALStop("1062","Jn. of 80 & 100 Feet road"));
		 Stops.add(new BIALStop("1063","Jn. of ORR and Sarjapura Rd",12.92078887426644,77.6652717590332));
		 Stops.add(new BIALStop("1064","K.R. Puram Railway Station",13.0003815,77.6762635));
		 Stops.add(new BIALStop("1065","Kadugodi Bus Station",12.9956587,77.7585232));
		 Stops.add(new BIALStop("1066","Kalyana Nagara",13.0263422,77.6370335));
		 Stops.add(new BIALStop("1067","Kasturba Road"));
		 Stops.add(new BIALStop("1069","Kattariguppe",12.9254109,77.5499582));
		 Stops.add(new BIALStop("1071","Kogilu Cross / Yelahanka",13.103847635519946,77.60066270828247));
		 Stops.add(new BIALStop("1072","Koramangala"));
		 Stops.add(new BIALStop("1073","Koramangala Sony World",12.9370699,77.6266046));
		 Stops.add(new BIALStop("1074","Kormangala BDA Complex"));
		 Stops.add(new BIALStop("1076","Kuvempu Nagara (BTM Layout)",12.9160622,77.6163054));
		 Stops.add(new BIALStop("1077","Lakeside Hospital",12.9879359,77.6176572));
		 Stops.add(new BIALStop("1078","Le Meridian",12.990209675836859,77.58581399917603));
		 Stops.add(new BIALStop("1081","M.G. Road",12.9765613,77.6016712));
		 Stops.add(new BIALStop("1082","Madiwala",12.921249,77.6202321));
		 Stops.add(new BIALStop("1083","Majestic / Kempegowda Bus Stand",12.9767285,77.5727248));
		 Stops.add(new BIALStop("1084","Malleshwaram",12.9968637,77.5689268));
		 Stops.add(new BIALStop("1086","Marathahalli Bridge",12.956466232826733,77.70123481750488));
		 Stops.add(new BIALStop("1087","Marathahalli Ring Road"));
		 Stops.add(new BIALStop("1088","MCTC (Satellite) Bus Station",12.9530524,77.5439286));
		 Stops.add(new BIALStop("1089","Mekhri Circle",13.0145094,77.5839686));
		 Stops.add(new BIALStop("1090","MICO Layout",12.913970697707425,77.60021209716797));
		 Stops.add(new BIALStop("1091","Minerva Circle",12.9551502,77.5800245));
		 Stops.add(new BIALStop("1092","Modi Hospital"));
		 Stops.add(new BIALStop("1093","Rajajinagar / Navarang",12.9979353,77.5516373));
		 Stops.add(new BIALStop("1095","Padmanabhanagara",12.9182373,77.5596356));
		 Stops.add(new BIALStop("1096","PES College",12.9352821,77.5364828));
		 Stops.add(new BIALStop("1097","R.M Guttahalli",12.999759466861008,77.58378624916077));
		 Stops.add(new BIALStop("1099","Richmond Circle",12.964830,77.596860));
		 Stops.add(new BIALStop("1100","Royal Orchard"));
		 Stops.add(new BIALStop("1101","Sadashiv Nagara"));
		 Stops.add(new BIALStop("1102","Sadishivanagara Bashyam circle"));
		 Stops.add(new BIALStop("1103","Shanthinagara Bus Stand",12.9556925,77.592144));
		 Stops.add(new BIALStop("1104","Shivananda Circle / Central"));
		 Stops.add(new BIALStop("1105","Siddapura",12.9560437,77.7303942));
		 Stops.add(new BIALStop("1106","St. Johns Road",12.9887722,77.6167989));
		 Stops.add(new BIALStop("1107","Taj Residency",12.9733934,77.6199639));
		 Stops.add(new BIALStop("1109","Vasanth Nagara"));
		 Stops.add(new BIALStop("1110","Vijaya College",12.940113,77.5800955));
		 Stops.add(new BIALStop("1111","Vijayanagara",12.9655416,77.5345087));
		 Stops.add(new BIALStop("1113","Whitefield Post Office",12.9684403,77.7480098));
		 Stops.add(new BIALStop("1114","Windsor Manor",12.9940307,77.5851595));
		 Stops.add(new BIALStop("1115","Military Farm Dairy Gate",13.0517829,77.5930774));
		 Stops.add(new BIALStop("1116","Esteem Mall",13.0492954,77.5927234));
		 Stops.add(new BIALStop("1117","Gandhi Statue",12.9767076,77.5992358));
		 Stops.add(new BIALStop("1118","Cantonment Railway Station",12.9938321,77.5973690));
		 Stops.add(new BIALStop("1119","Koramangala 1st Block",12.9248044,77.6343405));
		 Stops.add(new BIALStop("1120","Delmiya Circle",12.9062687,77.5950086));
		 
		 // Trip Data
		 StopTimes.add(new BIALStartTimes("4",Globals.DIRN_TOCITY,"0000 0500 0530 0600 0700 0730 0800 0830 0900 0930 1000 1030 1100 1300 1330 1400 1500 1600 1630 1700 1730 1800 1830 1900 2000 2030 2100 2130 2230 2300"));
		 // The timing lookups compare these directions with equals. Each timetable is one
		 // string of four-digit HHMM times separated by spaces. Splitting it into morning, midday
		 // and evening is left to BIALStartTimes.
		 StopTimes.add(new BIALStartTimes("4",Globals.DIRN_TOAIRPORT,"0300 0400 0500 0530 0600 0700 0730 0800 0830 0900 1000 1100 1130 1200 1310 1400 1430 1500 1530 1600 1630 1700 1800 1830 1930 2000 2030 2100 2200"));
		 // Every route returned by getRouteNumbers has exactly one TOCITY and one TOAIRPORT entry.
		 // Because the lookups return the first match, a second entry for the same route and
		 // direction would never be reached.
		 StopTimes.add(new BIALStartTimes("5",Globals.DIRN_TOCITY,"0010 0515 0555 0635 0715 0805 0845 0905 0925 1005 1045 1125 1210 1240 1320 1440 1615 1650 1730 1750 1810 1850 1955 2040 2125 2205 2225 2245"));
		 StopTimes.add(new BIALStartTimes("5",Globals.DIRN_TOAIRPORT,"0035 0400 0450 0520 0600 0640 0700 0720 0800 0840 0920 1000 1035 1115 1235 1410 1445 1525 1545 1605 1645 1725 1840 1920 2000 2020 2040 2200"));
		 StopTimes.add(new BIALStartTimes("6",Globals.DIRN_TOCITY,"0730 0820 0920 1020 1120 1220 1520 1620 1720 1830 1930 2030 2130 2320"));
		 StopTimes.add(new BIALStartTimes("6",Globals.DIRN_TOAIRPORT,"0600 0700 0800 0900 1300 1400 1500 1640 1740 1840 2050 2240"));
		 StopTimes.add(new BIALStartTimes("7",Globals.DIRN_TOCITY,"0030 0610 0710 0810 0930 1020 1120 1230 1320 1420 1520 1620 1720 1820 1920 2050 2120 2240 2330"));
		 StopTimes.add(new BIALStartTimes("7",Globals.DIRN_TOAIRPORT,"0430 0525 0620 0710 0820 0920 1030 1130 1220 1320 1420 1520 1620 1720 1830 1930 2040 2140 2245"));
		 StopTimes.add(new BIALStartTimes("7A",Globals.DIRN_TOCITY,"0840 0945 1050 1150 1550 1650 1800 1845 1950 2050 2200"));
		 StopTimes.add(new BIALStartTimes("7A",Globals.DIRN_TOAIRPORT,"0640 0740 0850 0950 1350 1450 1550 1650 1650 1750 1855 2020"));
		 StopTimes.add(new BIALStartTimes("8",Globals.DIRN_TOCITY,"0040 0600 0715 0800 0840 0925 1010 1055 1135 1240 1355 1535 1620 1705 1745 1820 1845 1935 2015 2100 2145 2230 2315 2355"));
		 StopTimes.add(new BIALStartTimes("8",Globals.DIRN_TOAIRPORT,"0300 0505 0550 0630 0730 0815 0855 1105 1220 1305 1350 1430 1515 1600 1645 1745 1830 1915 2015 2130 2230"));
		 StopTimes.add(new BIALStartTimes("8A",Globals.DIRN_TOCITY,"0530 0900 0930 1030 1115 1500 1640 1805 1905 2200 2335"));
		 StopTimes.add(new BIALStartTimes("8A",Globals.DIRN_TOAIRPORT,"0630 0710 0810 0845 1215 1345 1545 1645 1955 2050 2120"));
		 StopTimes.add(new BIALStartTimes("9",Globals.DIRN_TOCITY,"0010 0020 0050 0150 0105 0135 0230 0425 0455 0500 0520 0530 0550 0620 0645 0735 0755 0825 0840 0850 0920 0950 1015 1045 1105 1135 1150 1200 1200 1230 1300 1325 1340 1355 1425 1435 1445 1520 1550 1615 1630 1655 1705 1725 1735 1800 1830 1900 1925 1955 2025 2050  2120 2150 2155 2215 2315"));
		 StopTimes.add(new BIALStartTimes("9",Globals.DIRN_TOAIRPORT,"0010 0105 0300 0330 0355 0410 0425 0455 0520 0530 0600 0630 0700 0730 0800 0825 0850 0900 0920 0950 1000 1015 1030 1045 1100 1115 1140 1205 1230 1300 1315 1325 1355 1425 1440 1450 1505 1520 1550 1600 1615 1640 1645 1700 1715 1740 1830 1900 1925 1935 1955 2025 2050 2150 2230 2300 2340"));
		 // Route 10 has only three TOCITY times and a single TOAIRPORT time. A one-token string is
		 // accepted input here, so the split in BIALStartTimes sees timetables as short as one
		 // time.
		 StopTimes.add(new BIALStartTimes("10",Globals.DIRN_TOCITY,"0945 1810 1945"));
		 StopTimes.add(new BIALStartTimes("10",Globals.DIRN_TOAIRPORT,"0710"));
		 StopTimes.add(new BIALStartTimes("11",Globals.DIRN_TOCITY,"0635 0750 0830 1030 1125 1220 1300 1520 1620 1720 1830 2030 2130 2210 2330"));
		 StopTimes.add(new BIALStartTimes("11",Globals.DIRN_TOAIRPORT,"0430 0520 0600 0800 0900 1000 1050 1300 1400 1500 1620 1850 2000 2120"));
		 StopTimes.add(new BIALStartTimes("12",Globals.DIRN_TOCITY,"0540 0620 0655 0735 0825 0850 0945 1030 1105 1145 1500 1540 1600 1635 1710 1830 1930 2015 2035 2055 2145 2305 2350"));
		 StopTimes.add(new BIALStartTimes("12",Globals.DIRN_TOAIRPORT,"0055 0430 0510 0545 0620 0645 0740 0820 0900 0940 1240 1310 1345 1415 1505 1625 1705 1745 1805 1840 1940 2100 2150"));
	 }
	 
	 // Looks up a stop by id or name; null when not found or without coordinates
	 static GeoPoint getPoint(final String locName) {
		 // p stays null unless the matched stop has usable coordinates. That gives two distinct
		 // null cases, no match at all and a match without coordinates, which callers cannot tell
		 // apart.
		 GeoPoint p = null;
		 int i = 0;
		 for(i = 0; i < Stops.size(); i++) {
			 // Both id and name are compared exactly and case-sensitively, so "agara" does not
			 // find "Agara". A null locName matches nothing, since equals(null) is false, and the
			 // method then returns null.
			 if((Stops.get(i).id.equals(locName)) || (Stops.get(i).name.equals(locName))) {
				 // The product is zero when either coordinate is zero. A stop lying on latitude 0
				 // or longitude 0 would therefore count as unplaced, just like a stop created
				 // without coordinates.
				 if(0.0 != Stops.get(i).lat*Stops.get(i).lon) {
				 // GeoPoint takes integer microdegrees, and the cast truncates toward zero instead
				 // of rounding. For stop 1001, 12.92426063 * 1E6 = 12924260.63, stored as
				 // 12924260, and 77.65106678 * 1E6 = 77651066.78, stored as 77651066.
				 p = new GeoPoint((int)(Stops.get(i).lat*1E6),(int)(Stops.get(i).lon*1E6));
				 }
				 // This breaks even when the coordinates were missing. The first match decides the
				 // result, and no later stop with the same name is tried.
				 break;
			 }
		 }
		 return p;
	 }
	 
	 /**
	  * These constants are declared after the static initializer that uses them. This still works
	  * because a static final String set from a literal is a compile-time constant, inlined at
	  * each use, so the timetables get the text before this line runs. StopTimes entries and
	  * callers of the timing getters must use these exact strings, since matching is by equals.
	  */
	 public static final String DIRN_TOAIRPORT = "To Airport";
	 public static final String DIRN_TOCITY = "To Bengaluru City";
	 
	 /**
	  * Matches by id only, exactly and first match wins. When no stop has that id, the input
	  * itself is returned, so an unknown id "9999" is shown as "9999". A null id matches nothing
	  * and comes back as null.
	  */
	 public static String getBIALStopName(String id) {
		 String name = id;
		 for(int i = 0; i < Stops.size(); i++) {
			 if(Stops.get(i).id.equals(id)) {
				name = Stops.get(i).name; 
				break;
			 }
		 }
		 return name;
	 }
	 
	 
	 public static boolean getTracking_on() { return Tracking_on; }
	 /**
	  * Toggles the flag: true becomes false and false becomes true. getTracking_on reads the
	  * result.
	  */
	 public static void flipTracking_on() {
		 if(Tracking_on) Tracking_on = false;
		 else Tracking_on = true;
	 }
	 
	 /**
	  * Builds a new list on every call, so callers may change it freely. The eleven numbers match
	  * the branches of getStopList and the route numbers in StopTimes, so adding a route means
	  * adding it in all three places.
	  */
	 public static ArrayList<String> getRouteNumbers() {
		 ArrayList<String> ret = new ArrayList<String>();
		 ret.add("4"); ret.add("5"); ret.add("6"); ret.add("7"); ret.add("7A");
		 ret.add("8"); ret.add("8A"); ret.add("9"); ret.add("10"); ret.add("11"); ret.add("12");
		 return ret;
	 }
	 
	 /**
	  * Returns the name field of the last entry of the route's stop list. For a route number
	  * matching no branch, getStopList returns only the six shared entries, so the result is the
	  * name of the sixth shared entry rather than null.
	  */
	 public static String getEndPoint(String routeNumber) {
		ArrayList<dataStopsData> sd = getStopList(routeNumber);		
		if(sd == null) return null;
		if(sd.size() == 0) return "";
		// size() - 1 selects the last entry. With only the six shared entries this is the stop
		// 1035 entry.
		dataStopsData d = sd.get((sd.size() - 1));
		return d.name;
	 }
	 
	 public static ArrayList<String> getTimings(String routeNumber) {
		 ArrayList<String> ret = new ArrayList<String>();
		 return ret;
	 }
	 
	 /**
	  * Builds a new list on each call. Every route begins with the same six entries from stop
	  * 1010. The route number then chooses a branch using a case-insensitive comparison, so "7a"
	  * selects the 7A branch, whereas the timing getters use equals and find nothing for "7a".
	  * routeNumber must not be null, or equalsIgnoreCase throws NullPointerException.
	  */
	 public static ArrayList<dataStopsData> getStopList(String routeNumber) {
		 ArrayList<dataStopsData> ret = new ArrayList<dataStopsData>();
		 // Each entry takes a 2 or a 1, a stop id from Stops, a text that only this first entry
		 // fills, and a numeric string. Along every branch, the last value never decreases from
		 // one entry to the next.
		 ret.add(new dataStopsData(2,"1010","0 Kms","0"));
		 ret.add(new dataStopsData(2,"1071","","130"));
		 ret.add(new dataStopsData(2,"1024","","130"));
		 ret.add(new dataStopsData(2,"1115","","130"));
		 // 1116 is the only shared entry that takes 1 rather than 2.
		 ret.add(new dataStopsData(1,"1116","","130"));
		 ret.add(new dataStopsData(2,"1035","","130"));
		 // Branches are tested in order and at most one runs. Each appends that route's own stops
		 // after the shared entry 1035, and an unmatched number appends nothing.
		 if(routeNumber.equalsIgnoreCase("4")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1048","","165"));
			 ret.add(new dataStopsData(1,"1106","","165"));
			 ret.add(new dataStopsData(1,"1077","","165"));
			 ret.add(new dataStopsData(2,"1034","","165"));
			 ret.add(new dataStopsData(2,"1107","","165"));
			 ret.add(new dataStopsData(2,"1033","","180"));
			 ret.add(new dataStopsData(2,"1047","","180"));
			 ret.add(new dataStopsData(1,"1017","","180"));
			 ret.add(new dataStopsData(2,"1060","","180"));
			 ret.add(new dataStopsData(2,"1030","","180"));	
		 } else if(routeNumber.equalsIgnoreCase("5")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1097","","165"));
			 ret.add(new dataStopsData(2,"1114","","165"));
			 ret.add(new dataStopsData(2,"1003","","165"));
			 ret.add(new dataStopsData(2,"1117","","165"));
			 ret.add(new dataStopsData(2,"1012","","165"));
			 ret.add(new dataStopsData(1,"1078","","165"));
			 ret.add(new dataStopsData(1,"1036","","165"));
			 ret.add(new dataStopsData(2,"1002","","165"));
			 ret.add(new dataStopsData(1,"1099","","165"));
			 ret.add(new dataStopsData(1,"1044","","165"));
			 ret.add(new dataStopsData(1,"1042","","165"));
			 ret.add(new dataStopsData(2,"1103","","165"));
			 ret.add(new dataStopsData(2,"1054","","180"));
			 ret.add(new dataStopsData(2,"1051","","180"));
		 } else if(routeNumber.equalsIgnoreCase("6")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1048","","165"));
			 ret.add(new dataStopsData(2,"1118","","165"));
			 ret.add(new dataStopsData(1,"1106","","165"));
			 ret.add(new dataStopsData(1,"1077","","165"));
			 ret.add(new dataStopsData(2,"1034","","165"));
			 ret.add(new dataStopsData(2,"1107","","165"));
			 ret.add(new dataStopsData(2,"1022","","180"));
			 ret.add(new dataStopsData(1,"1100","","180"));
			 ret.add(new dataStopsData(2,"1041","","180"));
			 ret.add(new dataStopsData(1,"1030","","180"));
			 ret.add(new dataStopsData(2,"1086","","200"));
			 ret.add(new dataStopsData(2,"1105","","200"));
			 ret.add(new dataStopsData(2,"1113","","200"));
			 ret.add(new dataStopsData(2,"1037","","200"));
			 ret.add(new dataStopsData(2,"1065","","200"));
		 } else if(routeNumber.equalsIgnoreCase("7")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(1,"1097","","165"));
			 ret.add(new dataStopsData(1,"1109","","165"));
			 ret.add(new dataStopsData(2,"1045","","165"));
			 ret.add(new dataStopsData(1,"1012","","165"));
			 ret.add(new dataStopsData(2,"1002","","165"));
			 ret.add(new dataStopsData(1,"1015","","165"));
			 ret.add(new dataStopsData(1,"1099","","165"));
			 ret.add(new dataStopsData(2,"1103","","165"));
			 ret.add(new dataStopsData(2,"1025","","180"));
			 ret.add(new dataStopsData(2,"1082","","180"));
			 ret.add(new dataStopsData(2,"1119","","180"));
			 ret.add(new dataStopsData(2,"1028","","180"));		
		 } else if(routeNumber.equalsIgnoreCase("7A")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1097","","165"));
			 ret.add(new dataStopsData(1,"1114","","165"));
			 ret.add(new dataStopsData(2,"1045","","165"));
			 ret.add(new dataStopsData(1,"1026","","165"));
			 ret.add(new dataStopsData(2,"1081","","165"));
			 ret.add(new dataStopsData(2,"1022","","165"));
			 ret.add(new dataStopsData(2,"1021","","180"));
			 ret.add(new dataStopsData(2,"1073","","180"));
			 ret.add(new dataStopsData(1,"1074","","180"));
			 ret.add(new dataStopsData(2,"1028","","180"));		
		 } else if(routeNumber.equalsIgnoreCase("8")) {
			 // Routes 8 and 8A do not pass stop 1089, which opens every other branch. They share
			 // their first seven entries and differ only in the tail.
			 ret.add(new dataStopsData(2,"1066","","165"));
			 ret.add(new dataStopsData(2,"1064","","165"));
			 ret.add(new dataStopsData(2,"1086","","180"));
			 ret.add(new dataStopsData(2,"1000","","180"));
			 ret.add(new dataStopsData(2,"1063","","180"));
			 ret.add(new dataStopsData(2,"1001","","180"));
			 ret.add(new dataStopsData(2,"1013","","180"));
			 ret.add(new dataStopsData(2,"1011","","240"));
			 ret.add(new dataStopsData(2,"1023","","240"));		
		 } else if(routeNumber.equalsIgnoreCase("8A")) {
			 ret.add(new dataStopsData(2,"1066","","165"));
			 ret.add(new dataStopsData(2,"1064","","165"));
			 ret.add(new dataStopsData(2,"1086","","180"));
			 ret.add(new dataStopsData(2,"1000","","180"));
			 ret.add(new dataStopsData(2,"1063","","180"));
			 ret.add(new dataStopsData(2,"1001","","180"));
			 ret.add(new dataStopsData(2,"1013","","180"));
			 ret.add(new dataStopsData(2,"1076","","180"));		
		 } else if(routeNumber.equalsIgnoreCase("9")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1097","","165"));
			 ret.add(new dataStopsData(2,"1114","","165"));
			 ret.add(new dataStopsData(2,"1040","","165"));
			 ret.add(new dataStopsData(1,"1104","","165"));
			 ret.add(new dataStopsData(2,"1083","","165"));	
		 } else if(routeNumber.equalsIgnoreCase("10")) {
			 // Routes 10 and 11 share their first eight entries. Route 10 then ends at 1088, while
			 // route 11 continues through six further stops.
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1005","","165"));
			 ret.add(new dataStopsData(1,"1101","","165"));
			 ret.add(new dataStopsData(2,"1084","","165"));
			 ret.add(new dataStopsData(2,"1093","","165"));
			 ret.add(new dataStopsData(1,"1092","","165"));	
			 ret.add(new dataStopsData(1,"1004","","165"));
			 ret.add(new dataStopsData(2,"1111","","180"));	
			 ret.add(new dataStopsData(2,"1088","","180"));				 
		 } else if(routeNumber.equalsIgnoreCase("11")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1005","","165"));
			 ret.add(new dataStopsData(1,"1101","","165"));
			 ret.add(new dataStopsData(2,"1084","","165"));
			 ret.add(new dataStopsData(2,"1093","","165"));
			 ret.add(new dataStopsData(1,"1092","","165"));	
			 ret.add(new dataStopsData(1,"1004","","165"));
			 ret.add(new dataStopsData(2,"1111","","180"));
			 ret.add(new dataStopsData(2,"1009","","200"));
			 ret.add(new dataStopsData(2,"1096","","200"));
			 ret.add(new dataStopsData(1,"1038","","200"));
			 ret.add(new dataStopsData(2,"1069","","200"));
			 ret.add(new dataStopsData(2,"1095","","200"));
			 ret.add(new dataStopsData(2,"1016","","200"));				 
		 } else if(routeNumber.equalsIgnoreCase("12")) {
			 ret.add(new dataStopsData(2,"1089","","150"));
			 ret.add(new dataStopsData(2,"1097","","165"));
			 ret.add(new dataStopsData(2,"1114","","165"));
			 ret.add(new dataStopsData(2,"1003","","165"));
			 ret.add(new dataStopsData(2,"1117","","165"));
			 ret.add(new dataStopsData(1,"1067","","165"));	
			 ret.add(new dataStopsData(2,"1020","","165"));
			 ret.add(new dataStopsData(2,"1103","","165"));
			 ret.add(new dataStopsData(2,"1091","","180"));
			 ret.add(new dataStopsData(2,"1110","","180"));
			 ret.add(new dataStopsData(2,"1054","","180"));
			 ret.add(new dataStopsData(2,"1120","","180"));
			 ret.add(new dataStopsData(1,"1055","","200"));
			 ret.add(new dataStopsData(2,"1050","","200"));
			 ret.add(new dataStopsData(1,"1090","","200"));
			 ret.add(new dataStopsData(2,"1076","","200"));				 
		 }
		 return ret;
	 }
	 
	 

	 // Timing Information
	 public static ArrayList<String> getRouteMorningTimes(String rno, String dirn) {
		 // A linear scan for the first entry whose route number and direction both equal the
		 // arguments, compared case-sensitively. It returns that entry's morning list as produced
		 // by BIALStartTimes, or null when no pair matches, for example for rno "7a" or a
		 // direction other than the two DIRN constants.
		 for(int i = 0; i < StopTimes.size(); i++) {
			 if(StopTimes.get(i).getRtNumber().equals(rno) && StopTimes.get(i).getDirection().equals(dirn))
				 return StopTimes.get(i).getMorningTime();
		 }
		 return null;
	 }
	 /**
	  * Same scan and null rule as getRouteMorningTimes, but returns the midday list through
	  * getNoonTime.
	  */
	 public static ArrayList<String> getRouteMiddayTimes(String rno, String dirn) {
		 for(int i = 0; i < StopTimes.size(); i++) {
			 if(StopTimes.get(i).getRtNumber().equals(rno) && StopTimes.get(i).getDirection().equals(dirn))
				 return StopTimes.get(i).getNoonTime();
		 }
		 return null;
	 }
	 /**
	  * Same scan and null rule again, returning the evening list. Callers must check all three
	  * getters for null separately.
	  */
	 public static ArrayList<String> getRouteEveningTimes(String rno, String dirn) {
		 for(int i = 0; i < StopTimes.size(); i++) {
			 if(StopTimes.get(i).getRtNumber().equals(rno) && StopTimes.get(i).getDirection().equals(dirn))
				 return StopTimes.get(i).getEveningTime();
		 }
		 return null;
	 }
	 
	 /**
	  * Returns true when there is an active network that is connected or still connecting, so true
	  * does not yet guarantee that data can flow. getActiveNetworkInfo returns null when there is
	  * no default network, which gives false. Calling it needs the ACCESS_NETWORK_STATE
	  * permission.
	  */
	 public static boolean isOnline(Context c) {
		    ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
		        return true;
		    }
		    return false;
		}

	 /**
	  * Shows a titled message with no buttons. The Builder is cancelable by default, so the user
	  * closes it with the back key. c must be able to host a dialog window, such as an Activity.
	  * Nothing here retries or checks the network again after the dialog closes.
	  */
	 public static void showNoInternetDialog(Context c) {
		 AlertDialog.Builder dialog = new AlertDialog.Builder(c);
		 dialog.setTitle("Not connected to network");
		 dialog.setMessage("Active network connection is required to use this feature. Please switch on network and retry after some time.");
		 dialog.show();
	 }
	 
}
