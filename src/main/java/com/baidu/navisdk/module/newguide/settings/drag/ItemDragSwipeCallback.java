/*
 * Adds drag-to-reorder to a RecyclerView through ItemTouchHelper. A DragActionListener decides
 * which items may move and applies each move, and an optional DragStateListener is told when a
 * drag starts and ends. When an item is picked up, onSelectedChanged stores its original
 * background once and paints it light gray. clearView later restores that background and full
 * opacity and clears the stored state, so each pickup must be followed by clearView.
 */
package com.baidu.navisdk.module.newguide.settings.drag;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragSwipeCallback extends ItemTouchHelper.Callback {

    private DragStateListener listener;
    /**
     * At most one of these two fields holds a value at a time, and -1 in the color field means no
     * color is stored.
     */
    private Drawable savedBackground = null;
    private int savedBackgroundColor = -1;
    private DragActionListener actionListener;

    public ItemDragSwipeCallback(@NonNull DragActionListener listener) {
        this.actionListener = listener;
    }

    public ItemDragSwipeCallback setListener(DragStateListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Undoes the fading that onChildDraw applies during a swipe.
        viewHolder.itemView.setAlpha(1f);
        if (savedBackground != null) {
            viewHolder.itemView.setBackgroundDrawable(savedBackground);
        }
        if (savedBackgroundColor != -1) {
            viewHolder.itemView.setBackgroundColor(savedBackgroundColor);
        }
        // Clearing both fields lets the next gesture capture its own item's background.
        savedBackground = null;
        savedBackgroundColor = -1;

        if (this.listener != null) {
            this.listener.onDragCleared();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int position = viewHolder.getAdapterPosition();

        // In a grid, items can also move sideways, so all four directions are allowed; in a list
        // they move only up and down.
        int dragFlags = (recyclerView.getLayoutManager() instanceof GridLayoutManager)
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Only items reported by canDrag get drag directions
        int movementFlags = (actionListener.canDrag(position) ? dragFlags : 0);

        // Swipe directions are always zero, so these flags never grant a swipe.
        return makeMovementFlags(movementFlags, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The item fades with distance: on a 300-pixel-wide item, a dX of -150 gives 1 -
            // 150/300 = 0.5.
            float alpha = 1f - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        final int src = viewHolder.getAdapterPosition();
        final int dst = target.getAdapterPosition();

        // Returning true reports every move as done; the listener decides what happens to the
        // data.
        actionListener.onItemMoved(src, dst);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Remember the original background once so clearView can restore it
            if (savedBackground == null && savedBackgroundColor == -1) {

                Drawable bg = viewHolder.itemView.getBackground();
                if (bg == null) {
                    // A missing background is stored as transparent, so clearView still replaces
                    // the gray.
                    savedBackgroundColor = Color.TRANSPARENT;
                } else {
                    savedBackground = bg;
                }
            }
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);

            if (this.listener != null) {
                this.listener.onDragStarted();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        final int position = viewHolder.getAdapterPosition();
        actionListener.onItemSwiped(position);
    }

    /**
     * Callbacks that receive adapter positions, which can be RecyclerView.NO_POSITION if the
     * holder has no current binding.
     */
    public interface DragActionListener {
        void onItemMoved(int src, int dst);

        boolean canDrag(int position);

        void onItemSwiped(int position);

        boolean canSwipe(int position);
    }

    /**
     * Called from onSelectedChanged when a drag begins and from clearView when it ends.
     */
    public interface DragStateListener {
        void onDragCleared();

        void onDragStarted();
    }
}
