/*
 * Shows POI search results with name, address, distance from the app's current location and a
 * navigate button. setPois replaces the list and appendPois adds a further page. Binding works out
 * the distance from MyApplication.currentPoi and attaches click handlers that forward the row's
 * PoiBean to the PoiActionListener, either as a row tap or as a navigate request.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListAdapter extends RecyclerView.Adapter<SearchResultListAdapter.SearchViewHolder> {


    /**
     * Null until setPois or appendPois first gives it a list; getItemCount treats null as empty.
     */
    private List<PoiBean> poiList;
    private PoiActionListener listener;

    public interface PoiActionListener {
        void onItemClick(PoiBean poi);
        void onNavigateClick(PoiBean poi);
    }

    public SearchResultListAdapter(PoiActionListener listener) {

        this.listener = listener;
    }


    private void handleNavigateClick(PoiBean poi, View v) {
        if (listener != null) {
            listener.onNavigateClick(poi);
        }
    }

    /**
     * Null or empty pages are ignored without a refresh. The list is created on first use. After
     * setPois, appended items go into the caller's own list, because that reference is kept as is.
     */
    public void appendPois(List<PoiBean> newPois) {
        if (newPois != null && !newPois.isEmpty()) {
            if (poiList == null) {
                poiList = new ArrayList<>();
            }
            poiList.addAll(newPois);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return poiList ==null?0: poiList.size();
    }

    public void setPois(List<PoiBean> pois) {
        this.poiList = pois;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        PoiBean poi = poiList.get(position);
        holder.nameText.setText(poi.getName());
        holder.addressText.setText(poi.getAddress());
        // A current latitude of exactly 0.0 counts as "location unknown", and the distance text is
        // hidden.
        if (MyApplication.currentPoi.getLatitude() !=0.0) {
            // The distance is truncated to whole meters by the int cast.
            int distance = (int) DistanceUtil.getDistance(
                    new LatLng(MyApplication.currentPoi.getLatitude(), MyApplication.currentPoi.getLongitude()),
                    new LatLng(poi.getLatitude(), poi.getLongitude()));
            holder.distanceText.setVisibility(View.VISIBLE);
            // Example: 850 shows "850米". 2600 shows "2公里" because the integer division drops the
            // remainder. A distance of 0 hides the text.
            if (1000 > distance && distance > 0) {
                holder.distanceText.setText(distance + "米");
            } else if (1000 <= distance) {
                holder.distanceText.setText((distance / 1000) + "公里");
            } else {
                // Views are recycled, so VISIBLE is set above before each distance is shown; a
                // row that has none hides it here.
                holder.distanceText.setVisibility(View.GONE);
            }
        }else {
            holder.distanceText.setVisibility(View.GONE);
        }

        // Both listeners are reassigned on every bind, so a recycled row always acts on the POI it
        // currently shows.
        holder.navigationIcon.setOnClickListener(v -> handleNavigateClick(poi, v));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(poi);
                }
            }
        });
    }


    /**
     * Static, so it holds no adapter reference. Click handling is wired in onBindViewHolder, not
     * here.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        private View itemLayout;
        private ImageView navigationIcon;
        private TextView nameText;
        private TextView distanceText;
        private TextView addressText;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            navigationIcon = itemView.findViewById(R.id.ivNavigation);
            nameText = itemView.findViewById(R.id.tv_name);
            distanceText = itemView.findViewById(R.id.tvDistance);
            addressText = itemView.findViewById(R.id.tv_address);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }

}
