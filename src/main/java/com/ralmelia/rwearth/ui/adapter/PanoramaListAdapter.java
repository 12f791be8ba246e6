/*
 * Lists scenic spots as panorama rows with a title, image and VIP badge, and forwards the tapped
 * ScenicSpotVO to a listener. The image location depends on the spot's tag. Spots tagged "live"
 * use their poster as a full URL or as a path inside the app's assets, while all others are joined
 * to a config prefix read when the adapter is created. Data can be replaced, appended with a range
 * insert, or swapped for a longer list through updatePanoramas.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.utils.ImageLoader2;
import com.ralmelia.rwearth.utils.StringChecker;

import java.util.ArrayList;
import java.util.List;

public class PanoramaListAdapter extends RecyclerView.Adapter<PanoramaListAdapter.PanoramaViewHolder> {
    private List<ScenicSpotVO> panoramas;

    private OnPanoramaClickListener listener;

    private String defaultImageUrlPrefix = "https://images.example/mapvr/";

    /**
     * Read once per adapter, so later config changes apply only to adapters created afterwards.
     */
    private String imageUrlPrefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://images.example/mapvr/");
    /**
     * True only when payment is needed and the MAP_VR feature cannot be used, and fixed for the
     * adapter's life.
     */
    private boolean vipLocked = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR);

    public PanoramaListAdapter(Context context) {
    }

    private String getImageUrl(ScenicSpotVO data) {
        String poster = data.getPoster();
        // The tag must equal "live" exactly. Calling equals on the literal also copes with a null
        // tag.
        if ("live".equals(data.getTags())) {
            // A null or empty poster, or one not starting with "http", is treated as a path in the
            // app's assets, so "a/b.jpg" loads from the assets folder. A poster starting with
            // "http", which includes "https", is returned unchanged.
            if (StringChecker.isNullOrEmpty(poster) || !poster.startsWith("http")) {
                return "file:///android_asset/" + poster;
            }

            return poster;
        }
        // Spots that are not live join the config prefix and the poster path with no separator
        // added.
        return imageUrlPrefix + poster;
    }

    private void onPanoramaClick(ScenicSpotVO data, View view) {
        if (listener != null) {
            listener.onPanoramaClick(data);
        }
    }

    public void addPanoramas(List<ScenicSpotVO> panoramas) {
        // Null or empty input does nothing and notifies nothing.
        if (panoramas == null || panoramas.isEmpty()) {
            return;
        }
        if (this.panoramas == null) {
            this.panoramas = new ArrayList<>();
        }
        this.panoramas.addAll(panoramas);
        // Example: 10 rows plus 3 new give a count of 13, so the inserted range starts at 10 and
        // spans 3 rows.
        notifyItemRangeInserted(getItemCount() - panoramas.size(), panoramas.size());
    }

    public List<ScenicSpotVO> getPanoramas() {
        return panoramas;
    }

    @Override
    public int getItemCount() {
        return panoramas == null ? 0 : panoramas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PanoramaViewHolder holder, int position) {
        ScenicSpotVO panorama = panoramas.get(position);
        holder.titleView.setText(panorama.getTitle());

        ImageLoader2.loadImage(holder.iconView.getContext(), getImageUrl(panorama), holder.iconView);
        // A badge shows only for VIP spots while the adapter is locked. INVISIBLE keeps its space
        // in the layout.
        holder.vipBadge.setVisibility(vipLocked && panorama.isVip() ? View.VISIBLE : View.INVISIBLE);

        // The handler captures the bound spot, so a recycled row reports the spot it now shows.
        holder.backgroundLayout.setOnClickListener(v -> onPanoramaClick(panorama, v));
    }

    @NonNull
    @Override
    public PanoramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_panorama, parent, false);
        return new PanoramaViewHolder(view);
    }

    public void setPanoramas(List<ScenicSpotVO> panoramas) {
        // Keeps the caller's list by reference, and null shows zero rows.
        this.panoramas = panoramas;
        notifyDataSetChanged();
    }

    /**
     * newCount marks the trailing rows just appended; start is the new size minus newCount.
     */
    public void updatePanoramas(List<ScenicSpotVO> panoramas, int newCount) {
        // The list is kept by reference, so the caller must not change it later without notifying.
        this.panoramas = panoramas;
        notifyItemRangeInserted(getItemCount() - newCount, newCount);
    }

    static class PanoramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private ImageView vipBadge;
        private View itemLayout;
        private View backgroundLayout;

        public PanoramaViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_name);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.vipBadge = itemView.findViewById(R.id.ivVip);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
            this.backgroundLayout = itemView.findViewById(R.id.llBackground);
        }
    }

    public interface OnPanoramaClickListener {
        void onPanoramaClick(ScenicSpotVO data);
    }

    public PanoramaListAdapter setListener(OnPanoramaClickListener listener) {
        this.listener = listener;
        return this;
    }
}
