/*
 * Holds the views of the second radar layout as public final fields, one per view with an id. This
 * covers the CompassSatelliteView2 radar, the satellite count texts, the legend and hint views,
 * and the containers for the satellite list and type rows. A subclass finds these views under the
 * root and passes them to the protected constructor. That constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view unchanged.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralmelia.rwearth.ui.view.CompassSatelliteView2;

/**
 * Binding for the second radar fragment: one field per view with an id.
 */
public abstract class FragmentRadar2Binding extends ViewDataBinding {

	@NonNull
	public final LinearLayout layoutSatelliteList;

	@NonNull
	public final LinearLayout llSatelliteItems;

	@NonNull
	public final LinearLayout llSatelliteType;

	@NonNull
	public final TextView locationTip;

	@NonNull
	public final TextView newApiHint;

	@NonNull
	public final LinearLayout newApiLegend;

	/**
	 * The custom radar view, typed as CompassSatelliteView2 so callers reach its own methods
	 * without casting.
	 */
	@NonNull
	public final CompassSatelliteView2 radarView;

	@NonNull
	public final TextView tvLegendLabel;

	@NonNull
	public final TextView tvSatelliteTotal;

	@NonNull
	public final TextView tvSatelliteUsed;

	/**
	 * Arguments follow field order; the subclass must pass them in this order, as the four
	 * TextView and four LinearLayout parameters would also compile if swapped.
	 */
	protected FragmentRadar2Binding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			LinearLayout layoutSatelliteList,
			LinearLayout llSatelliteItems,
			LinearLayout llSatelliteType,
			TextView locationTip,
			TextView newApiHint,
			LinearLayout newApiLegend,
			CompassSatelliteView2 radarView,
			TextView tvLegendLabel,
			TextView tvSatelliteTotal,
			TextView tvSatelliteUsed) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.layoutSatelliteList = layoutSatelliteList;
		this.llSatelliteItems = llSatelliteItems;
		this.llSatelliteType = llSatelliteType;
		this.locationTip = locationTip;
		this.newApiHint = newApiHint;
		this.newApiLegend = newApiLegend;
		this.radarView = radarView;
		this.tvLegendLabel = tvLegendLabel;
		this.tvSatelliteTotal = tvSatelliteTotal;
		this.tvSatelliteUsed = tvSatelliteUsed;
	}
}
