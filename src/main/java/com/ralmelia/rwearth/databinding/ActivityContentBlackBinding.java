package com.ralmelia.rwearth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_content_black, a layout that the mapper lists and no screen reads: it binds no views.
 */
public abstract class ActivityContentBlackBinding extends ViewDataBinding {

	/**
	 * Passes straight through, since no views means no fields to set.
	 */
	protected ActivityContentBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
