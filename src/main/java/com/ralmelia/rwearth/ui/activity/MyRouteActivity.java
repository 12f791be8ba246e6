/*
 * Shows route planning from the AMap navigation SDK, keeps the screen on, and overlays a badge
 * with the app's name. onCreate sets the inherited permission arrays to coarse and fine location,
 * registers with EventBus and places the badge in the SDK's top route-select layout.
 * AddSelfLogoEvent moves the badge between that layout (page type 1) and the root content frame
 * (type 2). logoOnContent records the choice so orientation changes re-place it in the same
 * container. The EventBus registration made in onCreate is removed in onDestroy.
 */
package com.ralmelia.rwearth.ui.activity;

import android.Manifest;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.navi.AmapRouteActivity;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.event.AddSelfLogoEvent;
import com.yingyongduoduo.ad.config.Adapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRouteActivity extends AmapRouteActivity implements View.OnClickListener {

    private RelativeLayout topLayout;
    private TextView logoView;

    /**
     * Margins are in dp and are converted with PublicUtil.dip2Px; this pair places the badge
     * inside the top route-select layout in either orientation.
     */
    private int logoMarginLeft = 50;
    private int logoMarginBottom = 7;

    /**
     * Content-frame margins used in portrait; landscape uses the pair below.
     */
    private int contentMarginLeft = 10;
    private int contentMarginBottom = 72;

    private int landscapeMarginLeft = 195;
    private int landscapeMarginBottom = 62;

    private FrameLayout contentFrame;
    /**
     * True while the badge sits on the content frame; onConfigurationChanged reads it to choose
     * the container.
     */
    private boolean logoOnContent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These inherited arrays are assigned after super.onCreate and hold only the two location
        // permissions.
        needPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        needPermissionsForQ = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        EventBus.getDefault().register(this);

        contentFrame = findViewById(android.R.id.content);
        // The SDK layout is nested below the content frame, so a recursive search is needed; if it
        // is not found, topLayout is null and addLogo adds nothing.
        topLayout = (RelativeLayout) findViewByIdRecursive(contentFrame, com.amap.api.navi.R.id.navi_sdk_route_select_top);
        addLogo(topLayout, logoMarginLeft, logoMarginBottom);

        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds a new badge on each call and does nothing when root is null or Adapter.isShowLogo()
     * is false; for example, margins 50 and 7 become dip2Px(50) and dip2Px(7) pixels.
     */
    private void addLogo(ViewGroup root, int leftMargin, int bottomMargin){
        if(root == null) return;
        if(!Adapter.isShowLogo()){
            return;
        }
        int id = R.drawable.logo_bg;
        // Detaching the previous badge first means repeated calls move it instead of stacking
        // copies.
        if(logoView != null){
            ViewGroup parent = (ViewGroup) logoView.getParent();
            if(parent != null){
                parent.removeView(logoView);
            }
        }
        logoView = new TextView(this);
        logoView.setBackgroundResource(id);
        logoView.setText(PublicUtil.getAppName(this));
        logoView.setTextColor(this.getResources().getColor(R.color.logo_text));
        logoView.setHeight(PublicUtil.dip2Px(this, 28));
        logoView.setMinWidth(PublicUtil.dip2Px(this, 70));
        logoView.setGravity(Gravity.CENTER);
        // A RelativeLayout needs ALIGN_PARENT_BOTTOM to pin the badge to the bottom; other roots
        // get FrameLayout params with bottom gravity.
        if(root instanceof RelativeLayout){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = PublicUtil.dip2Px(this, leftMargin);
            layoutParams.bottomMargin = PublicUtil.dip2Px(this, bottomMargin);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            root.addView(logoView, layoutParams);
        }else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = PublicUtil.dip2Px(this, leftMargin);
            layoutParams.bottomMargin = PublicUtil.dip2Px(this, bottomMargin);
            layoutParams.gravity = Gravity.BOTTOM;
            logoView.setLayoutParams(layoutParams);
            root.addView(logoView);
        }
    }


    /**
     * Depth-first search in child order that returns the first match, skips the passed group's own
     * id, and returns null if nothing matches.
     */
    private View findViewByIdRecursive(ViewGroup viewGroup, int id){
        if(viewGroup == null) return null;
        View find = null;
        for(int i=0;i<viewGroup.getChildCount();i++){
            View v = viewGroup.getChildAt(i);
            if(v.getId() == id){
                find = v;
                break;
            }else if(v instanceof ViewGroup){
                find = findViewByIdRecursive((ViewGroup) v, id);
                if(find != null)
                    break;
            }
        }
        return find;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSelfLogoEvent(AddSelfLogoEvent event){
        // Page types other than 1 and 2 are ignored and leave logoOnContent unchanged.
        if(event.getPageType() == 1) {
            logoOnContent = false;
            addLogo(topLayout, logoMarginLeft, logoMarginBottom);
        }else if(event.getPageType() == 2){
            logoOnContent = true;
            addLogo(contentFrame, contentMarginLeft, contentMarginBottom);
        }
    }

    /**
     * @description 界面方向切换回调, 按方向重新放置 logo
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a content-frame badge changes margins by orientation (10/72 dp in portrait, 195/62
        // dp otherwise); a badge in the top layout keeps 50/7 dp.
        if(newConfig.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT){
            if(logoOnContent){
                addLogo(contentFrame, contentMarginLeft, contentMarginBottom);
            }else{
                addLogo(topLayout, logoMarginLeft, logoMarginBottom);
            }
        }else{
            if(logoOnContent){
                addLogo(contentFrame, landscapeMarginLeft, landscapeMarginBottom);
            }else{
                addLogo(topLayout, logoMarginLeft, logoMarginBottom);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
