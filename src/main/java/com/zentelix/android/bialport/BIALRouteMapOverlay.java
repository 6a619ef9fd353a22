package com.zentelix.android.bialport;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * Markers of the route map, kept in the order they are added. A tapped marker shows its title and
 * snippet in a dialog on the given context.
 */
public class BIALRouteMapOverlay extends ItemizedOverlay<OverlayItem> {
	private ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
	private Context context;

	public BIALRouteMapOverlay(Drawable marker, Context context) {
		super(marker);
		this.context = context;
	}

	public void addOverlay(OverlayItem item) {
		items.add(item);
		populate();
	}

	public void clear() {
		items.clear();
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return items.get(i);
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	protected boolean onTap(int index) {
		OverlayItem item = items.get(index);
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(item.getTitle());
		dialog.setMessage(item.getSnippet());
		dialog.show();
		return true;
	}
}
