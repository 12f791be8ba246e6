package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the street panorama screen; the web page goes into web_layout.
 */
public abstract class ActivityPoiPanoramaBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	/**
	 * titleText is the only view exposed. The Impl passes it slot 1 of its mapped array.
	 */
	protected ActivityPoiPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
	}
}
