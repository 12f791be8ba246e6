/*
 * Wraps a single LinearLayout root and exposes it through getRoot for the ViewBinding contract;
 * instances can only be built inside this class because the constructor is private.
 */
package com.ralmelia.rwearth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RwearthcomXmqBeidoudaohangZpogft19ActivityQmuzocb28Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RwearthcomXmqBeidoudaohangZpogft19ActivityQmuzocb28Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
