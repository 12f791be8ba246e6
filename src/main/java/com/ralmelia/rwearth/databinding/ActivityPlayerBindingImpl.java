/*
 * Fills the player binding's fields from an inflated view tree and runs a binding cycle with
 * nothing to bind. The public constructor has the base class walk the tree into a nine-slot array
 * using the static id table. The private constructor then casts the slots into fields, and
 * invalidateAll marks the binding dirty until the scheduled pass clears it.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.momorufeng.dhxm.R;

/**
 * Data binding for activity_player with no variables.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;

	private long dirtyFlags = -1L;

	static {
		// Slot numbers start at 1 because slot 0 holds the root, which is why the array is one
		// longer than the eight ids.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.playerView, 1);
		viewsWithIds.put(R.id.titleLayout, 2);
		viewsWithIds.put(R.id.backImage, 3);
		viewsWithIds.put(R.id.titleText, 4);
		viewsWithIds.put(R.id.warnImage, 5);
		viewsWithIds.put(R.id.moreText, 6);
		viewsWithIds.put(R.id.closeImage, 7);
		viewsWithIds.put(R.id.fullScreenImage, 8);
	}

	public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
	}

	private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in parameter order, not slot order: slot 3 becomes backImage and slot 1
		// becomes playerView. A view of another type fails its cast with ClassCastException.
		super(bindingComponent, root, 0,
				(ImageView) bindings[3],
				(ImageView) bindings[7],
				(ImageView) bindings[8],
				(TextView) bindings[6],
				(PlayerView) bindings[1],
				(LinearLayout) bindings[2],
				(TextView) bindings[4],
				(ImageView) bindings[5]);
		rootLayout = (FrameLayout) bindings[0];
		// Clears the root's tag so setRootTag can mark the root with this binding.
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
