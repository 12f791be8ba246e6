/*
 * Keeps a TextView field as an item layout's root and returns it from getRoot, the one method
 * ViewBinding requires.
 */
package com.ralmelia.rwearth.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCityCodeBinding implements ViewBinding {
	@NonNull
	private TextView rootView;

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}
}
