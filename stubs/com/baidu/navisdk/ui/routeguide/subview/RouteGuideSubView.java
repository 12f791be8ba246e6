// Stands in for the navigation SDK's route-guide subview: the guidance page's view holder that the
// guidance views and components are handed; here it holds its card view (a plain frame) in its root frame until destroyed.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RouteGuideSubView {
    private final int type;
    private FrameLayout cardView;
    private final FrameLayout rootView;

    public RouteGuideSubView(Context context, ViewGroup parent, Object mapModeParams, int type) {
        this.type = type;
        rootView = new FrameLayout(context);
        cardView = new FrameLayout(context);
        rootView.addView(cardView);
        if (parent != null) {
            parent.addView(rootView);
        }
    }

    public int getType() {
        return type;
    }

    public FrameLayout getCardView() {
        return cardView;
    }

    /** The subview's root: a frame holding its card view. */
    public FrameLayout getRootView() {
        return rootView;
    }

    /** Readies the card view to be shown. */
    public void prepare() {
        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        cardView = null;
    }

    /** The loading the page showed for this subview was cancelled; the subview holds no loading state here. */
    public void onLoadingCanceled() {
    }
}
