// Stands in for the navigation SDK's base of the guidance page's view models: the page that owns the
// model and the start-up hooks (init, bind, attach, start) that subclasses fill in.
package com.baidu.navisdk.pronavi.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class BaseViewModel extends ViewModel {
    protected UiContext mPageHost;

    /** Binds the model to its page and runs the start-up hooks in order. */
    public final void attach(UiContext host) {
        mPageHost = host;
        init();
        onInit();
        onCreate();
        onBind(host);
        onBind();
        bindPage(host);
        onAttach(host);
        onAttach();
        onStart();
    }

    protected void init() {
    }

    protected void onInit() {
    }

    protected void onCreate() {
    }

    /** Unbinds the model from its page: the stop hooks in order. */
    public final void detach() {
        onStop();
        onUnbind();
        mPageHost = null;
    }

    protected void onStop() {
    }

    protected void onUnbind() {
    }

    protected void onBind(UiContext host) {
    }

    protected void onBind() {
    }

    protected void bindPage(UiContext page) {
    }

    protected void onAttach(UiContext host) {
    }

    protected void onAttach() {
    }

    protected void onStart() {
    }

    public UiContext getHost() {
        return mPageHost;
    }

    public UiContext getPageHost() {
        return mPageHost;
    }

    public UiContext getBaseHost() {
        return mPageHost;
    }

    public UiContext getUiContext() {
        return mPageHost;
    }

    public UiContext getUiBase() {
        return mPageHost;
    }

    protected UiContext ctx() {
        return mPageHost;
    }

    /** Sets the value at once on the main thread, else posts it there. */
    protected <T> void notifyDataChange(MutableLiveData<T> liveData, T value) {
        if (liveData == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    private int orientation;

    /** The orientation the page is laid out in now. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
