/*
 * Maps the spot viewer layout onto its binding. The static table numbers nine ids from 1, and the
 * public constructor has the base class collect views into a ten-slot array. The private
 * constructor casts those slots into the base fields in parameter order. Binding passes only clear
 * the dirty flag, because the layout has no variables.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.momorufeng.dhxm.R;

/**
 * Data binding for activity_scenic_webview with no variables.
 */
public class ActivityScenicWebviewBindingImpl extends ActivityScenicWebviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		// Slots follow this table, not the field order, so the constructor below must use the same
		// numbers.
		viewsWithIds.put(R.id.rlTitleContainer, 1);
		viewsWithIds.put(R.id.ivBack, 2);
		viewsWithIds.put(R.id.tvTitle, 3);
		viewsWithIds.put(R.id.ivIntroduce, 4);
		viewsWithIds.put(R.id.llWebView, 5);
		viewsWithIds.put(R.id.llIntroduce, 6);
		viewsWithIds.put(R.id.ivCloseIntroduce, 7);
		viewsWithIds.put(R.id.tvIntroduce, 8);
		viewsWithIds.put(R.id.llAd, 9);
	}

	public ActivityScenicWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
	}

	private ActivityScenicWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is passed first as ivBack, slot 9 becomes llAd, and slot 3 ends the list as
		// tvTitle.
		super(bindingComponent, root, 0,
				(ImageView) bindings[2],
				(ImageView) bindings[7],
				(TextView) bindings[4],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[5],
				(RelativeLayout) bindings[1],
				(TextView) bindings[8],
				(TextView) bindings[3]);
		rootLayout = (LinearLayout) bindings[0];
		// The root tag is cleared, then replaced by this binding via setRootTag.
		rootLayout.setTag(null);
		setRootTag(root);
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
			// Stays true from construction until the first pass, since dirtyFlags starts at -1 and
			// invalidateAll sets it to 1.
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
