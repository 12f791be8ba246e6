/*
 * Holds the map tab's views: the map itself, six image buttons, the panorama layout, a notice
 * text, a badge image and the search-bar include as a nested binding. All are final fields, set
 * once by the subclass constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Binding for the map tab: the map, its buttons, the panorama badge and the search card include.
 */
public abstract class FragmentBaiduMapBinding extends ViewDataBinding {

	@NonNull
	public final ImageView entryView;

	@NonNull
	public final ImageView extraButton;

	@NonNull
	public final ImageView ivLocation;

	@NonNull
	public final ImageView ivMapType;

	@NonNull
	public final ImageView ivScaleIn;

	@NonNull
	public final ImageView ivScaleOut;

	@NonNull
	public final LinearLayout llPanorama;

	/**
	 * Only the reference to the Baidu MapView is kept here.
	 */
	@NonNull
	public final MapView mapView;

	/**
	 * Bound from the view whose id is searchCard, so the field name and the layout id differ.
	 */
	@NonNull
	public final IncludeSearchToolbarBinding searchBar;

	@NonNull
	public final TextView tvNotice;

	@NonNull
	public final ImageView vipBadge;

	/**
	 * The subclass passes slots 1 to 11 in order, with slot 9 already wrapped as an
	 * IncludeSearchToolbarBinding.
	 */
	protected FragmentBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView entryView,
			ImageView extraButton,
			ImageView ivLocation,
			ImageView ivMapType,
			ImageView ivScaleIn,
			ImageView ivScaleOut,
			LinearLayout llPanorama,
			MapView mapView,
			IncludeSearchToolbarBinding searchBar,
			TextView tvNotice,
			ImageView vipBadge) {
		super(_bindingComponent, _root, _localFieldCount);
		this.entryView = entryView;
		this.extraButton = extraButton;
		this.ivLocation = ivLocation;
		this.ivMapType = ivMapType;
		this.ivScaleIn = ivScaleIn;
		this.ivScaleOut = ivScaleOut;
		this.llPanorama = llPanorama;
		this.mapView = mapView;
		this.searchBar = searchBar;
		this.tvNotice = tvNotice;
		this.vipBadge = vipBadge;
	}
}
