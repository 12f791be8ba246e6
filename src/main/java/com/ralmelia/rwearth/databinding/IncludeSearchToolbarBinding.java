/*
 * Binds a search toolbar whose root is a CardView: bind checks that two required child views
 * exist, then wraps the root and keeps both it and searchCard for callers.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.momorufeng.dhxm.R;

public final class IncludeSearchToolbarBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final CardView searchCard;

	private IncludeSearchToolbarBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlSearch,
			@NonNull CardView searchCard, @NonNull TextView tvSearchTips) {
		this.rootView = rootView;
		this.searchCard = searchCard;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * Each lookup first records its id in id, so a break out of missingId leaves id naming the
	 * view that was absent.
	 */
	@NonNull
	public static IncludeSearchToolbarBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.rlSearch;
			RelativeLayout rlSearch = rootView.findViewById(R.id.rlSearch);
			if (rlSearch == null) {
				break missingId;
			}

			// searchCard is the root itself, not a child; a root that is not a CardView fails this
			// cast with ClassCastException.
			CardView searchCard = (CardView) rootView;

			id = R.id.tvSearchTips;
			TextView tvSearchTips = rootView.findViewById(R.id.tvSearchTips);
			if (tvSearchTips == null) {
				break missingId;
			}

			return new IncludeSearchToolbarBinding((CardView) rootView, rlSearch, searchCard,
					tvSearchTips);
		}
		// getResourceName turns the numeric id into its full resource name, so the exception
		// message names the missing view rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
