/*
 * Binds a layout whose root is a single TextView, returned as-is from getRoot for ViewBinding;
 * only this class can call the private constructor.
 */
package com.ralmelia.rwearth.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SpinnerBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
