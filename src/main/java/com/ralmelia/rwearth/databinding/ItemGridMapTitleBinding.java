/*
 * Keeps a RelativeLayout field as a title row's root and returns it from getRoot for ViewBinding
 * callers.
 */
package com.ralmelia.rwearth.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGridMapTitleBinding implements ViewBinding {
	@NonNull
	private RelativeLayout rootView;

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
}
