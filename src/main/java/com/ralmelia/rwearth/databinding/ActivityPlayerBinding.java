/*
 * Holds typed references to the player screen's eight views so callers use fields instead of id
 * lookups. A concrete subclass finds the views in the inflated tree and passes them to the
 * constructor, which stores each one once. The fields are final and never change afterward.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the video player.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backImage;

	@NonNull
	public final ImageView closeImage;

	@NonNull
	public final ImageView fullScreenImage;

	@NonNull
	public final TextView moreText;

	@NonNull
	public final PlayerView playerView;

	@NonNull
	public final LinearLayout titleLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView warnImage;

	/**
	 * Only subclasses can call this, and every view argument is expected to be non-null. The field
	 * count is handed to the base class unchanged.
	 */
	protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView backImage,
			ImageView closeImage,
			ImageView fullScreenImage,
			TextView moreText,
			PlayerView playerView,
			LinearLayout titleLayout,
			TextView titleText,
			ImageView warnImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backImage = backImage;
		this.closeImage = closeImage;
		this.fullScreenImage = fullScreenImage;
		this.moreText = moreText;
		this.playerView = playerView;
		this.titleLayout = titleLayout;
		this.titleText = titleText;
		this.warnImage = warnImage;
	}
}
