// Stands in for the navigation SDK's guidance notification view: its listener; the notification itself
// is a NotificationView.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public final class RGNotificationView {
    public interface OnNotificationListener {
        default void onShow() {
        }

        default void onHide() {
        }

        default void onConfirmClick() {
        }

        default void onSecondClick() {
        }
    }
}
