/*
 * Lists video sources with a title, thumbnail and VIP badge, and hands the tapped VideoSourceVO to
 * a listener. The lock state is computed once in the constructor from the payment and MAP_VR
 * feature checks, and a row's badge shows only for VIP items while locked. Data arrives three
 * ways. setVideos replaces the list and refreshes everything. addVideos appends new items and
 * notifies only their range. updateVideos takes a whole list whose last newCount items are new.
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
import com.ralmelia.net.net.common.vo.VideoSourceVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.LiveViewHolder> {
    private List<VideoSourceVO> videos;

    private OnLiveClickListener listener;

    private String defaultImageUrlPrefix = "https://images.example/mapvr/";

    /**
     * Set once in the constructor: true only when payment is needed and MAP_VR cannot be used.
     */
    private boolean vipLocked;

    public LiveListAdapter(Context context) {
        CacheUtils.getConfig("mapvr_image_url_prefix", "https://images.example/mapvr/");
        vipLocked = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR);
    }

    private String getThumbnailUrl(VideoSourceVO data) {
        // The thumbnail URL is used exactly as the item gives it, with no prefix added.
        return data.getThumbUrl();
    }

    private void onVideoClick(VideoSourceVO data, View view) {
        if (listener != null) {
            listener.onVideoClick(data);
        }
    }

    public void addVideos(List<VideoSourceVO> videos) {
        // Null or empty input does nothing and notifies nothing.
        if (videos == null || videos.isEmpty()) {
            return;
        }
        if (this.videos == null) {
            this.videos = new ArrayList<>();
        }
        this.videos.addAll(videos);
        // Example: 8 rows plus 4 new give a count of 12, so the inserted range starts at 8 and
        // spans 4 rows.
        notifyItemRangeInserted(getItemCount() - videos.size(), videos.size());
    }

    public List<VideoSourceVO> getVideos() {
        return videos;
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        VideoSourceVO hometown = videos.get(position);
        holder.titleView.setText(hometown.getTitle());

        ImageLoader2.loadImage(holder.iconView.getContext(), getThumbnailUrl(hometown), holder.iconView);
        // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift between
        // VIP and other items.
        holder.vipBadge.setVisibility(vipLocked && hometown.isVip() ? View.VISIBLE : View.INVISIBLE);

        // The click target is the background view, and the handler captures the bound item rather
        // than a position.
        holder.backgroundLayout.setOnClickListener(v -> onVideoClick(hometown, v));
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false);
        return new LiveViewHolder(view);
    }

    public void setVideos(List<VideoSourceVO> videos) {
        // Keeps the caller's list by reference, and null shows zero rows.
        this.videos = videos;
        notifyDataSetChanged();
    }

    public void updateVideos(List<VideoSourceVO> videos, int newCount) {
        this.videos = videos;
        // Precondition: the last newCount entries of the given list are new and the rest match
        // what was shown. For example, 20 items with newCount 5 notify rows 15 to 19. The list is
        // kept by reference.
        notifyItemRangeInserted(getItemCount() - newCount, newCount);
    }

    static class LiveViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private ImageView vipBadge;
        private View itemLayout;
        private View backgroundLayout;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_name);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.vipBadge = itemView.findViewById(R.id.ivVip);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
            this.backgroundLayout = itemView.findViewById(R.id.llBackground);
        }
    }

    public interface OnLiveClickListener {
        void onVideoClick(VideoSourceVO data);
    }

    public LiveListAdapter setListener(OnLiveClickListener listener) {
        this.listener = listener;
        return this;
    }
}
