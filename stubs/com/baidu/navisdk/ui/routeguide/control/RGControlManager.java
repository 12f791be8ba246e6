// Stands in for the navigation SDK's guidance notification manager: keeps the notifications that are
// showing (by type), the yellow/text tips put up and the busy flags, and
// answers from them; a subclass narrows which notifications it takes.
package com.baidu.navisdk.ui.routeguide.control;

import android.os.Bundle;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RGControlManager {
    private static final RGControlManager INSTANCE = new RGControlManager();

    private final Map<Integer, NotificationView> showing = new LinkedHashMap<>();
    private final List<Object> models = new ArrayList<>();
    private final List<Object> views = new ArrayList<>();
    private final Map<String, Object> cache = new HashMap<>();
    private final List<Bundle> tips = new ArrayList<>();
    private int currentTipId = -1;
    private boolean topLayerOnly;
    private boolean active = true;
    private boolean shown;
    private boolean busy;
    private boolean dialogShowing;
    private boolean otherPanelShowing;

    public static RGControlManager getInstance() {
        return INSTANCE;
    }

    public boolean isTopLayerOnly() {
        return topLayerOnly;
    }

    public void setTopLayerOnly(boolean on) {
        topLayerOnly = on;
    }

    public boolean canShowNotification(int notifyType) {
        return active;
    }

    public boolean acceptsType(int notifyType) {
        return notifyType >= 0;
    }

    public boolean isAllowedCode(int code) {
        return true;
    }

    public boolean shouldHandle(int code, boolean isMainRouteFirst) {
        return isAllowedCode(code);
    }

    public void onPanelShow() {
    }

    public void onPanelHide() {
    }

    public void onPanelReset() {
    }

    /** Called by a notification's show(): takes it unless inactive or one of the same type is up. */
    public boolean show(NotificationView view) {
        if (!canShowNotification(view.getType()) || showing.containsKey(view.getType())) {
            return false;
        }
        showing.put(view.getType(), view);
        onPanelShow();
        return true;
    }

    public void hideNotification(int type) {
        NotificationView view = showing.remove(type);
        if (view != null) {
            view.onHidden(null);
            onPanelHide();
        }
    }

    public void hideOperableNotification(int type) {
        hideOperableNotification(type, null);
    }

    public void hideOperableNotification(int type, Bundle bundle) {
        NotificationView view = showing.remove(type);
        if (view != null) {
            view.onHidden(bundle);
            onPanelHide();
        }
    }

    public void hideCommonNotification(int type) {
        hideNotification(type);
    }

    public void removeOperableNotification(int type) {
        showing.remove(type);
    }

    public void cancelNotification(int type) {
        showing.remove(type);
    }

    public void dismissView(int type) {
        hideNotification(type);
    }

    public boolean isNotificationShowing(int type) {
        return showing.containsKey(type);
    }

    public boolean isOperableNotificationShowing(int type) {
        return showing.containsKey(type);
    }

    /** An operable notification may show when none of higher priority is up. */
    public boolean allowOperableNotificationShow(int type) {
        for (NotificationView view : showing.values()) {
            if (view.getType() != type && view.getPriority() > 100) {
                return false;
            }
        }
        return active;
    }

    public List<NotificationView> getActiveItems() {
        return new ArrayList<>(showing.values());
    }

    public void reset() {
        showing.clear();
        onPanelReset();
    }

    public void release() {
        reset();
        models.clear();
        views.clear();
    }

    public void setActive(boolean on) {
        active = on;
    }

    public void setShowing(boolean on) {
        shown = on;
    }

    public void setBusy(boolean on) {
        busy = on;
    }

    public void setDialogShowing(boolean on) {
        dialogShowing = on;
    }

    public List<Object> getNotificationModelList() {
        return models;
    }

    public List<Object> getNotificationViewList() {
        return views;
    }

    public Map<String, Object> getCache() {
        return cache;
    }

    public boolean canShowYellowTip(int level) {
        return active && currentTipId == -1;
    }

    public void showYellowTip(Bundle tip) {
        currentTipId = tip.getInt("tipId", -1);
        tips.add(tip);
    }

    public void showSpecialYellowTip(Bundle tip) {
        showYellowTip(tip);
    }

    public void showYellowTipWithChildren(Bundle tip, List<Bundle> children) {
        showYellowTip(tip);
        tips.addAll(children);
    }

    public void showTextTip(String text, boolean shortTime) {
        Bundle tip = new Bundle();
        tip.putString("text", text);
        tips.add(tip);
    }

    public void showNoNetworkTip() {
        showTextTip("网络异常", true);
    }

    public void showStartNaviTips(int kind, boolean energy) {
        Bundle tip = new Bundle();
        tip.putInt("startNavi", kind);
        tip.putBoolean("energy", energy);
        tips.add(tip);
    }

    public void showVoiceGuide() {
        Bundle tip = new Bundle();
        tip.putString("voiceGuide", "1");
        tips.add(tip);
    }

    public void playBeiDouVoiceTip() {
        Bundle tip = new Bundle();
        tip.putString("beiDou", "1");
        tips.add(tip);
    }

    /** The tips put up so far, oldest first. */
    public List<Bundle> getTips() {
        return tips;
    }

    public int getCurrentTipId() {
        return currentTipId;
    }

    public void openFloatWindow() {
        otherPanelShowing = true;
    }

    public void onRoutePlanSuccess(boolean a, boolean b, boolean c) {
        currentTipId = -1;
    }

    /** Notifications here are models, not views, so none covers the map. */
    public com.baidu.navisdk.framework.interfaces.NavSearchCallback getBoundView() {
        return () -> new android.view.View[0];
    }

    /** Tells that the voice was switched to the cloud's default one. */
    public void showTtsSwitchedNotification() {
        Bundle tip = new Bundle();
        tip.putString("ttsSwitched", "1");
        tips.add(tip);
    }
}
