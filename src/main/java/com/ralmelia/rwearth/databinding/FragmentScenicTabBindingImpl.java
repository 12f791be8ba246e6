/*
 * Binds fragment_scenic_tab, which declares no variables. The public constructor fills a 10-slot
 * array through mapBindings with the static id map. The private constructor casts slots 1 to 9
 * into the parent's fields, tags the root and calls invalidateAll. That call sets the dirty flag
 * and requests a rebind, and executeBindings resets the flag with nothing to bind.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.momorufeng.dhxm.R;

/**
 * Data binding for fragment_scenic_tab with no variables.
 */
public class FragmentScenicTabBindingImpl extends FragmentScenicTabBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * All bits set, so a rebind is pending from construction.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slots follow the layout's order, from the title in slot 1 to the ad container in slot 9;
		// slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tvTitle, 1);
		viewsWithIds.put(R.id.tvSubtitle, 2);
		viewsWithIds.put(R.id.ivSearch, 3);
		viewsWithIds.put(R.id.tvHometown, 4);
		viewsWithIds.put(R.id.tvGuonei, 5);
		viewsWithIds.put(R.id.tvWorld, 6);
		viewsWithIds.put(R.id.tvVR, 7);
		viewsWithIds.put(R.id.viewpager, 8);
		viewsWithIds.put(R.id.adContainer, 9);
	}

	public FragmentScenicTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots: the root plus nine ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
	}

	private FragmentScenicTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts in the parent's alphabetical parameter order; for example adContainer, the first
		// argument, comes from slot 9, and viewpager, the last, from slot 8.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[9],
				(ImageView) bindings[3],
				(TextView) bindings[5],
				(TextView) bindings[4],
				(TextView) bindings[2],
				(TextView) bindings[1],
				(TextView) bindings[7],
				(TextView) bindings[6],
				(ViewPager) bindings[8]);
		// The root must be a LinearLayout; any other root type throws here.
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// Marks the binding clean; no view values depend on variables.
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
		// Sets the flag under the lock, then schedules executeBindings through requestRebind.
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
