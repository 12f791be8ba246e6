// Stands in for the navigation SDK's panel subview: a subview over the guidance page's root container,
// built for a layout state, with the hook its subclasses free their resources in, and the action
// listener of its operable notification; the notification itself is a NotificationView.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.view.ViewGroup;

public class PanelSubview {
    protected Context mContext;
    protected ViewGroup mRootViewGroup;
    protected int mState;

    public PanelSubview(Context context, ViewGroup rootViewGroup, int state) {
        mContext = context;
        mRootViewGroup = rootViewGroup;
        mState = state;
    }

    /** Whether the subview has its root container still. */
    public boolean isInitialized() {
        return mRootViewGroup != null;
    }

    /** Lets go of the root container, after the subclass freed what it holds. */
    public void release() {
        onReleaseResources();
        mRootViewGroup = null;
    }

    protected void onReleaseResources() {
    }

    public interface OnPanelActionListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onAutoHide() {
        }
    }
}
