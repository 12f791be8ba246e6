/*
 * Holds final references to the eleven views of the panorama list screen: a search field with
 * clear and search controls, three text views, the RecyclerView and a SmartRefreshLayout, an empty
 * view with a retry button, and the ad container. The subclass sets each once in its constructor,
 * and nothing reassigns them.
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
 * Binding for the panorama list with its search.
 */
public abstract class ActivityPanoramaListBinding extends ViewDataBinding {

	/**
	 * This screen names its ad container adContainer, filled from slot 11.
	 */
	@NonNull
	public final LinearLayout adContainer;

	@NonNull
	public final Button btRetry;

	/**
	 * A TextView, not a Button, even though the field and its id are both btnSearch.
	 */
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

	@NonNull
	public final TextView tvListTitle;

	@NonNull
	public final TextView tvTitle;

	/**
	 * A TextView filled from slot 2, the view with id vipTip.
	 */
	@NonNull
	public final TextView vipTip;

	protected ActivityPanoramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adContainer,
			Button btRetry,
			TextView btnSearch,
			LinearLayout emptyView,
			EditText etSearch,
			ImageView ivClear,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout,
			TextView tvListTitle,
			TextView tvTitle,
			TextView vipTip) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.btRetry = btRetry;
		this.btnSearch = btnSearch;
		this.emptyView = emptyView;
		this.etSearch = etSearch;
		this.ivClear = ivClear;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.tvListTitle = tvListTitle;
		this.tvTitle = tvTitle;
		this.vipTip = vipTip;
	}
}
