/*
 * Exposes the me tab's views as final fields: the buy button, the avatar and name, the header
 * container, a login hint and seven setting rows. A subclass finds the views once and passes them
 * in, and the screen reads the fields directly.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the me tab: one field per view the screen reads.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivBuyVip;

	@NonNull
	public final ImageView ivUserAvatar;

	@NonNull
	public final LinearLayout llHeadContainer;

	/**
	 * The seven setting rows are separate LinearLayout fields numbered 1 to 7. Adding a row needs
	 * a new field, a new parameter, an id in the subclass table and a higher slot count.
	 */
	@NonNull
	public final LinearLayout llSetting1;

	@NonNull
	public final LinearLayout llSetting2;

	@NonNull
	public final LinearLayout llSetting3;

	@NonNull
	public final LinearLayout llSetting4;

	@NonNull
	public final LinearLayout llSetting5;

	@NonNull
	public final LinearLayout llSetting6;

	@NonNull
	public final LinearLayout llSetting7;

	@NonNull
	public final TextView tvLoginHint;

	@NonNull
	public final TextView tvUserName;

	/**
	 * Parameters follow alphabetical field order. This matches slots 1 to 12 in the subclass, so
	 * ivBuyVip is slot 1 and tvUserName is slot 12. Swapping two LinearLayout arguments would
	 * compile but would wire the wrong row.
	 */
	protected FragmentMeBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			ImageView ivBuyVip,
			ImageView ivUserAvatar,
			LinearLayout llHeadContainer,
			LinearLayout llSetting1,
			LinearLayout llSetting2,
			LinearLayout llSetting3,
			LinearLayout llSetting4,
			LinearLayout llSetting5,
			LinearLayout llSetting6,
			LinearLayout llSetting7,
			TextView tvLoginHint,
			TextView tvUserName) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.ivBuyVip = ivBuyVip;
		this.ivUserAvatar = ivUserAvatar;
		this.llHeadContainer = llHeadContainer;
		this.llSetting1 = llSetting1;
		this.llSetting2 = llSetting2;
		this.llSetting3 = llSetting3;
		this.llSetting4 = llSetting4;
		this.llSetting5 = llSetting5;
		this.llSetting6 = llSetting6;
		this.llSetting7 = llSetting7;
		this.tvLoginHint = tvLoginHint;
		this.tvUserName = tvUserName;
	}
}
