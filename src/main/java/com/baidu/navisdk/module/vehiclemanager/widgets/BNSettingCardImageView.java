/*
 * A settings card widget that inflates its own layout into this ConstraintLayout and fills the
 * title and tips text from XML attributes during construction. It can also load a remote image
 * through ImageLoader, either as the card's background or into the icon view. The getters expose
 * the inflated child views so callers can change them after construction.
 */
package com.baidu.navisdk.module.vehiclemanager.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.imageloader.ImageLoader;
import com.baidu.navisdk.imageloader.target.ImageLoaderCustomTarget;

public final class BNSettingCardImageView extends ConstraintLayout {
    private final View mLayout;
    private final View mCardLayout;
    private final TextView mTitle;
    private final TextView mTips;
    private final ImageFilterView mIcon;

    public BNSettingCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout and returns this view itself, so
        // mLayout is this ConstraintLayout and the lookups below search its new children.
        mLayout = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_setting_card_image_view, this);
        mCardLayout = mLayout.findViewById(R.id.card_layout);
        mTitle = mLayout.findViewById(R.id.style_title);
        mTips = mLayout.findViewById(R.id.style_tips);
        mIcon = mLayout.findViewById(R.id.ai_human_icon);
        // An attribute absent from the XML yields a null string, which setText shows as empty
        // text; the TypedArray is recycled once both values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BNSettingCardImageView);
        mTitle.setText(ta.getString(R.styleable.BNSettingCardImageView_titleText));
        mTips.setText(ta.getString(R.styleable.BNSettingCardImageView_tipsText));
        ta.recycle();
    }

    public final void loadCardBackground(String url) {
        ImageLoader.with(getContext())
                .load(url)
                .into(new ImageLoaderCustomTarget<Drawable>() {
                    @Override
                    public void onImageLoaderResourceReady(Drawable resource) {
                        getMCardLayout().setBackground(resource);
                    }
                });
    }

    public final void loadIcon(String url) {
        ImageLoader.with(getContext())
                .load(url)
                .into(mIcon);
    }

    public final View getMCardLayout() {
        return mCardLayout;
    }

    public final ImageFilterView getMIcon() {
        return mIcon;
    }

    public final View getMLayout() {
        return mLayout;
    }

    public final TextView getMTips() {
        return mTips;
    }

    public final TextView getMTitle() {
        return mTitle;
    }
}
