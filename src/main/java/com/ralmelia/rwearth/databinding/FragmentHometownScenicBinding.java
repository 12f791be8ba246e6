/*
 * Exposes the list and its pull-to-refresh container from the hometown views layout as final
 * fields, which a subclass fills once.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the hometown views list.
 */
public abstract class FragmentHometownScenicBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * recyclerView comes before refreshLayout here, matching slots 1 and 2 in the subclass.
	 */
	protected FragmentHometownScenicBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
