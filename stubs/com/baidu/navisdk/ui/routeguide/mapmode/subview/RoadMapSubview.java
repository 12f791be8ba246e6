// Stands in for the navigation SDK's enlarged-road-map subview: the listener of its notification; the
// notification itself is a NotificationView.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public final class RoadMapSubview {
    public interface OnNotificationListener {
        default void onConfirmClick() {
        }

        default void onCancelClick() {
        }

        default void onHide() {
        }
    }
}
