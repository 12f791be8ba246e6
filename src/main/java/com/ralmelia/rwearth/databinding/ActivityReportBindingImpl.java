/*
 * Turns an inflated report layout into the report binding. The base class places the seven views
 * that have ids into slots 1 to 7 of an eight-slot array, and the private constructor casts each
 * slot into the field of matching type. No variables exist, so binding passes do nothing but reset
 * the dirty flag.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.momorufeng.dhxm.R;

/**
 * Data binding for activity_report with no variables.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.spinner, 1);
		viewsWithIds.put(R.id.etPhone, 2);
		viewsWithIds.put(R.id.etRemark, 3);
		viewsWithIds.put(R.id.rlAddPhoto, 4);
		viewsWithIds.put(R.id.ivPhoto, 5);
		// The view with id btCommit lands in slot 6, which the constructor passes as tvCommit.
		viewsWithIds.put(R.id.btCommit, 6);
		viewsWithIds.put(R.id.llAd, 7);
	}

	public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
	}

	private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base parameters are alphabetical, so slots are passed out of order: slot 2 goes
		// first as etPhone and slot 6 last as tvCommit. A slot holding a different view type
		// throws ClassCastException.
		super(bindingComponent, root, 0,
				(EditText) bindings[2],
				(EditText) bindings[3],
				(ImageView) bindings[5],
				(LinearLayout) bindings[7],
				(RelativeLayout) bindings[4],
				(Spinner) bindings[1],
				(TextView) bindings[6]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// Leaves one pass pending until executeBindings clears it.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
