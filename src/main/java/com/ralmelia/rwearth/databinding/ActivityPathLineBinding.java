/*
 * Holds final references to the route planning layout's nineteen members: bike, drive and walk
 * tabs with their icons and labels, two address texts, swap and finish icons, a hint layout, a
 * refresh card, a MapView, a navigation map container, a bottom sheet layout and the route panel.
 * All are views except routePanel, which is a binding of its own. The subclass sets each once in
 * its constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Binding for route planning: the two ends, the travel modes, the maps and the route panel include.
 */
public abstract class ActivityPathLineBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout bikeTab;

	@NonNull
	public final LinearLayout bottomSheetLayout;

	@NonNull
	public final CardView cardRefresh;

	@NonNull
	public final LinearLayout driveTab;

	/**
	 * Typed as TextView though the name starts with et: the subclass casts slot 5 to TextView, and
	 * etAddress2 from slot 6 likewise.
	 */
	@NonNull
	public final TextView etAddress1;

	@NonNull
	public final TextView etAddress2;

	@NonNull
	public final LinearLayout hintLayout;

	@NonNull
	public final ImageView imgBike;

	@NonNull
	public final ImageView imgDrive;

	@NonNull
	public final ImageView imgFinish;

	@NonNull
	public final ImageView imgSwap;

	@NonNull
	public final ImageView imgWalk;

	@NonNull
	public final MapView mapView;

	@NonNull
	public final FrameLayout naviMapContainer;

	/**
	 * A binding, not a view: the subclass builds a BottomSheetNavigationBindingImpl over the view
	 * in slot 15, the one with id routePanel.
	 */
	@NonNull
	public final BottomSheetNavigationBinding routePanel;

	@NonNull
	public final TextView tvBike;

	@NonNull
	public final TextView tvDrive;

	@NonNull
	public final TextView tvWalk;

	@NonNull
	public final LinearLayout walkTab;

	protected ActivityPathLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout bikeTab,
			LinearLayout bottomSheetLayout,
			CardView cardRefresh,
			LinearLayout driveTab,
			TextView etAddress1,
			TextView etAddress2,
			LinearLayout hintLayout,
			ImageView imgBike,
			ImageView imgDrive,
			ImageView imgFinish,
			ImageView imgSwap,
			ImageView imgWalk,
			MapView mapView,
			FrameLayout naviMapContainer,
			BottomSheetNavigationBinding routePanel,
			TextView tvBike,
			TextView tvDrive,
			TextView tvWalk,
			LinearLayout walkTab) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bikeTab = bikeTab;
		this.bottomSheetLayout = bottomSheetLayout;
		this.cardRefresh = cardRefresh;
		this.driveTab = driveTab;
		this.etAddress1 = etAddress1;
		this.etAddress2 = etAddress2;
		this.hintLayout = hintLayout;
		this.imgBike = imgBike;
		this.imgDrive = imgDrive;
		this.imgFinish = imgFinish;
		this.imgSwap = imgSwap;
		this.imgWalk = imgWalk;
		this.mapView = mapView;
		this.naviMapContainer = naviMapContainer;
		this.routePanel = routePanel;
		this.tvBike = tvBike;
		this.tvDrive = tvDrive;
		this.tvWalk = tvWalk;
		this.walkTab = walkTab;
	}
}
