package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the country list fragment. The ad layout, retry button and search card are accepted
 * by the constructor but not stored.
 */
public abstract class FragmentWorldCountryBinding extends ViewDataBinding {

	@NonNull
	public final ImageView btnSearch;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final RecyclerView hotRecyclerView;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final LinearLayout llContent;

	@NonNull
	public final LinearLayout llEmpty;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final LinearLayout rootContainer;

	@NonNull
	public final RecyclerView vr;

	/**
	 * rootContainer takes binding slot 0, which is the root view itself, so this class needs no
	 * separate root field.
	 */
	protected FragmentWorldCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
										  LinearLayout adLinearLayout, Button btRetry, ImageView btnSearch,
										  EditText etSearch, RecyclerView hotRecyclerView, ImageView ivClear,
										  LinearLayout llContent, LinearLayout llEmpty, SmartRefreshLayout refreshLayout,
										  LinearLayout rootContainer, CardView searchCard, RecyclerView vr) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.btnSearch = btnSearch;
		this.etSearch = etSearch;
		this.hotRecyclerView = hotRecyclerView;
		this.ivClear = ivClear;
		this.llContent = llContent;
		this.llEmpty = llEmpty;
		this.refreshLayout = refreshLayout;
		this.rootContainer = rootContainer;
		this.vr = vr;
	}
}
