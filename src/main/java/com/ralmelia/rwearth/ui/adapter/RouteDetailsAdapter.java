/*
 * Lists route detail lines, each an HTML string rendered as styled text in one TextView per row,
 * built on the shared BaseRecyclerAdapter item list.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.momorufeng.dhxm.R;

import java.util.List;

public class RouteDetailsAdapter extends BaseRecyclerAdapter<String> {

    public RouteDetailsAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_route_details, parent, false);
        return new BaseRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        TextView tvDetails = (TextView) holder.view.findViewById(R.id.text_details);
        // The item is parsed with Html.fromHtml, so tags inside a detail string show as formatting
        // rather than literal text.
        tvDetails.setText(Html.fromHtml(getItems().get(position)));
    }

    public void setOnItemClickListener(OnDetailClickListener listener) {

    }

    public interface OnDetailClickListener {
    }
}
