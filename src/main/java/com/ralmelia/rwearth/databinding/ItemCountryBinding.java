/*
 * Keeps a CardView field as an item's root, handed out by getRoot to satisfy the ViewBinding
 * interface.
 */
package com.ralmelia.rwearth.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemCountryBinding implements ViewBinding {
	@NonNull
	private CardView rootView;

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}
}
