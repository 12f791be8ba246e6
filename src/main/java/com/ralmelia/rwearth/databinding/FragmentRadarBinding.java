/*
 * Holds the views of the satellite radar layout as public final fields: the CompassSatelliteView,
 * its accuracy, direction and satellite count texts, a location tip and the satellite type row. A
 * subclass finds these views and passes them to the protected constructor, which forwards the base
 * arguments to ViewDataBinding and stores each view.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralmelia.rwearth.ui.view.CompassSatelliteView;

/**
 * Binding for the satellite radar: the radar view, its readings and the legend of satellite types.
 */
public abstract class FragmentRadarBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout llSatelliteType;

	@NonNull
	public final TextView locationTip;

	@NonNull
	public final CompassSatelliteView radarView;

	@NonNull
	public final TextView tvAccuracy;

	@NonNull
	public final TextView tvDirection;

	@NonNull
	public final TextView tvSatelliteCount;

	protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout llSatelliteType, TextView locationTip, CompassSatelliteView radarView, TextView tvAccuracy, TextView tvDirection, TextView tvSatelliteCount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llSatelliteType = llSatelliteType;
		this.locationTip = locationTip;
		this.radarView = radarView;
		this.tvAccuracy = tvAccuracy;
		this.tvDirection = tvDirection;
		this.tvSatelliteCount = tvSatelliteCount;
	}
}
