// Stands in for the navigation SDK's route-guide model: here the progress (in percent) towards the next
// manoeuvre that the guidance reports.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteGuideModel {
    private static final RouteGuideModel INSTANCE = new RouteGuideModel();
    private int progress;

    public static RouteGuideModel getInstance() {
        return INSTANCE;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private boolean interceptDialog;

    /** Whether the guidance page holds back engine dialogs now. */
    public boolean isInterceptDialog() {
        return interceptDialog;
    }

    public void setInterceptDialog(boolean intercept) {
        interceptDialog = intercept;
    }

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean on) {
        active = on;
    }
}
