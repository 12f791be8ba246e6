/*
 * Holds the three spirit-level views as final fields, set once by a subclass constructor after it
 * finds them under the root; screens then read the fields directly.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralmelia.rwearth.ui.view.LevelView;

/**
 * Binding for the spirit-level fragment: one field per view with an id.
 */
public abstract class FragmentGradienterBinding extends ViewDataBinding {

	@NonNull
	public final LevelView levelView;

	@NonNull
	public final TextView tvHorz;

	@NonNull
	public final TextView tvVert;

	protected FragmentGradienterBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount,
			LevelView levelView,
			TextView tvHorz,
			TextView tvVert) {
		super(
				_bindingComponent,
				_root,
				_localFieldCount);
		this.levelView = levelView;
		this.tvHorz = tvHorz;
		this.tvVert = tvVert;
	}
}
