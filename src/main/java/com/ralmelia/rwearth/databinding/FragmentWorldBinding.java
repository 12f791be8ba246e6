/*
 * Holds four typed view handles for a layout with a search card, two lists and a pull-to-refresh
 * container, set once by the protected constructor from views the subclass locates by id.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWorldBinding extends ViewDataBinding {

	@NonNull
	public final CardView cardSearch;

	@NonNull
	public final RecyclerView hotRecyclerView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Positional: the subclass passes bindings[2] as searchCard, bindings[7] as hotRecyclerView,
	 * bindings[9] as recyclerView and bindings[8] as refreshLayout, so reordering the parameters
	 * would attach fields to the wrong views.
	 */
	protected FragmentWorldBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			CardView searchCard,
			TextView etAddress,
			RecyclerView hotRecyclerView,
			ImageView image,
			ImageView ivClear,
			ImageView ivSearch,
			LinearLayout llNotSearchContainer,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.cardSearch = searchCard;
		this.hotRecyclerView = hotRecyclerView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
