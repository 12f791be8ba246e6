/*
 * Shows route detail steps from the Baidu navigation SDK, each with an icon resource and
 * description text, on top of BaseRecyclerAdapter. Rows are inflated into the base ViewHolder, and
 * their children are found through findCachedView. A tap passes the row position and its step to
 * an optional listener.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.adapter.struct.BNRouteDetail;
import com.momorufeng.dhxm.R;

import java.util.List;

public class DriverRouteDetailsAdapter extends BaseRecyclerAdapter<BNRouteDetail> {

    private OnRouteDetailClickListener listener;

    public DriverRouteDetailsAdapter(Context context, List<BNRouteDetail> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Child lookups are cached in the row view's tag, so only the first bind of a given row
        // view calls findViewById.
        ImageView avatarView = ViewHolder.findCachedView(viewHolder.getView(), R.id.iv_icon);
        avatarView.setImageResource(getItems().get(position).getIconId());

        TextView titleView = ViewHolder.findCachedView(viewHolder.getView(), R.id.tv_title);
        titleView.setText(getItems().get(position).getDescription());

        // The handler captures the position given at bind time and reads the item from the current
        // list when tapped. It is replaced on every bind of the row.
        viewHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onRouteDetailClick(position, getItems().get(position));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View animationView = LayoutInflater.from(getContext()).inflate(R.layout.item_route_detail, parent, false);

        return new ViewHolder(animationView);

    }

    public void setOnItemClickListener(OnRouteDetailClickListener listener) {
        this.listener = listener;
    }

    public interface OnRouteDetailClickListener{
        void onRouteDetailClick(int position, BNRouteDetail routeDetail);
    }
}
