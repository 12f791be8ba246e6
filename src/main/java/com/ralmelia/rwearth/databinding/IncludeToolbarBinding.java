/*
 * Binds a toolbar layout whose root is a RelativeLayout: bind looks up three required children,
 * ivRightImage, toolbar and tvTitle, in that order, and keeps the root for getRoot.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.momorufeng.dhxm.R;

public final class IncludeToolbarBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	private IncludeToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRightImage,
			@NonNull RelativeLayout navbarLayout, @NonNull Toolbar toolbar,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Stops at the first missing child; id holds that child's id because it is set before each
	 * findViewById, so the error names only that view even if later ones are also absent.
	 */
	@NonNull
	public static IncludeToolbarBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.ivRightImage;
			ImageView ivRightImage = rootView.findViewById(R.id.ivRightImage);
			if (ivRightImage == null) {
				break missingId;
			}

			// navbarLayout is the root itself, so the root must be a RelativeLayout or this cast
			// throws ClassCastException.
			RelativeLayout navbarLayout = (RelativeLayout) rootView;

			id = R.id.toolbar;
			Toolbar toolbar = rootView.findViewById(R.id.toolbar);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = rootView.findViewById(R.id.tvTitle);
			if (tvTitle == null) {
				break missingId;
			}

			return new IncludeToolbarBinding((RelativeLayout) rootView, ivRightImage, navbarLayout,
					toolbar, tvTitle);
		}
		// Converts the failing id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
