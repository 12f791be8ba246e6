/*
 * Holds final references to the feedback screen's ad container, commit button and phone input. The
 * subclass constructor sets them once from slots 1, 2 and 3 of the array mapBindings fills.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the feedback screen: one field per view the screen reads.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	@NonNull
	public final Button commitButton;

	@NonNull
	public final EditText phoneEditText;

	/**
	 * _localFieldCount is 0 from the subclass, so the base class observes no fields.
	 */
	protected ActivityOpinionBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			LinearLayout adLayout,
			Button commitButton,
			EditText phoneEditText) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.adLayout = adLayout;
		this.commitButton = commitButton;
		this.phoneEditText = phoneEditText;
	}
}
