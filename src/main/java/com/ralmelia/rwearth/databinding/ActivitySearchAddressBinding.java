/*
 * Exposes fourteen views of the place search screen as final fields in alphabetical order. A
 * concrete subclass finds each view and passes it to the constructor, which stores it once. The
 * references never change for the binding's life.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the place search screen: the search bar, the hometown pager and the result list.
 */
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	@NonNull
	public final TextView btTab1;

	@NonNull
	public final TextView btTab2;

	@NonNull
	public final TextView btnSearch;

	@NonNull
	public final LinearLayout defaultLayout;

	/**
	 * A TextView here, unlike the search street binding's LinearLayout of the same name.
	 */
	@NonNull
	public final TextView emptyView;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * A SmartRefreshLayout from the scwang library; the binding only holds it.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final TextView resultHeader;

	@NonNull
	public final LinearLayout resultLayout;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Five TextView parameters sit in this list, so keeping the order matters: btTab1, btTab2,
	 * btnSearch, emptyView and resultHeader. Two ImageViews, two LinearLayouts and five views of
	 * one type each complete it.
	 */
	protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout adContainer,
			TextView btTab1,
			TextView btTab2,
			TextView btnSearch,
			LinearLayout defaultLayout,
			TextView emptyView,
			EditText etSearch,
			ImageView ivBack,
			ImageView ivClear,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout,
			TextView resultHeader,
			LinearLayout resultLayout,
			ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.btTab1 = btTab1;
		this.btTab2 = btTab2;
		this.btnSearch = btnSearch;
		this.defaultLayout = defaultLayout;
		this.emptyView = emptyView;
		this.etSearch = etSearch;
		this.ivBack = ivBack;
		this.ivClear = ivClear;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.resultHeader = resultHeader;
		this.resultLayout = resultLayout;
		this.viewPager = viewPager;
	}
}
