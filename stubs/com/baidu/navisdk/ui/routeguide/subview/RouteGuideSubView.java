// Stands in for the navigation SDK's route-guide subview: the guidance page's view holder that the
// guidance views and components are handed; here it holds its card view (a plain frame) until destroyed.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RouteGuideSubView {
    private final int type;
    private FrameLayout cardView;

    public RouteGuideSubView(Context context, ViewGroup parent, Object mapModeParams, int type) {
        this.type = type;
        cardView = new FrameLayout(context);
        if (parent != null) {
            parent.addView(cardView);
        }
    }

    public int getType() {
        return type;
    }

    public FrameLayout getCardView() {
        return cardView;
    }

    public void destroy() {
        if (cardView != null && cardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) cardView.getParent()).removeView(cardView);
        }
        cardView = null;
    }
}
