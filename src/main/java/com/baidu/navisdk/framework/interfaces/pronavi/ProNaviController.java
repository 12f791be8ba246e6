/*
 * Contract for the pro-navi controller that ProNaviBase.getProNaviPanel() returns. It covers show,
 * pause, resume and dismiss transitions, an integer state, feature and option checks, expansion,
 * locking and interaction flags, and UGC inquiry event handling. State is saved to a Bundle and
 * restored from one, and route nodes and route ids can be checked against the controller.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.navisdk.apicenter.UgcInquiryEvent;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;

/**
 * ClassName:ProNaviController
 */

public interface ProNaviController {

    ProNaviRouteInfo getRouteInfo();

    boolean hasFeature(final int feature);

    /**
     * setOption and updateOption take the same integer key and boolean value, so callers must pick
     * the one their case needs.
     */
    void setOption(final int key, final boolean value);

    void updateOption(final int key, final boolean value);

    int getState();

    void show();

    void pause();

    void resume();

    void dismiss();

    void onRefresh();

    Bitmap captureBitmap();

    boolean isPrepared();

    boolean isLoading();

    void start();

    boolean isReady();

    void handleEvent(int code, UgcInquiryEvent event);

    void setCompactMode(boolean flag);

    String getTitle();

    String getSubtitle();

    int getIndex();

    int getCount();

    /**
     * Listeners can be added, but this contract declares no way to remove them.
     */
    void addStateListener(ProNaviStateListener listener);

    boolean isActive();

    ProNaviPanel getPanel();

    Activity getActivity();

    void setInteractive(final boolean interactive);

    boolean isInteractive();

    Bundle getExtras();

    void setLocked(final boolean locked);

    boolean isExpanded();

    void setExpanded(final boolean expanded);

    boolean isDestroyed();

    boolean isGuiding();

    boolean isFeatureEnabled(int feature);

    void reset();

    void clear();

    Bundle saveState();

    /**
     * The boolean result tells the caller whether the Bundle produced by saveState was taken up.
     */
    boolean restoreState(Bundle state);

    boolean applyFlag(boolean enabled);

    void setPaused(boolean paused);

    boolean isValidNode(RoutePlanNode node, int index);

    boolean matchRoute(String routeId, ArrayList<String> nodeKeys);
}
