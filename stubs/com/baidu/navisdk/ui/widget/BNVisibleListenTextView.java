// Stands in for the navigation SDK's BNVisibleListenTextView: a TextView that tells a listener when
// its own or its window's visibility changes.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class BNVisibleListenTextView extends AppCompatTextView {

    public interface VisibleListener {
        default void onVisibilityChanged(View changedView, int visibility) {
        }

        default void onWindowVisibilityChanged(int visibility) {
        }
    }

    private VisibleListener visibleListener;

    public BNVisibleListenTextView(Context context) {
        super(context);
    }

    public BNVisibleListenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibleListener(VisibleListener listener) {
        visibleListener = listener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibleListener != null) {
            visibleListener.onVisibilityChanged(changedView, visibility);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibleListener != null) {
            visibleListener.onWindowVisibilityChanged(visibility);
        }
    }
}
