/*
 * Maps the me tab layout into a thirteen-slot array with a ScrollView root at slot 0. The private
 * constructor casts slots 1 to 12 into the base fields in order, clears the root's tag, records
 * this binding on the root and invalidates. The layout has no variables or observed fields, so
 * executeBindings only resets dirtyFlags, and setVariable accepts any id without storing anything.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.momorufeng.dhxm.R;

/**
 * Data binding for the me tab with no variables.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final ScrollView rootLayout;

	/**
	 * It starts at -1, becomes 1 in the constructor's invalidateAll and 0 after a binding pass.
	 * Any non-zero value means a rebind is pending.
	 */
	private long dirtyFlags = -1L;

	static {
		// Slot 0 is the root.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivBuyVip, 1);
		viewsWithIds.put(R.id.ivUserAvatar, 2);
		viewsWithIds.put(R.id.llHeadContainer, 3);
		viewsWithIds.put(R.id.llSetting1, 4);
		viewsWithIds.put(R.id.llSetting2, 5);
		viewsWithIds.put(R.id.llSetting3, 6);
		viewsWithIds.put(R.id.llSetting4, 7);
		viewsWithIds.put(R.id.llSetting5, 8);
		viewsWithIds.put(R.id.llSetting6, 9);
		viewsWithIds.put(R.id.llSetting7, 10);
		viewsWithIds.put(R.id.tvLoginHint, 11);
		viewsWithIds.put(R.id.tvUserName, 12);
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

	public FragmentMeBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Thirteen slots: the root plus twelve ids. Adding a view means raising this count along
		// with the static table.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent,
						root,
						13,
						includedLayouts,
						viewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	private FragmentMeBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slot i feeds the i-th view parameter. For example, slot 4 is llSetting1 and slot 10 is
		// llSetting7.
		super(
				bindingComponent,
				root,
				0,
				(ImageView) bindings[1],
				(ImageView) bindings[2],
				(LinearLayout) bindings[3],
				(LinearLayout) bindings[4],
				(LinearLayout) bindings[5],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[7],
				(LinearLayout) bindings[8],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[10],
				(TextView) bindings[11],
				(TextView) bindings[12]);
		// The root must be a ScrollView, or this cast throws ClassCastException.
		rootLayout = (ScrollView) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

}
