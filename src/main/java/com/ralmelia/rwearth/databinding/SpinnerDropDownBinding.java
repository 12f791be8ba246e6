/*
 * Binds a layout whose root is a CheckedTextView and returns it from getRoot for ViewBinding; the
 * private constructor keeps instance creation inside this class.
 */
package com.ralmelia.rwearth.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerDropDownBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    private SpinnerDropDownBinding(@NonNull CheckedTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

}
