/*
 * Holds typed references to the share screen's ad container, share button and QR-code image as
 * final fields, each set once by the subclass constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the share screen: one field per view the screen reads.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final Button btShare;

	@NonNull
	public final ImageView ivQrCode;

	/**
	 * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
	 * 0 because the layout has no variables.
	 */
	protected ActivityShareBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			FrameLayout adContainer,
			Button btShare,
			ImageView ivQrCode) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.adContainer = adContainer;
		this.btShare = btShare;
		this.ivQrCode = ivQrCode;
	}
}
