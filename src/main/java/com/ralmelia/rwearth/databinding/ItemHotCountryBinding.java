/*
 * Returns its TextView field from getRoot, which is the whole of the ViewBinding contract for this
 * item.
 */
package com.ralmelia.rwearth.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHotCountryBinding implements ViewBinding {
	@NonNull
	private TextView rootView;

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}
}
