package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the tools host: the back button and the bottom navigation over the tools' container.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final BottomNavigationView navigationView;

	/**
	 * Views come in field-name order. Both fields are final and stay non-null while the layout
	 * holds btnBack and navigationView.
	 */
	protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView btnBack, BottomNavigationView navigationView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBack = btnBack;
		this.navigationView = navigationView;
	}
}
