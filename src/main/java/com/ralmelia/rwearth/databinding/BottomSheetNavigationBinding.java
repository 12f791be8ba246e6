/*
 * Holds the route panel's views: the navigate button, a step list, three nested tab bindings for
 * the route_0 to route_2 includes, the tab-row and simple-route layouts, and the distance and
 * duration texts. Each is set once by the subclass constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the route panel: up to three drive routes as tabs, or one walk or bike route, its steps and the navigate button.
 */
public abstract class BottomSheetNavigationBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnNavigate;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Each route tab is a nested ItemRouteTabBinding rather than a view, so its inner views are
	 * reached through that binding.
	 */
	@NonNull
	public final ItemRouteTabBinding route0;

	@NonNull
	public final ItemRouteTabBinding route1;

	@NonNull
	public final ItemRouteTabBinding route2;

	@NonNull
	public final LinearLayout routeTabsLayout;

	@NonNull
	public final LinearLayout simpleRouteLayout;

	@NonNull
	public final TextView tvDistance;

	@NonNull
	public final TextView tvDuration;

	/**
	 * The subclass passes 0 for _localFieldCount and binds each route tab before it calls this
	 * constructor.
	 */
	protected BottomSheetNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView btnNavigate,
			RecyclerView recyclerView,
			ItemRouteTabBinding route0,
			ItemRouteTabBinding route1,
			ItemRouteTabBinding route2,
			LinearLayout routeTabsLayout,
			LinearLayout simpleRouteLayout,
			TextView tvDistance,
			TextView tvDuration) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnNavigate = btnNavigate;
		this.recyclerView = recyclerView;
		this.route0 = route0;
		this.route1 = route1;
		this.route2 = route2;
		this.routeTabsLayout = routeTabsLayout;
		this.simpleRouteLayout = simpleRouteLayout;
		this.tvDistance = tvDistance;
		this.tvDuration = tvDuration;
	}
}
