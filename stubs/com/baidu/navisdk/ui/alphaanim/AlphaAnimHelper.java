// Stands in for the navigation SDK's AlphaAnimHelper: fades a text view out and in.
package com.baidu.navisdk.ui.alphaanim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphaAnimHelper {
    private static final long DURATION = 300L;
    private View view;
    private Animation.AnimationListener showListener;
    private Animation.AnimationListener hideListener;

    public AlphaAnimHelper(ViewGroup parent, View view) {
        this.view = view;
    }

    public void setShowAnimationListener(Animation.AnimationListener listener) {
        showListener = listener;
    }

    public void setHideAnimationListener(Animation.AnimationListener listener) {
        hideListener = listener;
    }

    public void startShowAnimation() {
        start(0f, 1f, showListener);
    }

    public void startHideAnimation() {
        start(1f, 0f, hideListener);
    }

    private void start(float from, float to, Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(DURATION);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    public void cancelAnimation() {
        if (view != null) {
            view.clearAnimation();
        }
    }

    public void release() {
        cancelAnimation();
        showListener = null;
        hideListener = null;
        view = null;
    }

    /** A change of the view's content starts: a fade still running is dropped. */
    public void beginTransition() {
        cancelAnimation();
    }

    /** The view's new content fades in. */
    public void endTransition() {
        startShowAnimation();
    }
}
