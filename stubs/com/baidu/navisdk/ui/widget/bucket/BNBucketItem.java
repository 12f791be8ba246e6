// Stands in for the navigation SDK's bucket item: one view in a BNViewPriorityBucket, with its id, place
// and order. The bucket makes its view with createView; refreshVisible shows or hides it as getVisibility
// answers and tells onVisibleChange and the bucket's listener when that changes.
package com.baidu.navisdk.ui.widget.bucket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BNBucketItem {
    private final int id;
    private final BNViewPriorityBucket.ItemLocation location;
    private final int order;
    private View view;
    private BNViewPriorityBucket bucket;
    private int orientation;
    private boolean active;
    private boolean goneByPriority;
    private boolean forceHidden;

    protected BNBucketItem(int id, BNViewPriorityBucket.ItemLocation location, int order) {
        this.id = id;
        this.location = location;
        this.order = order;
    }

    protected abstract View createView(ViewGroup parent, int orientation, Context context, boolean isSpring);

    /** Whether the item shows now (View.VISIBLE or View.GONE). */
    protected int getVisibility(int orientation) {
        return View.VISIBLE;
    }

    /** The visibility the item takes: GONE while forced hidden or gone by priority, else getVisibility. */
    protected int computeItemVisibility(int orientation) {
        if (forceHidden || goneByPriority) {
            return View.GONE;
        }
        return getVisibility(orientation);
    }

    public void refreshVisible() {
        if (view == null) {
            return;
        }
        int visibility = computeItemVisibility(orientation);
        if (visibility == view.getVisibility()) {
            return;
        }
        if (isInterceptSetVisible(visibility)) {
            onInterceptSetVisible(view, visibility);
            return;
        }
        view.setVisibility(visibility);
        onVisibleChange(visibility);
        if (bucket != null) {
            bucket.notifyVisibleChange(this);
        }
    }

    View makeView(ViewGroup parent, int orientation) {
        this.orientation = orientation;
        if (view == null || needsRecreate()) {
            view = createView(parent, orientation, parent.getContext(), false);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        return view;
    }

    void attach(BNViewPriorityBucket bucket, int orientation) {
        this.bucket = bucket;
        this.orientation = orientation;
        active = true;
    }

    public void removeFromParent() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void onDestroy() {
        active = false;
        view = null;
        bucket = null;
    }

    public void onVisibleChange(int visibility) {
    }

    public void onOrientationChangePre(int newOrientation) {
        orientation = newOrientation;
    }

    public boolean isInterceptSetVisible(int visibility) {
        return false;
    }

    public void onInterceptSetVisible(View view, int visibility) {
    }

    public void refresh(boolean isSpring) {
    }

    public void setNightMode(boolean nightMode) {
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isFullWidth() {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean isAnimationEnabled() {
        return false;
    }

    public boolean needsRecreate() {
        return false;
    }

    public int getMarginLeft(int orientation, int parentWidth) {
        return 0;
    }

    public int getSpacing(int orientation, int parentWidth) {
        return 0;
    }

    public int getPaddingBottom(int orientation, int parentWidth) {
        return 0;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public int getId() {
        return id;
    }

    public BNViewPriorityBucket.ItemLocation getLocation() {
        return location;
    }

    public int getOrder() {
        return order;
    }

    public View getView() {
        return view;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean isShown() {
        return view != null && view.isShown();
    }

    public boolean isGoneByPriority() {
        return goneByPriority;
    }

    public void setGoneByPriority(boolean gone) {
        goneByPriority = gone;
    }

    public boolean isForceHidden() {
        return forceHidden;
    }

}
