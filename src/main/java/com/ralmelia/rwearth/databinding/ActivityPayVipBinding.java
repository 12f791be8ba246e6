/*
 * Holds final references to the two buttons btAliy and btWechat, the cbAgreement checkbox, the
 * rvProducts list and the tvPrivacy text. The subclass sets them once from slots 1 to 5 of the
 * array mapBindings fills, and nothing reassigns them.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the VIP purchase screen: one field per view the screen reads.
 */
public abstract class ActivityPayVipBinding extends ViewDataBinding {

	@NonNull
	public final Button btAliy;

	@NonNull
	public final Button btWechat;

	@NonNull
	public final CheckBox cbAgreement;

	@NonNull
	public final RecyclerView rvProducts;

	@NonNull
	public final TextView tvPrivacy;

	/**
	 * The subclass passes 0 as _localFieldCount, so the base class observes no fields.
	 */
	protected ActivityPayVipBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			Button btAliy,
			Button btWechat,
			CheckBox cbAgreement,
			RecyclerView rvProducts,
			TextView tvPrivacy) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.btAliy = btAliy;
		this.btWechat = btWechat;
		this.cbAgreement = cbAgreement;
		this.rvProducts = rvProducts;
		this.tvPrivacy = tvPrivacy;
	}
}
