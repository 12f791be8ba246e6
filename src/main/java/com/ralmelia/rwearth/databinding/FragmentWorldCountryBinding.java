/*
 * Holds typed handles for a searchable list layout: a search box with search and clear images, a
 * hot list, a main list inside a pull-to-refresh container, a content layout, an empty-state
 * layout and the root container. The subclass locates the views and passes them to the protected
 * constructor, which stores them under new field names.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWorldCountryBinding extends ViewDataBinding {

	@NonNull
	public final ImageView searchButton;

	@NonNull
	public final EditText searchEditText;

	@NonNull
	public final RecyclerView hotRecyclerView;

	@NonNull
	public final ImageView clearImage;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final LinearLayout emptyLayout;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final LinearLayout rootContainer;

	@NonNull
	public final RecyclerView listRecyclerView;

	/**
	 * Parameter names differ from field names: btnSearch becomes searchButton, etSearch becomes
	 * searchEditText, ivClear becomes clearImage, llContent becomes contentLayout, llEmpty becomes
	 * emptyLayout and vr becomes listRecyclerView. The argument order must match what the subclass
	 * passes.
	 */
	protected FragmentWorldCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
										  LinearLayout adLinearLayout, Button btRetry, ImageView btnSearch,
										  EditText etSearch, RecyclerView hotRecyclerView, ImageView ivClear,
										  LinearLayout llContent, LinearLayout llEmpty, SmartRefreshLayout refreshLayout,
										  LinearLayout rootContainer, CardView searchCard, RecyclerView vr) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.searchButton = btnSearch;
		this.searchEditText = etSearch;
		this.hotRecyclerView = hotRecyclerView;
		this.clearImage = ivClear;
		this.contentLayout = llContent;
		this.emptyLayout = llEmpty;
		this.refreshLayout = refreshLayout;
		this.rootContainer = rootContainer;
		this.listRecyclerView = vr;
	}
}
