/*
 * Holds the views of the scenic tab layout as public final fields. These are a title and subtitle,
 * a search icon, four tab labels, the ViewPager that shows the pages, and an ad container. A
 * subclass finds these views under the root and passes them to the protected constructor. That
 * constructor forwards the base arguments to ViewDataBinding and stores each view unchanged.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the scenic tab with its four pages.
 */
public abstract class FragmentScenicTabBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adContainer;

	@NonNull
	public final ImageView ivSearch;

	@NonNull
	public final TextView tvGuonei;

	@NonNull
	public final TextView tvHometown;

	@NonNull
	public final TextView tvSubtitle;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvVR;

	@NonNull
	public final TextView tvWorld;

	@NonNull
	public final ViewPager viewpager;

	/**
	 * The parameters are in alphabetical field order; the subclass must match it, since six of
	 * them are TextViews and a swap would still compile.
	 */
	protected FragmentScenicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adContainer,
			ImageView ivSearch,
			TextView tvGuonei,
			TextView tvHometown,
			TextView tvSubtitle,
			TextView tvTitle,
			TextView tvVR,
			TextView tvWorld,
			ViewPager viewpager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.ivSearch = ivSearch;
		this.tvGuonei = tvGuonei;
		this.tvHometown = tvHometown;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
		this.tvVR = tvVR;
		this.tvWorld = tvWorld;
		this.viewpager = viewpager;
	}
}
