// Stands in for the navigation SDK's image-loader target: a Glide target that hands the loaded
// resource to onImageLoaderResourceReady.
package com.baidu.navisdk.imageloader.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageLoaderCustomTarget<T> extends CustomTarget<T> {

    public abstract void onImageLoaderResourceReady(T resource);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onImageLoaderResourceReady(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
