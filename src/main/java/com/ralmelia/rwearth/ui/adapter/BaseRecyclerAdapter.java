/*
 * Generic RecyclerView adapter base that holds a context and an item list, leaving row creation
 * and binding to subclasses. Subclasses wrap each inflated row in the shared ViewHolder and fetch
 * child views through findCachedView. That method keeps an id-to-view map in the row view's tag,
 * so repeated binds of the same row view skip findViewById. The list can be replaced with a copy
 * through updateItems, or by keeping the caller's reference through setItems with isReference
 * true.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    private List<T> items;
    private Context context;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return items == null ? 0 : items.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Looks up a child view, caching the result in a SparseArray stored as the parent's tag.
         */
        public static <T extends View> T findCachedView(View parent, int id){
            // Precondition: the row view's tag must not be used for anything else, because it is
            // cast to the cache map here.
            SparseArray<View> viewSparseArray = (SparseArray<View>) parent.getTag();
            if (viewSparseArray == null) {
                viewSparseArray = new SparseArray<>();
                parent.setTag(viewSparseArray);
            }
            View childView = viewSparseArray.get(id);
            // A miss, including an id stored earlier as null, runs findViewById again, and the
            // result is stored even when it is null.
            if (childView == null){
                childView = parent.findViewById(id);
                viewSparseArray.put(id, childView);
            }
            return (T) childView;
        }

        public View getView() {
            return view;
        }

    }

    public void updateItems(List<T> newItems){
        // The incoming list is copied, so later changes to the caller's list stay out of the
        // adapter until it is set again. A null list gives zero rows.
        this.items = newItems == null ? null : new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items, boolean isReference) {
        // With isReference true the caller's list is kept as is and no change is notified, so the
        // caller must notify after altering it.
        if (isReference){
            this.items = items;
        }else {
            updateItems(items);
        }
    }
}
