/*
 * Holds final references to seven views of the report form so callers skip id lookups. A subclass
 * finds them and passes them in the constructor's order, which matches the field order.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the report form.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

	@NonNull
	public final EditText etPhone;

	@NonNull
	public final EditText etRemark;

	@NonNull
	public final ImageView ivPhoto;

	@NonNull
	public final LinearLayout llAd;

	@NonNull
	public final RelativeLayout rlAddPhoto;

	@NonNull
	public final Spinner spinner;

	@NonNull
	public final TextView tvCommit;

	/**
	 * Views are stored as given. etPhone and etRemark share the EditText type, so swapping those
	 * two arguments would compile and silently mix up the fields.
	 */
	protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditText etPhone,
			EditText etRemark,
			ImageView ivPhoto,
			LinearLayout llAd,
			RelativeLayout rlAddPhoto,
			Spinner spinner,
			TextView tvCommit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etPhone = etPhone;
		this.etRemark = etRemark;
		this.ivPhoto = ivPhoto;
		this.llAd = llAd;
		this.rlAddPhoto = rlAddPhoto;
		this.spinner = spinner;
		this.tvCommit = tvCommit;
	}
}
