// Stands in for CarLife's dialog container: the car screen's view group that its dialogs and toasts are
// shown in.
package com.baidu.carlifelink.presentation.dialog;

import android.view.ViewGroup;

public class SimpleDialogContainer {
    private final ViewGroup root;

    public SimpleDialogContainer(ViewGroup root) {
        this.root = root;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
