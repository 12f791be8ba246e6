// Stands in for the navigation SDK's route-switch tip view: the listener of its pause / continue /
// dismiss choices.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public final class RouteSwitchView {
    public interface Listener {
        void onPause();

        void onContinue();

        void onDismiss();
    }
}
