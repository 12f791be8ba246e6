/*
 * Abstract binding that exposes the layout's ad container and title text view as final fields, set
 * once by a subclass constructor and not null afterwards.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a titled screen that holds one fragment.
 */
public abstract class ActivityContentWhiteBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	@NonNull
	public final TextView titleView;

	protected ActivityContentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLayout,
			TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.titleView = titleView;
	}
}
