/*
 * Presents road-event details as a page around the controller from
 * UgcEventDetailsController.getInstance. createView fills in default bundle values and initializes
 * the controller unless only the orientation changed, then has the controller build the view. An
 * inner adapter forwards the controller's callbacks to the caller's UgcPageCallback, and falls
 * back to defaults when that callback is null. The remaining methods pass lifecycle and input
 * calls to the controller when it is non-null. pageShowing turns true in createView and false on
 * close or destroy.
 */
package com.baidu.navisdk.ugc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.framework.AccountHelper;
import com.baidu.navisdk.framework.interfaces.UgcEventPageInterface;
import com.baidu.navisdk.ugc.eventdetails.control.UgcEventDetailsController;

/**
 * 道路事件详情展示入口
 */
public class UgcEventPageView implements UgcEventPageInterface {

    /**
     * Set true by createView and false by onClosed or onDestroy. hideDetails does not change it.
     */
    private boolean pageShowing = false;

    /**
     * May be null, so every forwarding method in detailsCallback checks it before use.
     */
    private UgcPageCallback callback;

    private UgcEventDetailsController controller;

    private UgcEventDetailsController.DetailsCallback detailsCallback;

    public UgcEventPageView(UgcPageCallback callback) {
        this.callback = callback;
        // Every method still guards against null, and createView fetches the controller again if
        // this returned null.
        controller = UgcEventDetailsController.getInstance();
        // Built once per instance and reused by every createView call. Each method reads the
        // callback field at the time of the call.
        detailsCallback = new UgcEventDetailsController.DetailsCallback() {

            @Override
            public String translateText(String s) {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.translateText(s);
                }
                // With no callback, the text comes back untranslated.
                return s;
            }

            @Override
            public int getPageSource() {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.getPageSource();
                }
                return super.getPageSource();
            }

            @Override
            public boolean isEnabled() {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.isEnabled();
                }
                return super.isEnabled();
            }

            @Override
            public boolean isOperating() {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.isOperating();
                }
                return super.isOperating();
            }

            @Override
            public boolean isFullScreen() {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.isFullScreen();
                }
                return super.isFullScreen();
            }

            @Override
            public void onClosed() {
                // Cleared before the caller is notified, so isPageShowing already returns false
                // inside the caller's onClosed.
                UgcEventPageView.this.pageShowing = false;
                if (UgcEventPageView.this.callback != null) {
                    UgcEventPageView.this.callback.onClosed();
                }
            }

            @Override
            public boolean canHandle(int action) {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.canHandle(action);
                }
                return super.canHandle(action);
            }

            @Override
            public void onExtraEvent(int action, Bundle data) {
                if (UgcEventPageView.this.callback != null) {
                    UgcEventPageView.this.callback.onExtraEvent(action, data);
                }
            }

            @Override
            public Activity getActivity() {
                if (UgcEventPageView.this.callback != null) {
                    return UgcEventPageView.this.callback.getActivity();
                }
                // With no callback, the controller gets a null activity.
                return null;
            }
        };
    }

    public boolean isPageShowing() {
        return pageShowing;
    }

    public void hideDetails() {
        if (controller != null) {
            controller.hideDetails();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (controller != null) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.destroy();
        }
        pageShowing = false;
    }

    public void selectEvent(int index) {
        if (controller != null) {
            controller.selectEvent(index);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no controller, so the back press counts as unhandled.
        return controller != null && controller.onBackPressed();
    }

    public void resumeDetails() {
        if (controller != null) {
            controller.resumeDetails();
        }
    }

    public View createView(
            Context context,
            String orientation,
            String uid,
            Bundle data,
            int displayMode
    ) {
        // A null bundle is replaced so the defaults can be filled in. Keys the caller supplied are
        // never overwritten.
        if (data == null) {
            data = new Bundle();
        }
        // For a bundle holding only source=3, source stays 3, and page, vt and jamIndex get 4, 0
        // and -1.
        if (!data.containsKey("source")) {
            data.putInt("source", 10);
        }
        if (!data.containsKey("page")) {
            data.putInt("page", 4);
        }
        if (!data.containsKey("vt")) {
            data.putInt("vt", 0);
        }
        if (!data.containsKey("jamIndex")) {
            data.putInt("jamIndex", -1);
        }

        if (controller == null) {
            controller = UgcEventDetailsController.getInstance();
        }

        // Marked as showing before the view is built, even when the view is only rebuilt after an
        // orientation change.
        pageShowing = true;

        // When the bundle flags an orientation change, initData is skipped, so orientation, uid
        // and bundle are not handed to the controller again. createView is told about the change
        // instead.
        boolean isOrientationChange = data.getBoolean("isOrientationChange", false);

        if (!isOrientationChange) {
            controller.initData(orientation, data, uid);
        }
        return controller.createView(context, detailsCallback, displayMode, isOrientationChange);
    }

    @Override
    public boolean handleEvent(int requestCode) {
        return controller != null && controller.handleEvent(requestCode);
    }

    public void setEventData(com.baidu.navisdk.comapi.ugc.UgcEventData eventData) {
        if (controller != null) {
            controller.setEventData(eventData);
        }
    }

    /**
     * Defaults: not enabled, handles no action, ignores extra events and translates text through
     * AccountHelper. Subclasses must supply the activity, the operating and full-screen flags, the
     * page source and the close hook.
     */
    public abstract static class UgcPageCallback {

        public boolean isEnabled() {
            return false;
        }

        public boolean canHandle(int action) {
            return false;
        }

        public void onExtraEvent(int action, Bundle data) {
        }

        public String translateText(String s) {
            return AccountHelper.translateText(s);
        }

        public abstract Activity getActivity();

        public abstract boolean isOperating();

        public abstract boolean isFullScreen();

        public abstract int getPageSource();

        public abstract void onClosed();
    }
}
