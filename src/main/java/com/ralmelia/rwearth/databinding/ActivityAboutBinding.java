/*
 * Abstract binding base for the about screen: holds final references to eight views that a
 * subclass finds in the inflated layout and passes in through the constructor, so screen code
 * reads them as fields without looking them up by id.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the about screen: one field per view the screen reads.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final RelativeLayout rlPrivacyPolicy;

	@NonNull
	public final RelativeLayout rlUserAgreement;

	@NonNull
	public final TextView tvBeianCode;

	@NonNull
	public final TextView tvKefuQQ;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvVersion;

	protected ActivityAboutBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			LinearLayout adLayout,
			ImageView ivIcon,
			RelativeLayout rlPrivacyPolicy,
			RelativeLayout rlUserAgreement,
			TextView tvBeianCode,
			TextView tvKefuQQ,
			TextView tvName,
			TextView tvVersion) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.adLayout = adLayout;
		this.ivIcon = ivIcon;
		this.rlPrivacyPolicy = rlPrivacyPolicy;
		this.rlUserAgreement = rlUserAgreement;
		this.tvBeianCode = tvBeianCode;
		this.tvKefuQQ = tvKefuQQ;
		this.tvName = tvName;
		this.tvVersion = tvVersion;
	}
}
