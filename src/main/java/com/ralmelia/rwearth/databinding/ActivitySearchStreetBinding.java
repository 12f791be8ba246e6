/*
 * Holds final references to the eleven views of the spot search screen, filled once by a subclass
 * through the constructor. Some same-named views have different types from those in the place
 * search binding: emptyView and adContainer are LinearLayouts here.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the spot search.
 */
public abstract class ActivitySearchStreetBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adContainer;

	@NonNull
	public final TextView btnSearch;

	@NonNull
	public final LinearLayout emptyView;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivClear;

	/**
	 * A Spinner; the binding stores it and sets no adapter.
	 */
	@NonNull
	public final Spinner providerSpinner;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Typed only as View, so callers get no widget-specific methods without a cast.
	 */
	@NonNull
	public final View resultHeader;

	@NonNull
	public final TextView tvSearchStatus;

	/**
	 * Parameters follow alphabetical field order. Two LinearLayouts and two ImageViews could be
	 * swapped without a compile error, so the order must be kept exactly.
	 */
	protected ActivitySearchStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adContainer,
			TextView btnSearch,
			LinearLayout emptyView,
			EditText etSearch,
			ImageView ivBack,
			ImageView ivClear,
			Spinner providerSpinner,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout,
			View resultHeader,
			TextView tvSearchStatus) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.btnSearch = btnSearch;
		this.emptyView = emptyView;
		this.etSearch = etSearch;
		this.ivBack = ivBack;
		this.ivClear = ivClear;
		this.providerSpinner = providerSpinner;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.resultHeader = resultHeader;
		this.tvSearchStatus = tvSearchStatus;
	}
}
