/*
 * Holds the GPS speed screen's ProgressView and five text views for altitude, latitude, longitude,
 * maximum speed and current speed, each assigned once in the constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralmelia.rwearth.ui.view.ProgressView;

/**
 * Binding for the GPS speed fragment: one field per view with an id.
 */
public abstract class FragmentGpsSpeedBinding extends ViewDataBinding {

	@NonNull
	public final ProgressView speedView;

	@NonNull
	public final TextView tvAltitude;

	@NonNull
	public final TextView tvLatitude;

	@NonNull
	public final TextView tvLongitude;

	@NonNull
	public final TextView tvMaxSpeed;

	@NonNull
	public final TextView tvSpeed;

	/**
	 * The subclass passes 0 for _localFieldCount and the views in slot order 1 to 6, matching this
	 * parameter list.
	 */
	protected FragmentGpsSpeedBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ProgressView speedView,
			TextView tvAltitude,
			TextView tvLatitude,
			TextView tvLongitude,
			TextView tvMaxSpeed,
			TextView tvSpeed) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.speedView = speedView;
		this.tvAltitude = tvAltitude;
		this.tvLatitude = tvLatitude;
		this.tvLongitude = tvLongitude;
		this.tvMaxSpeed = tvMaxSpeed;
		this.tvSpeed = tvSpeed;
	}
}
