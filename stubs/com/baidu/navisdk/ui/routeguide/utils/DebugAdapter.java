// Stands in for the navigation SDK's debug-panel list adapter: one text row per action label, in the
// map's order, telling its listener which row was tapped.
package com.baidu.navisdk.ui.routeguide.utils;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DebugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }

    private final Map<String, DebugAction> actions;
    private final List<String> keys;
    private OnItemClickListener listener;

    public DebugAdapter(Map<String, DebugAction> actions) {
        this.actions = actions;
        this.keys = new ArrayList<>(actions.keySet());
    }

    public List<String> getKeys() {
        return keys;
    }

    public Map<String, DebugAction> getActions() {
        return actions;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(keys.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }
}
