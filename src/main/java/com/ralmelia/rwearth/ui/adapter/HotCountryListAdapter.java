/*
 * Shows country names as selectable rows with one highlighted index, and reports taps by position
 * to a listener. A tap does not change the selection itself: the owner receives the index and
 * calls setSelectedIndex. That call rebinds the old and new rows so their selected state updates.
 * Appends notify only the inserted range, while setCountries refreshes everything.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.common.vo.CountryVO;

import java.util.ArrayList;
import java.util.List;

public class HotCountryListAdapter extends RecyclerView.Adapter<HotCountryListAdapter.HotCountryViewHolder> {
    private List<CountryVO> countries;

    private OnHotCountryClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedIndex.
     */
    private int selectedIndex = 0;

    public HotCountryListAdapter(OnHotCountryClickListener listener) {
        this.listener = listener;
    }

    private void onHolderClick(HotCountryViewHolder holder, View view) {
        if (listener != null) {
            // The position is read at tap time, so it stays correct after inserts. It is -1 when
            // the holder is no longer bound.
            listener.onItemClick(holder.getBindingAdapterPosition());
        }
    }

    public void addCountries(List<CountryVO> countries) {
        // Null or empty input does nothing and notifies nothing.
        if (countries == null || countries.isEmpty()) {
            return;
        }
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        }
        this.countries.addAll(countries);
        // The range covers the new rows, e.g. 10 rows plus 3 gives start 10, count 3.
        notifyItemRangeInserted(getItemCount() - countries.size(), countries.size());
    }

    public List<CountryVO> getCountries() {
        return countries;
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotCountryViewHolder holder, int position) {
        CountryVO countryVO = countries.get(position);
        holder.nameView.setText(countryVO.getName());
        // Selection is compared by position, and it drives the text view's selected drawable and
        // color states.
        holder.nameView.setSelected(selectedIndex == position);

        holder.nameView.setOnClickListener(v -> onHolderClick(holder, v));
    }

    @NonNull
    @Override
    public HotCountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_country, parent, false);
        return new HotCountryViewHolder(view);
    }

    public void setCountries(List<CountryVO> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    static class HotCountryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public HotCountryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tvName);
        }
    }

    public interface OnHotCountryClickListener {
        void onItemClick(int index);
    }

    public HotCountryListAdapter setSelectedIndex(int selectedIndex) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        // Both rows are notified so the old one clears and the new one shows the highlight.
        // Passing the current index simply rebinds that row twice.
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
        return this;
    }
}
