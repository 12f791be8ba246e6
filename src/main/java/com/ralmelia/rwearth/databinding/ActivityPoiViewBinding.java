/*
 * Gives typed access to the twelve views of the place detail screen. A concrete subclass locates
 * the views and passes them in. The constructor stores each one in a final field, so the
 * references stay fixed for the binding's life.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Binding for the place detail screen: the map, its buttons and the place's name and address.
 */
public abstract class ActivityPoiViewBinding extends ViewDataBinding {

	@NonNull
	public final CardView cardGoThere;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivPanorama;

	@NonNull
	public final ImageView ivZoomIn;

	@NonNull
	public final ImageView ivZoomOut;

	@NonNull
	public final LinearLayout llLocation;

	@NonNull
	public final LinearLayout llMapNoContainer;

	@NonNull
	public final LinearLayout llMapType;

	/**
	 * Held as found; this class calls nothing on the map view.
	 */
	@NonNull
	public final MapView mapView;

	@NonNull
	public final TextView tvMapNo;

	@NonNull
	public final TextView tvStreetAddress;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Parameters come in alphabetical name order, matching the field list. A subclass must pass
	 * views in exactly this order, or same-typed views land in the wrong fields. A mismatched type
	 * fails at its cast in the subclass.
	 */
	protected ActivityPoiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardGoThere,
			ImageView ivBack,
			ImageView ivPanorama,
			ImageView ivZoomIn,
			ImageView ivZoomOut,
			LinearLayout llLocation,
			LinearLayout llMapNoContainer,
			LinearLayout llMapType,
			MapView mapView,
			TextView tvMapNo,
			TextView tvStreetAddress,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardGoThere = cardGoThere;
		this.ivBack = ivBack;
		this.ivPanorama = ivPanorama;
		this.ivZoomIn = ivZoomIn;
		this.ivZoomOut = ivZoomOut;
		this.llLocation = llLocation;
		this.llMapNoContainer = llMapNoContainer;
		this.llMapType = llMapType;
		this.mapView = mapView;
		this.tvMapNo = tvMapNo;
		this.tvStreetAddress = tvStreetAddress;
		this.tvTitle = tvTitle;
	}
}
