/*
 * Builds the highway exit or entrance panel for one service area, configured at construction by a
 * location value that selects the text colour, the line limit for the name and the panel height.
 * The constructor reads the bottom-panel height and then looks up and colours the child text
 * views, so the setters only touch views that were already found. updateData rewrites the label,
 * name and code only when the inherited isDataChanged check passes, then stores the data as
 * currentInfo.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaInfo;
import com.baidu.navisdk.pronavi.ui.base.NavUIContext;
import com.baidu.navisdk.util.common.DistanceFormatter;
import com.baidu.navisdk.util.jar.JarUtils;

public class ServiceAreaExitView extends ServiceAreaBasePanel{


    private TextView exitOrEnterView;
    private TextView exitCodeView;
    private TextView exitNameView;
    /**
     * Location value fixed at construction: 0 selects the top colour and a two-line name, 1
     * selects the bottom colour, a single-line name and the bottom-panel height.
     */
    private int location;
    private int bottomPanelHeight;



    public ServiceAreaExitView(int mScreenType, NavUIContext navUIContext, int location, ViewGroup container) {
        super(navUIContext, mScreenType, container);
        this.location = location;
        // Read before initViews, so createLayoutParams can size the panel later without another
        // lookup.
        bottomPanelHeight = HighwayDimenProvider.getInstance().getDimen("high_way", R.dimen.nsdk_rg_hw_service_area_bottom_panel_height);
        this.initViews();
    }

    private void initViews() {

        exitOrEnterView = panelView.findViewById(
                R.id.bnavi_rg_hw_service_panel_exit_or_enter);
        exitCodeView = panelView.findViewById(
                R.id.bnavi_rg_hw_service_panel_exit_code);

        exitNameView = panelView.findViewById(
                R.id.bnavi_hw_exit_panel_name);

        int color;
        // Only 0 gets the top colour; 1 and any other value get the bottom colour.
        if(location == 0) {
            color = JarUtils.getResources().getColor(R.color.nsdk_rg_hw_service_exit_code_top);
        }else{
            color = JarUtils.getResources().getColor(R.color.nsdk_rg_hw_service_exit_code_bottom);
        }
        exitOrEnterView.setTextColor(color);
        exitCodeView.setTextColor(color);
    }

    @Override
    protected void bindViews(View view) {

    }

    public void setExitCode(String code) {
        if (exitCodeView != null) {
            // An empty code hides the view instead of showing blank space, so the other labels can
            // close the gap.
            if(!DistanceFormatter.isEmpty(code)) {
                exitCodeView.setText(code);
                exitCodeView.setVisibility(View.VISIBLE);
            }else{
                exitCodeView.setVisibility(View.GONE);
            }
        }
    }

    public void setExitOrEnter(String code) {
        if (exitOrEnterView != null) {
            exitOrEnterView.setText(code);
        }
    }

    public void setExitName(String name) {

        if (exitNameView != null) {
            // Top placement allows a two-line name; every other location is limited to one line.
            if(location == 0){
                exitNameView.setMaxLines(2);
            }else{
                exitNameView.setMaxLines(1);
            }
            // Appends the word for "direction", so a name "A" is shown as "A 方向".
            exitNameView.setText(name + " 方向");
        }
    }

    /**
     * 更新服务区/停车区数据
     *
     */
    @Override
    public void updateData(ServiceAreaInfo data) {
        // Null data clears currentInfo without touching the views, so the next non-null data is
        // compared against nothing.
        if(data == null){
            currentInfo = null;
            return;
        }

        if (isDataChanged( data)) {
            // Type 2 shows the entrance label and types 3 and 5 show the exit label; any other
            // type leaves the previous label text unchanged.
            if(data.getExitType() == 2){
                setExitOrEnter("入口");
            }else if(data.getExitType() == 3 || data.getExitType() == 5){
                setExitOrEnter("出口");
            }
            setExitName(data.getExitName());
            setExitCode(data.getExitCode());
        }
        // Set after the comparison, so isDataChanged compares the new data with the previous
        // call's data.
        currentInfo = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nsdk_layout_hw_service_exit_view;
    }

    protected ViewGroup.MarginLayoutParams createLayoutParams() {
        // Only location 1 gets the fixed bottom-panel height; 0 and any other value wrap their
        // content.
        if(location != 1){
            //上面出口
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{

            //下面出口 底部栏的高度
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, bottomPanelHeight);
        }
    }

    @Override
    public String getLogTag() {
        return "BNServiceAreaExitView";
    }
}
