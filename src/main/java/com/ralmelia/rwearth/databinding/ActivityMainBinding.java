/*
 * Holds final references to the main screen's three views. The subclass constructor sets them once
 * from the array mapBindings fills, and no data is bound to them.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the main screen: the banner container, the tabs' fragment container and the bottom
 * navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	/**
	 * Despite its name this field is a BottomNavigationView, cast from slot 3, the view with id
	 * containerLayout.
	 */
	@NonNull
	public final BottomNavigationView containerLayout;

	@NonNull
	public final FrameLayout fragmentContent;

	protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLayout, BottomNavigationView containerLayout, FrameLayout fragmentContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.containerLayout = containerLayout;
		this.fragmentContent = fragmentContent;
	}
}
