// Stands in for the navigation SDK's subview callbacks: the dismiss callback of a guidance notification.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public final class SubviewCallbacks {
    public interface OnDismissListener {
        void onDismiss();
    }
}
