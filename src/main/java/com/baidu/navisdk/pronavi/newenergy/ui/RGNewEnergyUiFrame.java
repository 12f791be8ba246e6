/*
 * Builds the component tree of the new-energy guidance page on top of RGDefaultBaseUiFrame,
 * working with a NewEnergyLogic. Each overridden hook first runs the base version and then
 * registers its own components with addComponent, nesting some of them under a parent through
 * addChildComponent. Shared components come in through addCommonComponents, where the Talos flag,
 * the full-feature flag and lite mode decide which ones exist. The phone and in-car hooks add the
 * device-specific ETA and multi-map components.
 */
package com.baidu.navisdk.pronavi.newenergy.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.navisdk.NavSdkUtils;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.multimap.RGCarMultiMapComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICarMultiMapComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyLogic;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyBucketModuleGroup;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyLeftBuckComponent;
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.component.RGNewEnergyRightBuckComponent;
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListComponent;
import com.baidu.navisdk.pronavi.newenergy.ui.charge.RGChargeStationListTalosComponent;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanel3DComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent;
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent;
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
import com.baidu.navisdk.pronavi.ui.park.component.RGParkingLotListComponent;
import com.baidu.navisdk.pronavi.ui.park.component.RGParkingTipComponent;
import com.baidu.navisdk.pronavi.ui.park.component.RGSaveParkComponent;
import com.baidu.navisdk.pronavi.ui.speed.RG3DSpeedComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcReportPanelTalosComponent;

public class RGNewEnergyUiFrame extends RGDefaultBaseUiFrame<NewEnergyLogic> {

    /**
     * Set only when Talos is disabled; with Talos on, the Talos charge-station component is added
     * instead and this field stays null.
     */
    private RGChargeStationListComponent chargeStationList;

    public RGNewEnergyUiFrame(@NonNull NewEnergyLogic logicFrame, View parentView) {
        super(logicFrame, parentView);
    }

    @Override
    protected void addCommonComponents() {
        // Base common components are added first, so every component below is registered after
        // them.
        super.addCommonComponents();
        //桶状态栏
        RGNewEnergyBucketModuleGroup bucketModuleGroup = new RGNewEnergyBucketModuleGroup(mData);
        addComponent(bucketModuleGroup);
        addChildComponent(new RGNewEnergyLeftBuckComponent(mData), bucketModuleGroup);
        addChildComponent(new RGNewEnergyRightBuckComponent(mData), bucketModuleGroup);
        addChildComponent(new RGLandGuideBelowBucketComponent(mData), bucketModuleGroup);
        //车头泡泡
        addComponent(new RGCarBubbleComponent(mData));
        //导航提示
        addComponent(new RGNotificationComponent(mData));
        //充电站列表
        if (mData.isTalosEnabled()) {
            addComponent(new RGChargeStationListTalosComponent(mData));
        } else {
            chargeStationList = new RGChargeStationListComponent(mData);
            addComponent(chargeStationList);
        }
        //入口提示
        addComponent(new RGEnterTipsComponent(mData));

        //路名
        addComponent(new RGNewRoadNameComponent(mData));
        //语音助理
        if (NavSdkUtils.isFullFeatureEnabled()) {
            RGXDVoiceComponent RGXDVoiceComponent = new RGXDVoiceComponent(mData);
            addComponent(RGXDVoiceComponent);
            addChildComponent(new RGJMessageComponent(mData), RGXDVoiceComponent);
        }

        // In lite mode everything below is skipped: bottom bar, ETA, quit, road condition,
        // continue, parking, ACE map, multi-route, the 3D and Lottie guide panels, and UGC. The
        // components above stay present.
        if (NavSdkUtils.isLiteMode()) {
            return;
        }
        addComponent(new RGNewBottomComponent(mData));
        addComponent(new RGNewEtaComponent(mData));
        addComponent(new RGBottomBarStatusComponent(mData));
        addComponent(new RGNewQuitNaviComponent(mData));
        addComponent(new RGNewRoadConditionComponent(mData));
        addComponent(new RGNewXDBtnComponent(mData));
        addComponent(new RGNewContinueComponent(mData));
        //停车点提醒
        addComponent(new RGSaveParkComponent(mData));
        //停车场列表
        addComponent(new RGParkingLotListComponent(mData));
        addComponent(new RGACEMapComponent(mData));
        //停车场提示框
        addComponent(new RGParkingTipComponent(mData));
        //导航中多路线
        addComponent(new MultiRoute3TabComponent(mData));

        //3D引导面板
        RGGuidePanel3DComponent rgGuidePanel3DComponent = new RGGuidePanel3DComponent(mData);
        addComponent(rgGuidePanel3DComponent);
        addChildComponent(new RG3DSpeedComponent(mData), rgGuidePanel3DComponent);
        addChildComponent(new RG3DLaneComponent(mData), rgGuidePanel3DComponent);
        addComponent(new RGGuidePanelLottieComponent(mData));

        //UGC
        RGUgcGroupComponent groupComponent = new RGUgcGroupComponent(mData);
        addComponent(groupComponent);
        addChildComponent(new RGUgcComponent(mData), groupComponent);
        // The Talos UGC report panel joins the UGC group only when full features are enabled,
        // while the plain UGC component is added whenever lite mode is off.
        if (NavSdkUtils.isFullFeatureEnabled()) {
            addChildComponent(new RGUgcReportPanelTalosComponent(mData), groupComponent);
        }
    }

    @Override
    protected void initICarComponents() {
        // The in-car layout adds only the in-car multi-map component, after the base in-car
        // components.
        super.initICarComponents();
        RGICarMultiMapComponent mICarMultiMap = new RGICarMultiMapComponent(mData);
        addComponent(mICarMultiMap);
    }

    @Override
    protected void initPhoneComponents() {
        // The phone layout adds the simple ETA component with a simple continue child under it,
        // then the car multi-map component, all after the base phone components.
        super.initPhoneComponents();

        RGNewSimpleEtaComponent simpleEtaComponent = new RGNewSimpleEtaComponent(mData);
        addComponent(simpleEtaComponent);
        addChildComponent(new RGNewSimpleContinueComponent(mData), simpleEtaComponent);

        RGCarMultiMapComponent mCarMultiMap = new RGCarMultiMapComponent(mData);
        addComponent(mCarMultiMap);
    }
}
