// Stands in for the navigation SDK's InterceptTouchCallback: asked by the event-detail layouts
// whether to take a touch gesture away from their children.
package com.baidu.navisdk.ugc.eventdetails.view;

import android.view.MotionEvent;

public interface InterceptTouchCallback {
    boolean shouldInterceptTouchEvent(MotionEvent ev);
}
