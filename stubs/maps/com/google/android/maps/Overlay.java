// Stand-in for the Google Maps add-on for Android (com.google.android.maps), which no registry
// serves: a layer drawn over the map.
package com.google.android.maps;

public abstract class Overlay {
}
