/*
 * Shows parking lots as RecyclerView rows, one per ParkingInfo, each with an icon, a name, space
 * counts, a distance, a cost and up to three labels. onCreateViewHolder inflates a row and
 * ParkingViewHolder caches its child views. onBindViewHolder then fills those views for a
 * position, hides fields with no data, sets separators and the content height, and applies colors.
 * A tap on a row or on its go button goes to the shared OnItemClickListener with the bound
 * position. The list and selected index come from the constructor and are swapped later through
 * updateData.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.parkinglot;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.ParkingInfo;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 到达目的地时的停车场列表适配器。
 */
public class ParkingAdapter extends RecyclerView.Adapter<ParkingAdapter.ParkingViewHolder> {
    /**
     * Used only to inflate item rows.
     */
    private Context context;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;
    /**
     * May be null, which getItemCount reports as zero rows; null entries are skipped when binding.
     */
    private ArrayList<ParkingInfo> parkingList;
    /**
     * Position whose icon is drawn in the selected style; a value that matches no position
     * highlights no row.
     */
    private int selectedIndex;

    /**
     * Caches the row's child views so binding does not repeat findViewById; one holder is reused
     * for many positions.
     */
    static class ParkingViewHolder extends RecyclerView.ViewHolder {
        
        ImageView icon;
        
        TextView name;
        
        TextView number;
        
        TextView distance;

        TextView cost;
        
        TextView labelDesc;
        
        TextView labelType;
        
        TextView labelReservable;
        
        View splitLine;
        
        View splitOne;
        
        View splitTwo;
        
        View gotoButton;
        
        TextView gotoText;
        
        LinearLayout content;
        
        LinearLayout secondLineContent;
        
        LinearLayout thirdLineContent;

        /**
         * Lookups run once per inflated row, and every ID must exist in the item layout, since
         * findViewById returns null for a missing ID.
         */
        ParkingViewHolder(View parkingItemView) {
            super(parkingItemView);
            icon = parkingItemView.findViewById(R.id.parking_icon);
            name = parkingItemView.findViewById(R.id.parking_name);
            number = parkingItemView.findViewById(R.id.parking_number);
            distance = parkingItemView.findViewById(R.id.parking_distance);
            cost = parkingItemView.findViewById(R.id.parking_cost);
            labelDesc = parkingItemView.findViewById(R.id.parking_label_desc);
            labelType = parkingItemView.findViewById(R.id.parking_label_type);
            labelReservable = parkingItemView.findViewById(R.id.parking_label_reservable);
            splitLine = parkingItemView.findViewById(R.id.parking_split_line);
            splitOne = parkingItemView.findViewById(R.id.parking_split_one);
            splitTwo = parkingItemView.findViewById(R.id.parking_split_two);
            gotoButton = parkingItemView.findViewById(R.id.parking_goto);
            gotoText = parkingItemView.findViewById(R.id.parking_goto_tv);
            content = parkingItemView.findViewById(R.id.parking_content);
            secondLineContent = parkingItemView.findViewById(R.id.parking_second_line_content);
            thirdLineContent = parkingItemView.findViewById(R.id.parking_third_line_content);
        }
    }

    public ParkingAdapter(Context context, OnItemClickListener listener,
            ArrayList<ParkingInfo> parkingList, int selectedIndex) {
        this.context = context;
        this.listener = listener;
        this.parkingList = parkingList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return parkingList == null ? 0 : parkingList.size();
    }

    @Override
    public void onBindViewHolder(ParkingViewHolder viewHolder, int position) {
        // Only reached for positions below getItemCount, so the list is non-null here.
        ParkingInfo parkingInfo = parkingList.get(position);
        if (parkingInfo == null) {
            return;
        }

        // The icon depends on the position and on whether it equals selectedIndex.
        viewHolder.icon.setImageDrawable(
                ParkingUtils.getParkingIcon(position, position == selectedIndex));

        viewHolder.name.setText(parkingInfo.name);

        // These flags record which of the three fields end up visible, for the separator logic
        // below.
        boolean hasDistance = false;
        boolean hasNumber = false;
        boolean hasCost = false;

        // Each field sets its visibility in both branches because recycled holders keep the state
        // of earlier rows. A negative totalCount hides the count. A negative freeCount shows only
        // the total, e.g. total 50 gives "50总". Otherwise both counts are passed to the string
        // resource.
        if (parkingInfo.totalCount < 0) {
            viewHolder.number.setVisibility(View.GONE);
        } else {
            hasNumber = true;
            viewHolder.number.setVisibility(View.VISIBLE);
            if (parkingInfo.freeCount < 0) {
                viewHolder.number.setText(
                        String.format(Locale.getDefault(), "%d总", parkingInfo.totalCount));
            } else {
                viewHolder.number.setText(
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive_dest_park_desc,
                        String.valueOf(parkingInfo.freeCount), String.valueOf(parkingInfo.totalCount)));
            }
        }

        // Zero or negative hides the distance; otherwise it is divided by 1000 and printed with
        // one decimal, e.g. 1530 gives "1.5", using the default locale's decimal separator.
        if (parkingInfo.distance <= 0) {
            viewHolder.distance.setVisibility(View.GONE);
        } else {
            hasDistance = true;
            String distanceText =
                    String.format(Locale.getDefault(), "%.1f", (parkingInfo.distance / 1000.0));
            viewHolder.distance.setVisibility(View.VISIBLE);
            viewHolder.distance.setText(JarUtils.getResources()
                    .getString(R.string.nsdk_string_rg_arrive_dest_park_distance, distanceText));
        }

        // A null or empty cost hides the field.
        if (TextUtils.isEmpty(parkingInfo.cost)) {
            viewHolder.cost.setVisibility(View.GONE);
        } else {
            hasCost = true;
            viewHolder.cost.setVisibility(View.VISIBLE);
            viewHolder.cost.setText(parkingInfo.cost);
        }

        // 分隔线只在恰好两项或三项可见时显示
        if (hasCost && hasDistance && hasNumber) {
            viewHolder.splitOne.setVisibility(View.VISIBLE);
            viewHolder.splitTwo.setVisibility(View.VISIBLE);
        } else if ((hasNumber && hasDistance) || (hasNumber && hasCost) || (hasDistance && hasCost)) {
            if (hasNumber) {
                viewHolder.splitOne.setVisibility(View.VISIBLE);
                viewHolder.splitTwo.setVisibility(View.GONE);
            } else {
                viewHolder.splitOne.setVisibility(View.GONE);
                viewHolder.splitTwo.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.splitOne.setVisibility(View.GONE);
            viewHolder.splitTwo.setVisibility(View.GONE);
        }

        // Starts at 92dp; hiding either the second or the third line below lowers it to 70dp, and
        // hiding both also gives 70dp.
        int contentHeightDimens = R.dimen.navi_dimens_92dp;

        // 标签描述文本
        if (TextUtils.isEmpty(parkingInfo.capacityDesc)) {
            viewHolder.labelDesc.setVisibility(View.GONE);
        } else {
            viewHolder.labelDesc.setVisibility(View.VISIBLE);
            viewHolder.labelDesc.setText(parkingInfo.capacityDesc);
            // The selected state is false only for exactly these two strings; any other non-empty
            // description is marked selected.
            if (TextUtils.equals(parkingInfo.capacityDesc, "空")
                    || TextUtils.equals(parkingInfo.capacityDesc, "车位充足")) {
                viewHolder.labelDesc.setSelected(false);
            } else {
                viewHolder.labelDesc.setSelected(true);
            }
        }

        // Both labels go through the same getLabelText mapping, and an empty result hides the
        // label.
        String labelTypeText = ParkingUtils.getLabelText(parkingInfo.parkType);
        if (TextUtils.isEmpty(labelTypeText)) {
            viewHolder.labelType.setVisibility(View.GONE);
        } else {
            viewHolder.labelType.setVisibility(View.VISIBLE);
            viewHolder.labelType.setText(labelTypeText);
        }

        String labelReservableText = ParkingUtils.getLabelText(parkingInfo.reservableType);
        if (TextUtils.isEmpty(labelReservableText)) {
            viewHolder.labelReservable.setVisibility(View.GONE);
        } else {
            viewHolder.labelReservable.setVisibility(View.VISIBLE);
            viewHolder.labelReservable.setText(labelReservableText);
        }

        // The hide decisions come from ParkingUtils and are based on the whole ParkingInfo.
        if (ParkingUtils.shouldHideSecondLine(parkingInfo)) {
            viewHolder.secondLineContent.setVisibility(View.GONE);
            contentHeightDimens = R.dimen.navi_dimens_70dp;
        } else {
            viewHolder.secondLineContent.setVisibility(View.VISIBLE);
        }

        if (ParkingUtils.shouldHideThirdLine(parkingInfo)) {
            viewHolder.thirdLineContent.setVisibility(View.GONE);
            contentHeightDimens = R.dimen.navi_dimens_70dp;
        } else {
            viewHolder.thirdLineContent.setVisibility(View.VISIBLE);
        }

        // If the content view has no layout params yet, its height is left unchanged.
        ViewGroup.LayoutParams lp = viewHolder.content.getLayoutParams();
        if (lp != null) {
            lp.height = ViewUtil.getDimension(contentHeightDimens);
            viewHolder.content.setLayoutParams(lp);
        }

        // INVISIBLE keeps the divider's space on the last row but does not draw it, so the row
        // height matches the other rows.
        if (position == parkingList.size() - 1) {
            viewHolder.splitLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.splitLine.setVisibility(View.VISIBLE);
        }

        // Colors are applied again on every bind, so a reused holder always gets the current
        // resource colors.
        applyColors(viewHolder);

        // The row and its go button report the same position, captured at bind time; the listener
        // can tell them apart by the view argument.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });

        viewHolder.gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public ParkingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view group; the holder is built from the new view.
        View parkingItemView = ViewUtil.inflate(context,
                R.layout.nsdk_layout_rg_mapmode_arrive_dest_parking_item, null);
        return new ParkingViewHolder(parkingItemView);
    }

    /**
     * Sets fixed text colors and backgrounds from resource IDs through ViewUtil; the type and
     * reservable labels share one background drawable.
     */
    public void applyColors(ParkingViewHolder viewHolder) {
        ViewUtil.setTextColor(viewHolder.name, R.color.nsdk_cl_text_a);
        ViewUtil.setTextColor(viewHolder.number, R.color.nsdk_cl_text_i);
        ViewUtil.setTextColor(viewHolder.distance, R.color.nsdk_cl_text_i);
        ViewUtil.setTextColor(viewHolder.cost, R.color.nsdk_cl_text_i);
        ViewUtil.setTextColor(viewHolder.labelType, R.color.nsdk_cl_text_i);
        ViewUtil.setBackground((View) viewHolder.labelType, R.drawable.nsdk_drawable_rg_arrive_dest_park_normal);
        ViewUtil.setTextColor(viewHolder.labelReservable, R.color.nsdk_cl_text_i);
        ViewUtil.setBackground((View) viewHolder.labelReservable, R.drawable.nsdk_drawable_rg_arrive_dest_park_normal);
        ViewUtil.setTextColor(viewHolder.gotoText, R.color.nsdk_cl_text_i);
        ViewUtil.setBackground(viewHolder.splitLine, R.color.nsdk_cl_bg_b);
        ViewUtil.setBackground(viewHolder.splitOne, R.color.nsdk_cl_bg_g);
        ViewUtil.setBackground(viewHolder.splitTwo, R.color.nsdk_cl_bg_g);
    }

    /**
     * Replaces the list and the selection together; notifyDataSetChanged rebinds all rows, so
     * icons pick up the new selected index.
     */
    public void updateData(ArrayList<ParkingInfo> parkingList, int selectedIndex) {
        this.parkingList = parkingList;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
