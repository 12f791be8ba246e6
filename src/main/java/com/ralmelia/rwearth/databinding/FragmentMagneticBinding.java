/*
 * Exposes the magnetic layout's views as final fields: an ad container, the dial view, and six
 * labels for maximum, minimum, status and the three axes. A subclass finds them once and passes
 * them in.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralmelia.rwearth.ui.view.Magnetic;

/**
 * Binding for the magnetic fragment: one field per view with an id.
 */
public abstract class FragmentMagneticBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	/**
	 * Typed as the app's own Magnetic view, so the layout's dashboard element must be that class
	 * for the subclass's cast to succeed.
	 */
	@NonNull
	public final Magnetic dashboard;

	@NonNull
	public final TextView tvMax;

	@NonNull
	public final TextView tvMin;

	@NonNull
	public final TextView tvStatus;

	@NonNull
	public final TextView tvX;

	@NonNull
	public final TextView tvY;

	@NonNull
	public final TextView tvZ;

	/**
	 * The argument order matches slots 1 to 8 in the subclass.
	 */
	protected FragmentMagneticBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			FrameLayout adContainer,
			Magnetic dashboard,
			TextView tvMax,
			TextView tvMin,
			TextView tvStatus,
			TextView tvX,
			TextView tvY,
			TextView tvZ) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.adContainer = adContainer;
		this.dashboard = dashboard;
		this.tvMax = tvMax;
		this.tvMin = tvMin;
		this.tvStatus = tvStatus;
		this.tvX = tvX;
		this.tvY = tvY;
		this.tvZ = tvZ;
	}
}
