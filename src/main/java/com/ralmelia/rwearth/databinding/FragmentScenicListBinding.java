/*
 * Holds the views of one scenic list tab as public final fields. These are a search box with a
 * clear icon and a search button, a SmartRefreshLayout around a RecyclerView, and an empty-state
 * container. A subclass finds the views under the root and passes them to the protected
 * constructor, which forwards the base arguments to ViewDataBinding and stores each view.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for one tab of the scenic spot list.
 */
public abstract class FragmentScenicListBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnSearch;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final LinearLayout llEmpty;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Same views as the panda list binding minus the retry button; each argument is stored as
	 * given.
	 */
	protected FragmentScenicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView btnSearch,
			EditText etSearch,
			ImageView ivClear,
			LinearLayout llEmpty,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSearch = btnSearch;
		this.etSearch = etSearch;
		this.ivClear = ivClear;
		this.llEmpty = llEmpty;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
