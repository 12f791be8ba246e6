/*
 * Holds final references to the ad container, the panorama RecyclerView and the SmartRefreshLayout
 * of the spot list layout. The subclass sets each once from the array mapBindings fills, and
 * nothing reassigns them.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for one country's spot list.
 */
public abstract class ActivityListBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	/**
	 * Filled from slot 2, the view with id panoramaRecyclerView.
	 */
	@NonNull
	public final RecyclerView panoramaRecyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLayout,
			RecyclerView panoramaRecyclerView,
			SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.panoramaRecyclerView = panoramaRecyclerView;
		this.refreshLayout = refreshLayout;
	}
}
