/*
 * Exposes the live tab layout's ad container, its two tab labels and the pager that the labels sit
 * over as final fields, which a subclass fills once.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the live tabs: the two tab labels, their pager and the ad container.
 */
public abstract class FragmentLiveTabBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final TextView tvPandaLive;

	@NonNull
	public final TextView tvScenicLive;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * The argument order matches slots 1 to 4 in the subclass's table.
	 */
	protected FragmentLiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout adContainer, TextView tvPandaLive, TextView tvScenicLive, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.tvPandaLive = tvPandaLive;
		this.tvScenicLive = tvScenicLive;
		this.viewPager = viewPager;
	}
}
