/*
 * Exposes the seventeen views of the older home layout as final fields: the map, its icon buttons,
 * the zoom and title labels, the search options row and the bottom sheet. A subclass finds the
 * views once under the root and passes them to the constructor. Callers read the fields directly.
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
 * Binding for the older home screen: the map, its buttons, the search options and the bottom sheet of cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final ImageView ivBottomArrow;

	@NonNull
	public final ImageView ivBus;

	@NonNull
	public final ImageView ivDrawer;

	@NonNull
	public final ImageView ivMenu;

	@NonNull
	public final ImageView ivMyLocation;

	@NonNull
	public final ImageView ivNavigation;

	@NonNull
	public final ImageView ivPanorama;

	@NonNull
	public final ImageView ivSubway;

	@NonNull
	public final ImageView ivTraffic;

	@NonNull
	public final LinearLayout llBottomSheet;

	@NonNull
	public final LinearLayout llSearchOption;

	@NonNull
	public final MapView mapView;

	@NonNull
	public final TextView tvLive;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvZoomIn;

	@NonNull
	public final TextView tvZoomOut;

	/**
	 * The parameters come in alphabetical id order, from bottomLayout to tvZoomOut. The subclass
	 * must cast its slots in that same order. Swapping two arguments of the same type would still
	 * compile but would wire the wrong view, for example ivBus into ivDrawer.
	 */
	protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout bottomLayout, ImageView ivBottomArrow, ImageView ivBus, ImageView ivDrawer, ImageView ivMenu, ImageView ivMyLocation, ImageView ivNavigation, ImageView ivPanorama, ImageView ivSubway, ImageView ivTraffic, LinearLayout llBottomSheet, LinearLayout llSearchOption, MapView mapView, TextView tvLive, TextView tvTitle, TextView tvZoomIn, TextView tvZoomOut) {
		// _localFieldCount is how many observable fields the binding tracks; the subclass passes
		// 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomLayout = bottomLayout;
		this.ivBottomArrow = ivBottomArrow;
		this.ivBus = ivBus;
		this.ivDrawer = ivDrawer;
		this.ivMenu = ivMenu;
		this.ivMyLocation = ivMyLocation;
		this.ivNavigation = ivNavigation;
		this.ivPanorama = ivPanorama;
		this.ivSubway = ivSubway;
		this.ivTraffic = ivTraffic;
		this.llBottomSheet = llBottomSheet;
		this.llSearchOption = llSearchOption;
		this.mapView = mapView;
		this.tvLive = tvLive;
		this.tvTitle = tvTitle;
		this.tvZoomIn = tvZoomIn;
		this.tvZoomOut = tvZoomOut;
	}
}
