/*
 * Holds the earth page's ad layout, the panorama container and two cards, each with its own street
 * image. All are final fields set once in the constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the earth page and its two preview cards.
 */
public abstract class FragmentEarthBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout adLayout;

	@NonNull
	public final CardView bottomCard1;

	@NonNull
	public final CardView bottomCard2;

	@NonNull
	public final ImageView ivMainStreet1;

	@NonNull
	public final ImageView ivMainStreet2;

	@NonNull
	public final LinearLayout panoramaContainer;

	/**
	 * The parameter order (ad layout, cards, images, panorama container) differs from the slot
	 * numbering the subclass uses, so slot 6 comes first.
	 */
	protected FragmentEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout adLayout,
			CardView bottomCard1,
			CardView bottomCard2,
			ImageView ivMainStreet1,
			ImageView ivMainStreet2,
			LinearLayout panoramaContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adLayout = adLayout;
		this.bottomCard1 = bottomCard1;
		this.bottomCard2 = bottomCard2;
		this.ivMainStreet1 = ivMainStreet1;
		this.ivMainStreet2 = ivMainStreet2;
		this.panoramaContainer = panoramaContainer;
	}
}
