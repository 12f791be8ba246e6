// Stands in for the navigation SDK's route tab label: a short text with an optional icon loaded from a URL.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BNTabLabelTextView extends AppCompatTextView {

    public BNTabLabelTextView(Context context) {
        super(context);
    }

    public void setLabelIcon(String iconUrl) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (TextUtils.isEmpty(iconUrl)) {
            return;
        }
        Glide.with(getContext()).load(iconUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });
    }
}
