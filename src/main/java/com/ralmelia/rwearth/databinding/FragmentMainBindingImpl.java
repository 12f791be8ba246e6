/*
 * Maps the tools host layout into a three-slot array: a LinearLayout root at 0, the back button at
 * 1 and the bottom navigation at 2. It passes the two views to the base binding, clears the root's
 * tag, records this binding on the root and invalidates. With no variables, the binding pass only
 * clears dirtyFlags.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.momorufeng.dhxm.R;

/**
 * Data binding of the layout, with no variables: its views with ids, found under the root.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * It is -1 at creation, 1 after invalidateAll, and 0 after executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.btnBack, 1);
		viewsWithIds.put(R.id.navigationView, 2);
	}

	public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus btnBack and navigationView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
	}

	private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[1],
				(BottomNavigationView) bindings[2]);
		// The root must be a LinearLayout for this cast to succeed.
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
