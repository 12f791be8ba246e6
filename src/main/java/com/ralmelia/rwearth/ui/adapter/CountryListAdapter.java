/*
 * Lists countries with a name, a remotely loaded picture and a fixed panorama icon, and passes the
 * tapped country to a listener. Data comes in by replacing the list with setCountries or by
 * appending with addCountries, and both refresh the whole list. Click handlers capture the bound
 * CountryVO itself rather than a position. The listener therefore receives the object that was
 * shown in the row when it was tapped.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.common.vo.CountryVO;
import com.ralmelia.rwearth.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.CountryViewHolder> {
    private List<CountryVO> countries;

    private OnCountryClickListener listener;

    public CountryListAdapter(OnCountryClickListener listener) {
        this.listener = listener;
        CacheUtils.isNeedPay();
    }

    private void onCountryClick(CountryVO data, View view) {
        if (listener != null) {
            listener.onCountryClick(data);
        }
    }

    public void addCountries(List<CountryVO> countries) {
        // Null or empty input does nothing and triggers no refresh.
        if (countries == null || countries.isEmpty()) {
            return;
        }
        // The list is created lazily. After setCountries, this appends into the caller's own list
        // object, since that list is held by reference.
        if (this.countries == null) {
            this.countries = new ArrayList<>();
        }
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        CountryVO countryVO = countries.get(position);
        holder.nameView.setText(countryVO.getShortName());

        ImageLoader2.loadImage(holder.iconView.getContext(), countryVO.getPicimage(), holder.iconView);
        // Every row gets the same flag icon resource, whatever the country.
        holder.flagView.setImageResource(R.mipmap.ic_item_panorama);

        // A new listener is set on each bind, so a recycled row reports the country it now shows.
        holder.itemLayout.setOnClickListener(v -> onCountryClick(countryVO, v));
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    public void setCountries(List<CountryVO> countries) {
        // Keeps the caller's list by reference, and null shows zero rows.
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView iconView;
        private ImageView flagView;
        private CardView itemLayout;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.flagView = itemView.findViewById(R.id.ivIconFlag);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnCountryClickListener {
        void onCountryClick(CountryVO data);
    }
}
