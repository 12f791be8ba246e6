/*
 * Exposes nine views of the spot viewer as final fields that a subclass sets once through the
 * constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the spot viewer.
 */
public abstract class ActivityScenicWebviewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivCloseIntroduce;

	/**
	 * Typed as TextView, so text calls apply here, not image calls.
	 */
	@NonNull
	public final TextView ivIntroduce;

	@NonNull
	public final LinearLayout llAd;

	@NonNull
	public final LinearLayout llIntroduce;

	@NonNull
	public final LinearLayout llWebView;

	@NonNull
	public final RelativeLayout rlTitleContainer;

	@NonNull
	public final TextView tvIntroduce;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Three LinearLayout and three TextView parameters could be swapped without a compile error,
	 * so callers must keep this exact order. The TextViews come in the sequence ivIntroduce,
	 * tvIntroduce, tvTitle, and the LinearLayouts in the sequence llAd, llIntroduce, llWebView.
	 */
	protected ActivityScenicWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivBack,
			ImageView ivCloseIntroduce,
			TextView ivIntroduce,
			LinearLayout llAd,
			LinearLayout llIntroduce,
			LinearLayout llWebView,
			RelativeLayout rlTitleContainer,
			TextView tvIntroduce,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.ivCloseIntroduce = ivCloseIntroduce;
		this.ivIntroduce = ivIntroduce;
		this.llAd = llAd;
		this.llIntroduce = llIntroduce;
		this.llWebView = llWebView;
		this.rlTitleContainer = rlTitleContainer;
		this.tvIntroduce = tvIntroduce;
		this.tvTitle = tvTitle;
	}
}
