/*
 * Holds typed handles for a tab header with two text tabs, a search image, a view pager and an ad
 * container, assigned once by the protected constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentWorldTabBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLinearLayout;

	@NonNull
	public final ImageView ivSearch;

	@NonNull
	public final TextView tvChinaScenic;

	@NonNull
	public final TextView tvWorldScenic;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Positional: the subclass passes bindings[4] as tvChinaScenic and bindings[3] as
	 * tvWorldScenic, both TextViews, so swapping them would still compile but wire the wrong tab.
	 */
	protected FragmentWorldTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLinearLayout, ImageView ivSearch, RelativeLayout rlToolbar,
			LinearLayout titleContainer, TextView tvChinaScenic, TextView tvWorldScenic,
			ViewPager viewPager) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.adLinearLayout = adLinearLayout;
		this.ivSearch = ivSearch;
		this.tvChinaScenic = tvChinaScenic;
		this.tvWorldScenic = tvWorldScenic;
		this.viewPager = viewPager;
	}
}
