package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one drive route tab (item_route_tab); its texts are looked up by id.
 */
public final class ItemRouteTabBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	private ItemRouteTabBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * The root must be a LinearLayout or the cast throws. No children are looked up, so any
	 * LinearLayout root binds.
	 */
	@NonNull
	public static ItemRouteTabBinding bind(@NonNull View rootView) {
		return new ItemRouteTabBinding((LinearLayout) rootView);
	}
}
