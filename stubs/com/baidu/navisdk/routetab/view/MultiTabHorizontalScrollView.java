// Stands in for the navigation SDK's horizontal scroller of the route tabs, telling a listener of its
// scrolls.
package com.baidu.navisdk.routetab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MultiTabHorizontalScrollView extends HorizontalScrollView {

    public interface OnHorizontalScrollListener {
        void onScrollChanged(int scrollX, int oldScrollX);
    }

    public MultiTabHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
