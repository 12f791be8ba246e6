/*
 * Shows city names from one of two list types, a city-code list or a realtime city list, and
 * reports taps by row position to a dialog's click listener. The two setters exclude each other:
 * setting one list clears the other. Count and binding read whichever list is non-null, preferring
 * the city-code list. Setters return the adapter for chaining but do not notify, so on an attached
 * adapter the caller must notify after changing lists.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.bean.CityBean;
import com.ralmelia.rwearth.bean.CityCodeBean;
import com.ralmelia.rwearth.dialog.CityCodeDialog;

import java.util.List;

public class CityCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CityCodeBean.CitylistBean> cityCodeList;
    private List<CityBean.DataBean.AllRealtimeCityBean> realtimeCityList;

    private Context context;

    private CityCodeDialog.OnItemClickListener listener;

    public CityCodeAdapter(Context context){
        this.context = context;
    }

    public CityCodeAdapter setRealtimeCityList(List<CityBean.DataBean.AllRealtimeCityBean> cityList) {
        realtimeCityList = cityList;
        cityCodeList = null;
        return this;
    }

    public CityCodeAdapter setCityCodeList(List<CityCodeBean.CitylistBean> cityCodeList) {
        this.cityCodeList = cityCodeList;
        realtimeCityList = null;
        return this;
    }

    public CityCodeAdapter setListener(CityCodeDialog.OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        // Example: a null city-code list and a realtime list of 5 give 5 rows, and both lists null
        // give 0.
        List<?> list = cityCodeList;
        if (list == null) {
            list = realtimeCityList;
            if (list == null) {
                return 0;
            }
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder cityHolder = (ViewHolder) holder;
        // The same null check as getItemCount picks the source, so the bound list matches the
        // count. The two bean types spell their name getters differently.
        cityHolder.cityNameView.setText(cityCodeList == null ?
                realtimeCityList.get(position).getCityName() : cityCodeList.get(position).getCityname());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_code, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        private TextView cityNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tvCityName);
            // The click handler is attached only when the row has none, so a listener already set
            // on the item view is kept.
            if (!itemView.hasOnClickListeners()){
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // A negative position means the holder is no longer bound to a row, for example during
            // a removal, so the tap is ignored.
            if (getAdapterPosition() < 0){
                return;
            }
            if (listener != null){
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

}
