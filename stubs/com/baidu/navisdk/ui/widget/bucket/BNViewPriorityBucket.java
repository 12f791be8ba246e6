// Stands in for the navigation SDK's priority bucket view: a vertical column of item views, those
// placed at START from the top and those at END from the bottom, each in its config's order; it asks
// every item whether to show and tells its listener of items shown, hidden or removed.
package com.baidu.navisdk.ui.widget.bucket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BNViewPriorityBucket extends LinearLayout {

    public enum ItemLocation {
        START, END
    }

    public abstract static class OnStatueChangeListener {
        public void onRemoveView(BNBucketItem item, boolean flag) {
        }

        public void onVisibleChange(BNBucketItem item) {
        }
    }

    private final List<BNBucketItem> items = new ArrayList<>();
    private final LinearLayout startColumn;
    private final LinearLayout endColumn;
    private OnStatueChangeListener listener;

    public BNViewPriorityBucket(Context context) {
        this(context, null);
    }

    public BNViewPriorityBucket(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        startColumn = new LinearLayout(context);
        startColumn.setOrientation(VERTICAL);
        endColumn = new LinearLayout(context);
        endColumn.setOrientation(VERTICAL);
        endColumn.setGravity(Gravity.BOTTOM);
        addView(startColumn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(endColumn, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setStatusChangeListener(OnStatueChangeListener listener) {
        this.listener = listener;
    }

    public void removeBucketLayoutChangeListener() {
        listener = null;
    }

    /** Makes the item's view and puts it in its place; false when the item is not enabled. */
    public boolean addItem(BNBucketItem item, int orientation) {
        if (!item.isEnabled()) {
            return false;
        }
        LinearLayout column = item.getLocation() == ItemLocation.END ? endColumn : startColumn;
        View view = item.makeView(column, orientation);
        if (view == null) {
            return false;
        }
        item.attach(this, orientation);
        int index = 0;
        for (BNBucketItem other : items) {
            if (other.getLocation() == item.getLocation() && other.getOrder() < item.getOrder()
                    && other.getView() != null && other.getView().getParent() == column) {
                index++;
            }
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams params = new LayoutParams(item.isFullWidth() ? LayoutParams.MATCH_PARENT
                : lp != null ? lp.width : LayoutParams.WRAP_CONTENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT);
        params.leftMargin = item.getMarginLeft(orientation, getWidth());
        params.topMargin = item.getSpacing(orientation, getWidth());
        params.bottomMargin = item.getPaddingBottom(orientation, getWidth());
        column.addView(view, index, params);
        items.add(item);
        item.refreshVisible();
        return true;
    }

    void notifyVisibleChange(BNBucketItem item) {
        if (listener != null) {
            listener.onVisibleChange(item);
        }
    }

    public List<BNBucketItem> getItems() {
        return items;
    }

    public void refreshAllViewVisibility() {
        for (BNBucketItem item : new ArrayList<>(items)) {
            item.refreshVisible();
        }
    }

    public void refreshAllViewStyle() {
        for (BNBucketItem item : new ArrayList<>(items)) {
            item.refresh(false);
        }
    }

    public void destroy() {
        for (BNBucketItem item : new ArrayList<>(items)) {
            item.removeFromParent();
            item.onDestroy();
        }
        items.clear();
        listener = null;
    }
}
