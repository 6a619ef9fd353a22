// Stand-in for the Google Maps add-on for Android (com.google.android.maps), which no registry
// serves: moves and zooms the map. With no map drawn there is nothing to move.
package com.google.android.maps;

public class MapController {
	public void setZoom(int zoomLevel) {
	}

	public void animateTo(GeoPoint point) {
	}
}
