/*
 * A route tab item that rebuilds its row of label views from the tab data on each bind, and widens
 * the tab when more than three route tabs are shown. bindTabData first measures the visible first,
 * second and third text views into labelsWidth. It then fills labelContainer with one view per
 * label and sums the widths of the labels that have no icon. The larger of the two sums goes to
 * calcTabWidth, which reads the tab count and width caps from the CarRouteTabView found by tag and
 * writes the result into the inherited tabWidth. The other overrides supply the layout, drawables,
 * colors and tip flags that the parent class asks for.
 */
package com.baidu.navisdk.routetab.view.item.multi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.routetab.data.RouteTabData;
import com.baidu.navisdk.routetab.view.tab.CarRouteTabView;
import com.baidu.navisdk.ui.widget.BNMultiTabLabelTextView;
import com.baidu.navisdk.ui.widget.BNTabLabelTextView;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.yellowtipdata.model.CloudRouteTabModel;

import java.util.ArrayList;

public class NewEngMultiRouteTabItem extends MultiRouteTabItem {

    //用于获取tab总数及tab的最大宽度
    private CarRouteTabView carTabView;
    /**
     * Pixel width of the visible text views. measureLabelsWidth resets and recomputes it at the
     * start of every bind, so no value carries over from an earlier bind.
     */
    private int labelsWidth = 0;

    public NewEngMultiRouteTabItem(Context context) {
        super(context);
    }

    public NewEngMultiRouteTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEngMultiRouteTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nsdk_layout_new_eng_multi_route_tabs_item;
    }

    @Override
    protected int getTabBackgroundDrawable() {
        return R.drawable.nsdk_drawable_tab_selected_bg;
    }

    @Override
    protected int getTextBackgroundDrawable() {
        return R.drawable.nsdk_drawable_eng_time_text_pressed;
    }

    @Override
    protected boolean shouldShowTip(CloudRouteTabModel.RouteTabTag curRouteTabTag, Boolean isSelectTip) {
        // isSelectTip is unboxed here, so it must not be null. Flag 8 is checked for the selected
        // tip and flag 4 for all other cases.
        if (isSelectTip) {
            return  CloudRouteTabModel.INSTANCE.hasFlags(curRouteTabTag.getTabType(), 8);
        }
        return CloudRouteTabModel.INSTANCE.hasFlags(curRouteTabTag.getTabType(), 4);
    }

    @Override
    protected int getUnSelectMaxLabels() {
        // Caps the label count while the tab is not selected. For example, an unselected tab with
        // five labels builds only two views in bindTabData.
        return 2;
    }

    @Override
    protected String getTabColor(int tabType) {
        // Unlisted tab types fall through to the default color, so every type gets a parseable hex
        // string.
        switch (tabType) {
            case 0:
                return "#FF813E";
            case 5:
                return "#0FA47E";
            case 4:
                return "#12B3B0";
            case 2:
                return "#FF6E52";
            default:
                return "#11141A";
        }
    }

    @Override
    protected String getStaticVehicleType() {
        return "2";
    }

    @Override
    protected String getTAG() {
        return "NewEngTabItem";
    }

    @Override
    public void bindTabData(@NonNull RouteTabData.RouteTabInfo tabInfo) {
        // With no container, nothing is built and tabWidth keeps its previous value.
        if (labelContainer == null) {
            return;
        }
        // This has to run before the labels are rebuilt, because its result is compared with the
        // new label sum below.
        measureLabelsWidth();

        ArrayList<RouteTabData.RouteTabInfo.TabLabel> tabLabels = tabInfo.getTabLabels();

        // A null or empty label list leaves the old label views and tabWidth untouched, since the
        // container is cleared only inside this branch.
        if (tabLabels != null && tabLabels.size() >= 1) {
            // The view is looked up again on every bind. If no view carries the tag, carTabView is
            // null and calcTabWidth falls back to the current tabWidth.
            carTabView = (CarRouteTabView) getRootView().findViewWithTag("CarRouteTabView");

            labelContainer.removeAllViews();

            int labelSize = tabLabels.size();

            if (!isSelected() && getUnSelectMaxLabels() > 0) {
                labelSize = Math.min(getUnSelectMaxLabels(), labelSize);
            }

            int tempTabItemWidth = 0;
            for (int i = 0; i < labelSize; ++i) {
                if (isSelected()) {//选中状态
                    // Labels with an icon get white text and their own background. They add
                    // nothing to tempTabItemWidth, so they do not widen the tab.
                    if (!TextUtils.isEmpty(tabLabels.get(i).iconUrl)) {//带图标的label，不计入宽度
                        BNTabLabelTextView labelTextView = new BNTabLabelTextView(getContext());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params.rightMargin = ScreenUtil.getInstance().dip2px(2);
                        labelTextView.setLayoutParams(params);

                        applyLabelStyle(tabLabels.get(i).labelStyle, labelTextView);

                        labelTextView.setText(tabLabels.get(i).text);
                        labelTextView.setLabelIcon(tabLabels.get(i).iconUrl);

                        labelTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        Drawable bgDrawable = JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_shape_ne_tab_label_bg);
                        labelTextView.setBackground(bgDrawable);

                        labelContainer.addView(labelTextView);
                    } else {
                        BNMultiTabLabelTextView labelTextView = new BNMultiTabLabelTextView(getContext());
                        labelTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        // The divider line is hidden on the last label that is shown, which is
                        // labelSize - 1 after the cap, not the end of the full list.
                        labelTextView.setLabelLineVisible(!(i == labelSize - 1));

                        applyLabelStyle(tabLabels.get(i).labelStyle, labelTextView);

                        labelTextView.setText(tabLabels.get(i).text);
                        labelTextView.setTextColor(Color.parseColor(labelTextColor));
                        labelContainer.addView(labelTextView);
                        // The width is measured from both text and subText, even though only text
                        // is set on the view.
                        int labelWidth = labelTextView.getLabelWidth(tabLabels.get(i).text, tabLabels.get(i).subText);

                        tempTabItemWidth += labelWidth;//累加宽度
                    }
                } else {//非选中状态，不显示label图标
                    BNMultiTabLabelTextView labelTextView = new BNMultiTabLabelTextView(getContext());
                    labelTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

                    labelTextView.setLabelLineVisible(!(i == labelSize - 1));

                    applyLabelStyle(tabLabels.get(i).labelStyle, labelTextView);

                    labelTextView.setText(tabLabels.get(i).text);
                    // The icon is cleared explicitly, so unselected tabs never show one, even for
                    // labels that have an iconUrl.
                    labelTextView.setLabelIcon("");
                    labelTextView.setTextColor(Color.parseColor(labelTextColor));
                    labelContainer.addView(labelTextView);
                    int labelWidth = labelTextView.getLabelWidth(tabLabels.get(i).text, tabLabels.get(i).subText);

                    tempTabItemWidth += labelWidth;//累加宽度
                }
            }

            // For example, if the labels sum to 120 px and the text views measure 150 px,
            // calcTabWidth receives 150.
            int maxWidth = Math.max(tempTabItemWidth, labelsWidth);
            tabWidth = calcTabWidth(maxWidth);
        }
    }

    @Override
    public void updateSelectionBackground(boolean isSelect, int position, float positionOffset) {
        // The time text background is swapped only while a swipe is in progress. At an offset of
        // 0, only the parent update runs.
        if (positionOffset > 0f) {
            if (isSelect) {
                timeTextView.setBackgroundResource(getTextBackgroundDrawable());
            } else {
                timeTextView.setBackgroundResource(R.drawable.nsdk_drawable_time_text_normal);
            }
        }

        super.updateSelectionBackground(isSelect, position, positionOffset);
    }

    /**
     * 计算出适合显示到页面的tab的宽度（可以适应总tab数量超过3时候的特殊情况）
     *
     * @param labelCounts tab中labels的总宽度
     */
    private int calcTabWidth(int labelCounts) {
        // With three or fewer tabs, or no tab view found, the current tabWidth is returned
        // unchanged.
        if (carTabView == null || carTabView.getTotalRoutTabCount() <= 3) {
            return tabWidth;
        }

        // The padding is 14 dp when the tab is selected and 9 dp when it is not, so the same
        // labels give different widths in the two states.
        int curWidth = labelCounts + getTabItemPadding();

        int maxWidth = carTabView.getMaxTabWidth();
        if (!isSelected()) {
            maxWidth = carTabView.getUnselectedMaxTabWidth();
        }

        // The width is clamped between tabWidth and the cap. With tabWidth 100, the result is 100
        // for curWidth 90, 140 for curWidth 140 and a cap of 160, and 160 for curWidth 180.
        if (curWidth <= tabWidth) {//不足最小宽度时，使用最小宽度布局
            return tabWidth;
        } else if (curWidth <= maxWidth) {
            return curWidth;
        } else {
            return maxWidth;
        }
    }

    //返回选中/非选中状态下的Padding
    private int getTabItemPadding() {
        return isSelected() ? ScreenUtil.getInstance().dip2px(14) : ScreenUtil.getInstance().dip2px(9);
    }

    //测量tab所有labels的宽度，用于计算总体宽度参考
    private void measureLabelsWidth() {
        // Only visible views count. Each adds its truncated text width plus a fixed margin of 3,
        // 15 or 12 dp.
        labelsWidth = 0;

        if (firstTextView.getVisibility() == View.VISIBLE) {
            labelsWidth += ((int) (firstTextView.getPaint().measureText(firstTextView.getText().toString()) + 0))
                    + ScreenUtil.getInstance().dip2px(3);
        }
        if (secondTextView.getVisibility() == View.VISIBLE) {
            labelsWidth += ((int) (secondTextView.getPaint().measureText(secondTextView.getText().toString()) + 0))
                    + ScreenUtil.getInstance().dip2px(15);
        }
        if (thirdTextView.getVisibility() == View.VISIBLE) {
            labelsWidth += ((int) (thirdTextView.getPaint().measureText(thirdTextView.getText().toString()) + 0))
                    + ScreenUtil.getInstance().dip2px(12);
        }
    }
}
