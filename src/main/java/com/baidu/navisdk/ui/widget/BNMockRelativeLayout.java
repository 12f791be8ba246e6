/*
 * Extends RelativeLayout so that it reports changes to its own visibility to a single registered
 * listener.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * 自身可见性变化时通知监听者的RelativeLayout
 */
public class BNMockRelativeLayout extends RelativeLayout {

    private VisibleChangeListener mVisibleChangeListener = null;

    public BNMockRelativeLayout(Context context) {
        super(context);
    }

    public BNMockRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BNMockRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The callback also fires when an ancestor's visibility changes, with that ancestor as
        // changedView; the identity check keeps only this view's own changes.
        if(mVisibleChangeListener != null && changedView == this){
            mVisibleChangeListener.onChanged(visibility);
        }
    }

    public void setOnVisibleChangeListener(VisibleChangeListener listener){
        // Holds one listener; a new one replaces the old, and null stops notifications.
        mVisibleChangeListener = listener;
    }

    public interface VisibleChangeListener{
        void onChanged(int visibility);
    }
}
