// Stands in for the navigation SDK's route tab item: one tab of the route result bar, showing a route's
// time, distance, toll and lights, its labels and the cloud-configured tip.
package com.baidu.navisdk.routetab.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.data.RouteTabItemData;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

public abstract class RouteTabItem extends LinearLayout {
    protected int tabWidth;
    protected LinearLayout labelContainer;
    protected TextView timeTextView;
    protected TextView firstTextView;
    protected TextView secondTextView;
    protected TextView thirdTextView;
    protected TextView tipView;
    protected String labelTextColor = "#666666";

    public RouteTabItem(Context context) {
        this(context, null);
    }

    public RouteTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutRes() != 0) {
            LayoutInflater.from(context).inflate(getLayoutRes(), this, true);
        }
        labelContainer = findViewById(R.id.route_tab_label_container);
        timeTextView = findViewById(R.id.route_tab_time);
        firstTextView = findViewById(R.id.route_tab_first);
        secondTextView = findViewById(R.id.route_tab_second);
        thirdTextView = findViewById(R.id.route_tab_third);
        tipView = findViewById(R.id.route_tab_tip);
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected abstract int getTabBackgroundDrawable();

    protected int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_time_text_normal;
    }

    protected abstract boolean shouldShowTip(CloudRouteTabModel.RouteTabTag curRouteTabTag, Boolean isSelectTip);

    protected abstract String getStaticVehicleType();

    protected abstract String getTAG();

    public abstract void bindTabData(RouteTabData.RouteTabInfo tabInfo);

    protected int getUnSelectMaxLabels() {
        return 0;
    }

    protected String getTabColor(int tabType) {
        return "#11141A";
    }

    /** Label style 1 is bold; the others are plain. */
    protected void applyLabelStyle(int labelStyle, TextView labelView) {
        labelView.getPaint().setFakeBoldText(labelStyle == 1);
    }

    public void updateSelectState(boolean isSelect, int position, float positionOffset) {
        setSelected(isSelect);
        updateSelectionBackground(isSelect, position, positionOffset);
    }

    public void updateSelectionBackground(boolean isSelect, int position, float positionOffset) {
        if (isSelect) {
            setBackgroundResource(getTabBackgroundDrawable());
        } else {
            setBackground(null);
        }
    }

    public void updateTitleInfo(RouteTabItemData data) {
        setText(timeTextView, data.time);
        setText(firstTextView, data.distance);
        setText(secondTextView, data.toll);
        setText(thirdTextView, data.lights);
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        }
    }

    public void bindData(RouteTabItemData data, int tabWidth) {
        this.tabWidth = tabWidth;
        labelTextColor = getTabColor(data.tagType);
        if (data.tabInfo != null) {
            bindTabData(data.tabInfo);
        }
    }

    public void updateExtraInfo(RouteTabItemData data) {
        if (tipView == null) {
            return;
        }
        CloudRouteTabModel.RouteTabTag tag = CloudRouteTabModel.INSTANCE.getTag(data.tagType);
        tipView.setVisibility(tag != null && shouldShowTip(tag, isSelected()) ? VISIBLE : GONE);
    }
}
