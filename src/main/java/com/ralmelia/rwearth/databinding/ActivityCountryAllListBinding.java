/*
 * Holds final references to the country grid screen's three views: the ad container, the
 * RecyclerView and the SmartRefreshLayout. The subclass sets them once, in its constructor, from
 * the array mapBindings fills.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the country grid.
 */
public abstract class ActivityCountryAllListBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	@NonNull
	public final RecyclerView countryRecyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	protected ActivityCountryAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLayout,
			RecyclerView countryRecyclerView,
			SmartRefreshLayout refreshLayout) {
		// The subclass passes 0 for _localFieldCount, so the base class watches no observable
		// fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.countryRecyclerView = countryRecyclerView;
		this.refreshLayout = refreshLayout;
	}
}
