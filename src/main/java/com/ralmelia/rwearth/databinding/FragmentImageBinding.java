package com.ralmelia.rwearth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_image, a layout that the mapper lists and no screen reads: it binds no views.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {

	/**
	 * No views are bound, so only the root and the field count reach the base class.
	 */
	protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
