package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the policy document screen: one field per view the screen reads.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvTitle;

	/**
	 * tvTitle is the only view exposed. The Impl passes it from slot 1 of the mapped array.
	 */
	protected ActivityPrivacyPolicyBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			TextView tvTitle) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.tvTitle = tvTitle;
	}
}
