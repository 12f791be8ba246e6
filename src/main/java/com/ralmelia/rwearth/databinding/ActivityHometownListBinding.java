/*
 * Holds final references to the eleven views of the hometown list screen: a search card, an input
 * field, clear and search controls, two text views, the RecyclerView and a SmartRefreshLayout, an
 * empty-state layout with a retry button, and the ad container. The subclass sets each one once in
 * its constructor, and nothing reassigns them.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the hometown views list with its search.
 */
public abstract class ActivityHometownListBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	/**
	 * Filled from slot 4, the view with id iv_clear.
	 */
	@NonNull
	public final ImageView clearButton;

	@NonNull
	public final LinearLayout emptyLayout;

	/**
	 * Filled from slot 1, the view with id tvFindHometown; the field and id names differ, so look
	 * the view up in the layout by the id.
	 */
	@NonNull
	public final TextView findHometownText;

	@NonNull
	public final TextView listDescText;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final Button retryButton;

	/**
	 * Declared as a TextView, not a Button: the subclass casts slot 5, the view with id btnSearch,
	 * to TextView.
	 */
	@NonNull
	public final TextView searchButton;

	@NonNull
	public final CardView searchCard;

	@NonNull
	public final EditText searchEditText;

	protected ActivityHometownListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLayout,
			ImageView clearButton,
			LinearLayout emptyLayout,
			TextView findHometownText,
			TextView listDescText,
			RecyclerView recyclerView,
			SmartRefreshLayout refreshLayout,
			Button retryButton,
			TextView searchButton,
			CardView searchCard,
			EditText searchEditText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.clearButton = clearButton;
		this.emptyLayout = emptyLayout;
		this.findHometownText = findHometownText;
		this.listDescText = listDescText;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.retryButton = retryButton;
		this.searchButton = searchButton;
		this.searchCard = searchCard;
		this.searchEditText = searchEditText;
	}
}
