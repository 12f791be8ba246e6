/*
 * Builds the splash binding: the public constructor maps the root and the four id'd views into a
 * five-slot array, and the private one casts each slot into its field. A dirty flag, set at
 * construction and by invalidateAll, is the only state, and executeBindings just clears it because
 * there are no variables.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;

/**
 * Data binding for the splash layout, with no variables.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final RelativeLayout rootLayout;

	/**
	 * All bits set, so hasPendingBindings stays true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		// txtAppName takes slot 3 and tvAppVersion slot 4; the private constructor relies on this
		// numbering.
		viewsWithIds.put(R.id.adsRl, 1);
		viewsWithIds.put(R.id.ivIcon, 2);
		viewsWithIds.put(R.id.txtAppName, 3);
		viewsWithIds.put(R.id.tvAppVersion, 4);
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
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public ActivitySplashBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor expects version before name, so slot 4 (tvAppVersion) is passed
		// ahead of slot 3 (txtAppName); swapping them would put each text view in the other's
		// field.
		super(bindingComponent, root, 0,
				(RelativeLayout) bindings[1],
				(ImageView) bindings[2],
				(TextView) bindings[4],
				(TextView) bindings[3]);
		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}
}
