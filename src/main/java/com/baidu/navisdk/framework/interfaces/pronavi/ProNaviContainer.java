/*
 * Contract for the container that hosts pro-navi views: it controls visibility, layout, touch
 * input and text, and reports readiness, expansion, full-screen, overlap and animation state along
 * with its ViewGroup.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.view.ViewGroup;

/**
 * ClassName:ProNaviContainer
 */

public interface ProNaviContainer {
    void onDestroy();

    boolean isOverlapping();

    void setContainerVisible(boolean visibility);

    void updateLayout();

    void clear();

    void hide();

    void show();

    void resetLayout();

    boolean isExpanded();

    void setTouchEnabled(boolean enabled);

    boolean isContainerReady();

    ViewGroup getContainerView();

    boolean isFullScreen();

    boolean isAnimating();

    boolean isTouchEnabled();

    /**
     * Text is addressed by a numeric type together with an id.
     */
    void updateText(int type, int id, String text);
}
