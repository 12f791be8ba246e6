/*
 * Builds the route panel binding. The public constructor has mapBindings collect the root and nine
 * id'd views into ten slots. The private constructor casts most slots straight into fields but
 * wraps the three route-tab includes as ItemRouteTabBinding objects. A dirty flag is set at
 * construction and by invalidateAll, which also requests a rebind; executeBindings clears it
 * without touching views, since there are no variables.
 */
package com.ralmelia.rwearth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;

/**
 * Data binding for bottom_sheet_navigation with no variables.
 */
public class BottomSheetNavigationBindingImpl extends BottomSheetNavigationBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * All bits start set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.btnNavigate, 1);
		viewsWithIds.put(R.id.recyclerView, 2);
		// With includedLayouts null, the three tab includes are mapped as plain views by their
		// include ids and become bindings only in the private constructor.
		viewsWithIds.put(R.id.route_0, 3);
		viewsWithIds.put(R.id.route_1, 4);
		viewsWithIds.put(R.id.route_2, 5);
		viewsWithIds.put(R.id.routeTabsLayout, 6);
		viewsWithIds.put(R.id.simpleRouteLayout, 7);
		viewsWithIds.put(R.id.tvDistance, 8);
		viewsWithIds.put(R.id.tvDuration, 9);
	}

	public BottomSheetNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots: the root at 0 plus the nine ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
	}

	private BottomSheetNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3 to 5 go to ItemRouteTabBinding.bind and the returned bindings are stored; the
		// other slots are plain casts taken in slot order.
		super(bindingComponent, root, 0,
				(TextView) bindings[1],
				(RecyclerView) bindings[2],
				ItemRouteTabBinding.bind((View) bindings[3]),
				ItemRouteTabBinding.bind((View) bindings[4]),
				ItemRouteTabBinding.bind((View) bindings[5]),
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[7],
				(TextView) bindings[8],
				(TextView) bindings[9]);
		rootLayout = (LinearLayout) bindings[0];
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
