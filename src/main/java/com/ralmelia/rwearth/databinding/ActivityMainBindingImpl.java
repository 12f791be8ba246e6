/*
 * Binds the main layout's three views and no data. mapBindings fills a four-slot array with the
 * root in slot 0 and the ids fragmentContent, adLayout and containerLayout in slots 1 to 3. The
 * private constructor passes slots 2, 3 and 1 to the parent, whose parameter order is adLayout,
 * containerLayout, fragmentContent.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.momorufeng.dhxm.R;

/**
 * Data binding for the main layout, with no variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Every bit is set at first, so the binding counts as pending until executeBindings runs;
	 * invalidateAll in the constructor narrows it to 1.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.fragmentContent, 1);
		viewsWithIds.put(R.id.adLayout, 2);
		viewsWithIds.put(R.id.containerLayout, 3);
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
		// The lock makes a flag written here visible to hasPendingBindings and executeBindings on
		// other threads; requestRebind runs only after the lock is released.
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	public ActivityMainBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[2],
				(BottomNavigationView) bindings[3],
				(FrameLayout) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}
}
