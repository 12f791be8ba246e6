// Stands in for the navigation SDK's operable (confirm/cancel) notification: its listener; the
// notification itself is a NotificationView.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.os.Bundle;

public final class OperableNotificationView {
    public interface NotificationListener {
        default void onConfirmClick() {
        }

        default void onCancelClick() {
        }

        default void onHide(Bundle bundle) {
        }

        default void onDismiss() {
        }
    }
}
