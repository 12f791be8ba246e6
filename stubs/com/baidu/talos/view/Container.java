// Stands in for the Talos dynamic-card engine's container and its host-side state listener (each hook
// has a do-nothing default, as the hosts override only some).
package com.baidu.talos.view;

import android.os.Bundle;

public interface Container {
    enum State {
        CREATED, SHOWN, HIDDEN, DESTROYED
    }

    interface StateListener {
        default void setArguments(Bundle bundle) {
        }

        default Bundle getArguments() {
            return null;
        }

        default void setTitle(String title) {
        }

        default State getState() {
            return null;
        }

        default void setExtra(String extra) {
        }

        default String getExtra() {
            return null;
        }
    }

    /** An event the host sends into the card. */
    void sendEvent(String event, Object extra);
}
