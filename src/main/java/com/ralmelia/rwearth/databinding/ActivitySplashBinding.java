/*
 * Exposes the splash screen's ad layout, icon, app name and version text as final fields, filled
 * once by the subclass constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen: the splash ad container, the app icon, name and version.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout adsRl;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvAppVersion;

	@NonNull
	public final TextView txtAppName;

	/**
	 * The view arguments come in field order, version before name, which is not the slot order the
	 * subclass maps them in.
	 */
	protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout adsRl, ImageView ivIcon, TextView tvAppVersion, TextView txtAppName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adsRl = adsRl;
		this.ivIcon = ivIcon;
		this.tvAppVersion = tvAppVersion;
		this.txtAppName = txtAppName;
	}
}
