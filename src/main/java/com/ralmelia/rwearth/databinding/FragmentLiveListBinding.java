/*
 * Exposes the live list layout's seven id-bearing views as final fields: the search box with its
 * clear icon and search label, the refreshable list, and an empty-state panel with a retry button.
 * A subclass finds them once and passes them in. Screens read the fields directly.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the live video list.
 */
public abstract class FragmentLiveListBinding extends ViewDataBinding {

	@NonNull
	public final Button btRetry;

	@NonNull
	public final TextView btnSearch;

	@NonNull
	public final LinearLayout emptyView;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Parameters follow alphabetical field order, not the subclass's slot order. For example,
	 * btRetry comes first here but sits in slot 7, and etSearch is fourth here but sits in slot 1.
	 * Any change to this list must be matched in the subclass's casts.
	 */
	protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button btRetry,
			TextView btnSearch,
			LinearLayout emptyView,
			EditText etSearch,
			ImageView ivClear,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btRetry = btRetry;
		this.btnSearch = btnSearch;
		this.emptyView = emptyView;
		this.etSearch = etSearch;
		this.ivClear = ivClear;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
