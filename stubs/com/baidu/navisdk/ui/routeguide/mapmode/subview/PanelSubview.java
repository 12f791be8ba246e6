// Stands in for the navigation SDK's panel subview: the action listener of its operable notification;
// the notification itself is a NotificationView.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public final class PanelSubview {
    public interface OnPanelActionListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onAutoHide() {
        }
    }
}
