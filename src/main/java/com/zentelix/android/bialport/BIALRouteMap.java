/*
 * Shows a route's stops on a map with a marker for the device's current position. onCreate reads
 * the route from the intent extras, centres the map and builds two marker overlays, then creates
 * GeoUpdateHandler, whose constructor fills the stop overlay from Globals and adds both overlays
 * to the map. The handler then moves the map and the position marker on each GPS fix until
 * onDestroy stops the updates.
 */
package com.zentelix.android.bialport;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class BIALRouteMap extends MapActivity {
	
	private String rname;
	private MapView mapView;

	private MapController mapControl;
	
	private LocationManager lm;
	private GeoUpdateHandler guh;

	@Override
	public void onCreate(Bundle passedbundle) {
		super.onCreate(passedbundle);
		setContentView(R.layout.layoutstopsmap);

		Bundle bnd = getIntent().getExtras();
		rname = bnd.getString("ROUTENAME");
		// Keeps only the text after the first five characters of ROUTENAME; the result is the key
		// for Globals.getStopList and part of each marker title.
		rname = rname.substring(5);
		
		// Without a connection only a dialog is shown; setup still continues.
		if (!Globals.isOnline(this)) {
			Globals.showNoInternetDialog(this);
		}
		
		
		mapView = (MapView) findViewById(R.id.mapview);
		mapView.setBuiltInZoomControls(true);
		mapView.setStreetView(true);
		
		mapControl = mapView.getController();
		mapControl.setZoom(12);
		mapControl.animateTo(Globals.getPoint("1010"));

		// Both overlays must exist before the handler is created, since its constructor adds
		// markers to them.
		itemizedoverlay = new BIALRouteMapOverlay(getResources().getDrawable(R.drawable.marker), this);
		itemizedcurroverlay = new BIALRouteMapOverlay(getResources().getDrawable(R.drawable.gpsmark), this);
	
    	lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    	guh = new GeoUpdateHandler();
    	// Zero minimum time and distance ask for every GPS fix; onDestroy removes this listener.
    	lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, guh);

	}
	

	// Stops the GPS updates that onCreate asked for.
	@Override
	protected void onDestroy() {
		lm.removeUpdates(guh);
		super.onDestroy();
	}

	protected boolean isRouteDisplayed() {
		return false;
	}

	private BIALRouteMapOverlay itemizedoverlay;
	private BIALRouteMapOverlay itemizedcurroverlay;
	
	public class GeoUpdateHandler implements LocationListener {

        public GeoUpdateHandler() {
        	
    		ArrayList <dataStopsData> stps = Globals.getStopList(rname);

    		// Counts only stops that get a marker, so the titles run 1, 2, 3 without gaps even
    		// when a stop has no known point.
    		int sno = 1;

    		for (int i = 0; i<stps.size(); i++) {

    			if (stps.get(i).stoptype == Globals.STOP) {
    				GeoPoint g = Globals.getPoint(stps.get(i).name);
    				if (null != g) {
    					OverlayItem overlayitem = new OverlayItem(g, "BIAS-"+rname+" Stop "+sno, Globals.getBIALStopName(stps.get(i).name));
                		itemizedoverlay.addOverlay(overlayitem);
			            sno++;
    				}
    			}
    			
			}

			mapView.getOverlays().add(itemizedoverlay);

    		// Until the first fix arrives, the position marker sits at the same point the map was
    		// centred on.
    		OverlayItem overlayitemcurrent = new OverlayItem(Globals.getPoint("1010"), "", "Current Position");
    		itemizedcurroverlay.addOverlay(overlayitemcurrent);
			mapView.getOverlays().add(itemizedcurroverlay);

        }

        
        @Override
        public void onLocationChanged(Location location) {
                // GeoPoint takes microdegrees, so 12.95 degrees becomes 12950000; the cast drops
                // any further fraction.
                int lat = (int) (location.getLatitude() * 1E6);
                int lng = (int) (location.getLongitude() * 1E6);

                GeoPoint point = new GeoPoint(lat, lng);
                mapControl.animateTo(point);
                
                OverlayItem overlayitemcurrent = new OverlayItem(point, "", "Current Position");
                // Clearing first keeps exactly one position marker, and invalidate makes the map
                // redraw with it.
                itemizedcurroverlay.clear();
        		itemizedcurroverlay.addOverlay(overlayitemcurrent);
                mapView.invalidate();
        }


        @Override
        public void onProviderDisabled(String provider) {
        }


        @Override
        public void onProviderEnabled(String provider) {
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
        }
}
