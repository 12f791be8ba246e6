// Stands in for the navigation SDK's base of the plate settings views: holds the page's model, entry
// type, plate type and action listener, and runs the create/init/destroy hooks.
package com.baidu.navisdk.module.plate.view;

import android.content.Context;
import android.os.Bundle;

public abstract class BasePlateView<T> {
    protected final T mData;
    protected int entryType;
    protected int plateType;
    protected ActionListener actionListener;

    public interface ActionListener {
        void onAction(int page, int action, Bundle bundle);
    }

    public BasePlateView(Context context, T data) {
        this.mData = data;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void create(Bundle bundle) {
        onCreate(bundle);
        onInit();
    }

    public void destroy() {
        onDestroy();
    }

    protected void onCreate(Bundle bundle) {
    }

    protected void onInit() {
    }

    protected void onDestroy() {
    }

    protected void setPlateType(int plateType) {
        this.plateType = plateType;
    }
}
