/*
 * Builds the component tree for the truck navigation page on top of the default UI frame. The
 * common set places a bucket group with its left, right and lower child buckets, using the
 * truck-specific left bucket. It then adds the bubble, notification, enter-tips and road-name
 * components, plus the voice and message pair when the full feature set is on. Large layouts stop
 * there; other layouts also get the bottom bar, ETA, quit, road condition, guide animation, map
 * and UGC components. Phone layouts further add a simple ETA component with a continue button
 * nested in it.
 */
package com.baidu.navisdk.pronavi.truck.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.navisdk.NavSdkUtils;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.truck.RGTruckFrame;
import com.baidu.navisdk.pronavi.truck.ui.bucket.component.RGTruckLeftBuckComponent;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent;
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent;
import com.baidu.navisdk.pronavi.ui.multiRoute.MultiRoute3TabComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGBottomBarStatusComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewBottomComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewContinueComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewEtaComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewQuitNaviComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadConditionComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadNameComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleContinueComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleEtaComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewXDBtnComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent;

/**
 * 导航页面管理
 */
public class RGTruckUiFrame extends RGDefaultBaseUiFrame<RGTruckFrame> {

    public RGTruckUiFrame(@NonNull RGTruckFrame host, View container) {
        super(host, container);
    }

    @Override
    protected void addCommonComponents() {
        // The parent's common components are added first, so everything below is registered after
        // them.
        super.addCommonComponents();

        // 底部节点
        RGBucketGroupComponent bucketGroup = new RGBucketGroupComponent(mData);
        // The group is added before its children, since each child below is attached to this group
        // instance through addChildComponent.
        addComponent(bucketGroup);
        // 左侧小节点 - 货车
        RGTruckLeftBuckComponent truckLeft = new RGTruckLeftBuckComponent(mData);
        // The truck variant is used as the group's left bucket; like every child here it is built
        // from the shared mData.
        addChildComponent(truckLeft, bucketGroup);
        // 右侧小节点
        addChildComponent(new RGRightBucketComponent(mData), bucketGroup);
        // 下方小节点
        addChildComponent(new RGLandGuideBelowBucketComponent(mData), bucketGroup);

        // 车头气泡
        addComponent(new RGCarBubbleComponent(mData));
        // 通知
        addComponent(new RGNotificationComponent(mData));
        // 进入提示
        addComponent(new RGEnterTipsComponent(mData));
        // 顶部道路名
        addComponent(new RGNewRoadNameComponent(mData));

        // xd 语音图标
        if (NavSdkUtils.isFullFeatureEnabled()) {
            // 底部语音组件容器
            RGXDVoiceComponent voiceComponent = new RGXDVoiceComponent(mData);
            // The voice container is registered first so the message component can be nested
            // inside it on the next step; when the full feature set is off, neither is added.
            addComponent(voiceComponent);
            // 消息组件
            RGJMessageComponent jMessageComponent = new RGJMessageComponent(mData);
            addChildComponent(jMessageComponent,voiceComponent);
        }

        // 车机模式下不添加以下组件
        if (getUiFrameContext().isLargeLayout()) {
            // Returning here limits large layouts to the components added above; everything after
            // this line, including the UGC group, exists only on other layouts.
            return;
        }

        // 底部栏
        addComponent(new RGNewBottomComponent(mData));
        // 底部抵达时间
        addComponent(new RGNewEtaComponent(mData));
        // 底部状态栏
        addComponent(new RGBottomBarStatusComponent(mData));
        // 底部退出导航按钮
        addComponent(new RGNewQuitNaviComponent(mData));
        // 路况
        addComponent(new RGNewRoadConditionComponent(mData));
        // 小度播报
        addComponent(new RGNewXDBtnComponent(mData));
        // 底部继续导航按钮
        addComponent(new RGNewContinueComponent(mData));
        // 引导面板动画
        addComponent(new RGGuidePanelLottieComponent(mData));
        // ACE 地图
        addComponent(new RGACEMapComponent(mData));
        // 多路线图标节点
        addComponent(new MultiRoute3TabComponent(mData));

        // ugc 组件组
        RGUgcGroupComponent ugcGroupComponent = new RGUgcGroupComponent(mData);
        // Registered before its child UGC button, in the same parent-before-child order as the
        // bucket group.
        addComponent(ugcGroupComponent);
        // 新ugc按钮
        addChildComponent(new RGUgcComponent(mData),ugcGroupComponent);
    }

    @Override
    protected void initICarComponents() {
        // No truck-specific components are added for the in-car layout; the parent's set is used
        // as is.
        super.initICarComponents();
    }

    @Override
    protected void initPhoneComponents() {
        super.initPhoneComponents();
        // Added after the parent's phone components; the simple continue button is nested in this
        // ETA component, so it is added as a child right after.
        RGNewSimpleEtaComponent etaComponent = new RGNewSimpleEtaComponent(mData);
        addComponent(etaComponent);
        addChildComponent(new RGNewSimpleContinueComponent(mData), etaComponent);
    }

}
