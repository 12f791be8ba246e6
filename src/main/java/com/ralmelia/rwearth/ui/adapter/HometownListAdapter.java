/*
 * Lists scenic spots as rows with a title and two poster images, each overlaid by a VIP badge. A
 * poster URL is the config prefix read at construction followed by the poster path. The lock state
 * is computed once per adapter from the payment and feature checks. Data is replaced with
 * setHometowns or appended with addHometowns, both refreshing the whole list. A tap on a row sends
 * its ScenicSpotVO to the listener given by setListener or by the listener constructor.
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
import com.ralmelia.net.net.common.vo.ScenicSpotPosterVO;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.rwearth.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class HometownListAdapter extends RecyclerView.Adapter<HometownListAdapter.HometownViewHolder> {
    private List<ScenicSpotVO> hometowns;

    private String defaultImageUrlPrefix = "https://images.example/mapvr/";

    /**
     * Read once per adapter, so a config change takes effect only for adapters created afterwards.
     */
    private String imageUrlPrefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://images.example/mapvr/");
    /**
     * True only when payment is needed and the MAP_VR feature cannot be used, and fixed for the
     * adapter's life.
     */
    private boolean vipLocked = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR);

    private OnHometownClickListener listener;

    /**
     * The context is not kept, and the listener stays null until setListener is called.
     */
    public HometownListAdapter(Context context) {
    }

    private void onHometownClick(ScenicSpotVO data, View view) {
        if (listener != null) {
            listener.onHometownClick(data);
        }
    }

    private void bindPoster(ImageView posterView, ImageView vipBadge, ScenicSpotPosterVO poster, boolean locked) {
        // Example: prefix P and poster url "a.jpg" load P followed by "a.jpg" with no separator
        // added. INVISIBLE keeps the badge's space in the layout.
        ImageLoader2.loadImage(posterView.getContext(), imageUrlPrefix + poster.getUrl(), posterView);
        vipBadge.setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
    }

    public void addHometowns(List<ScenicSpotVO> hometowns) {
        if (hometowns == null || hometowns.isEmpty()) {
            return;
        }
        if (this.hometowns == null) {
            this.hometowns = new ArrayList<>();
        }
        this.hometowns.addAll(hometowns);
        notifyDataSetChanged();
    }

    public List<ScenicSpotVO> getHometowns() {
        return hometowns;
    }

    @Override
    public int getItemCount() {
        return hometowns == null ? 0 : hometowns.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HometownViewHolder holder, int position) {
        ScenicSpotVO hometown = hometowns.get(position);
        holder.titleView.setText(hometown.getTitle());

        List<ScenicSpotPosterVO> posters = hometown.getPosters();
        // With two or more posters the slots get the first two. With exactly one, both slots show
        // that same poster. With none, neither slot is bound here.
        if (posters.size() >= 2) {
            // A badge shows only when the adapter is locked, the spot is VIP and the user is
            // logged in. Login is checked on each bind, unlike the lock state.
            bindPoster(holder.posterView, holder.vipBadge, posters.get(0), vipLocked && hometown.isVip() && CacheUtils.isLogin());
            bindPoster(holder.posterView2, holder.vipBadge2, posters.get(1), vipLocked && hometown.isVip() && CacheUtils.isLogin());
        } else if (posters.size() == 1) {
            bindPoster(holder.posterView, holder.vipBadge, posters.get(0), vipLocked && hometown.isVip() && CacheUtils.isLogin());
            bindPoster(holder.posterView2, holder.vipBadge2, posters.get(0), vipLocked && hometown.isVip() && CacheUtils.isLogin());
        }

        // The lambda captures the bound spot, so a recycled row reports the spot it now shows.
        holder.itemLayout.setOnClickListener(v -> onHometownClick(hometown, v));
    }

    @NonNull
    @Override
    public HometownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometown, parent, false);
        return new HometownViewHolder(view);
    }

    public void setHometowns(List<ScenicSpotVO> hometowns) {
        // Stores the caller's list by reference, and null shows zero rows.
        this.hometowns = hometowns;
        notifyDataSetChanged();
    }

    public HometownListAdapter setListener(OnHometownClickListener listener) {
        this.listener = listener;
        return this;
    }

    static class HometownViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView posterView;
        private ImageView posterView2;
        private ImageView vipBadge;
        private ImageView vipBadge2;
        private View itemLayout;
        private View backgroundLayout;
        private View backgroundLayout2;

        public HometownViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_name);
            this.posterView = itemView.findViewById(R.id.iv_icon);
            this.posterView2 = itemView.findViewById(R.id.iv_icon2);
            this.vipBadge = itemView.findViewById(R.id.ivVip);
            this.vipBadge2 = itemView.findViewById(R.id.ivVip2);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
            this.backgroundLayout = itemView.findViewById(R.id.llBackground);
            this.backgroundLayout2 = itemView.findViewById(R.id.llBackground2);
        }
    }

    public interface OnHometownClickListener {
        void onHometownClick(ScenicSpotVO data);
    }

    /**
     * Alternative constructor that sets the listener directly instead of through setListener.
     */
    public HometownListAdapter(OnHometownClickListener listener) {
        this.listener = listener;
    }
}
