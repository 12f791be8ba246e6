/*
 * Holds the compass screen's ad container, its CompassView and eight text views. The texts show
 * the location tip, accuracy, address, direction, latitude, longitude and the two satellite
 * counts. Each is a final field assigned once in the constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralmelia.rwearth.ui.view.CompassView;

/**
 * Binding for the fragment compass: one field per view with an id.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	/**
	 * The binding keeps only a reference to this app-defined view.
	 */
	@NonNull
	public final CompassView compassView;

	@NonNull
	public final TextView locationTip;

	@NonNull
	public final TextView tvAccuracy;

	@NonNull
	public final TextView tvAddress;

	@NonNull
	public final TextView tvDirection;

	@NonNull
	public final TextView tvLatitude;

	@NonNull
	public final TextView tvLongitude;

	@NonNull
	public final TextView tvTotalSatellites;

	@NonNull
	public final TextView tvUsedSatellites;

	/**
	 * Takes the views in the same order as the fields, after the three values ViewDataBinding
	 * needs.
	 */
	protected FragmentCompassBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			FrameLayout adContainer,
			CompassView compassView,
			TextView locationTip,
			TextView tvAccuracy,
			TextView tvAddress,
			TextView tvDirection,
			TextView tvLatitude,
			TextView tvLongitude,
			TextView tvTotalSatellites,
			TextView tvUsedSatellites) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.adContainer = adContainer;
		this.compassView = compassView;
		this.locationTip = locationTip;
		this.tvAccuracy = tvAccuracy;
		this.tvAddress = tvAddress;
		this.tvDirection = tvDirection;
		this.tvLatitude = tvLatitude;
		this.tvLongitude = tvLongitude;
		this.tvTotalSatellites = tvTotalSatellites;
		this.tvUsedSatellites = tvUsedSatellites;
	}
}
