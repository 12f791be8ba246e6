package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the bus and subway web page: the web container, its progress bar, the retry button and the banner container.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLinearLayout;

	@NonNull
	public final Button btRetry;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final LinearLayout webLayout;

	/**
	 * The two LinearLayouts come as adLinearLayout, then webLayout. Both have the same type, so a
	 * swapped pair would still compile and only show up at run time.
	 */
	protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLinearLayout, Button btRetry, ProgressBar progressBar, LinearLayout webLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLinearLayout = adLinearLayout;
		this.btRetry = btRetry;
		this.progressBar = progressBar;
		this.webLayout = webLayout;
	}
}
