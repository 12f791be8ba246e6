// Stands in for the navigation SDK's UI frame of the car guidance page: the default guidance frame over
// the car page's context, with the car's buckets, bubble, notifications, road name, bottom bar, quit button,
// guide panel with its speed and lanes, and report group.
package com.baidu.navisdk.pronavi.car.ui;

import android.view.View;

import com.baidu.navisdk.NavSdkUtils;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGJMessageComponent;
import com.baidu.navisdk.pronavi.jmode.ui.bottom.RGXDVoiceComponent;
import com.baidu.navisdk.pronavi.ui.entertips.RGEnterTipsComponent;
import com.baidu.navisdk.pronavi.ui.multiRoute.MultiRoute3TabComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGBottomBarStatusComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewBottomComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewQuitNaviComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadNameComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGUgcGroupComponent;
import com.baidu.navisdk.pronavi.base.RGDefaultBaseUiFrame;
import com.baidu.navisdk.pronavi.car.ui.bubble.RGCarBubbleComponent;
import com.baidu.navisdk.pronavi.car.ui.notification.RGNotificationComponent;
import com.baidu.navisdk.pronavi.ui.ace.RGACEMapComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.RGLandGuideBelowBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.RGRightBucketComponent;
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanel3DComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.RGGuidePanelLottieComponent;
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent;
import com.baidu.navisdk.pronavi.ui.speed.RG3DSpeedComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewContinueComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewEtaComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewRoadConditionComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleContinueComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewSimpleEtaComponent;
import com.baidu.navisdk.pronavi.ui.newnavi.component.RGNewXDBtnComponent;

public class RGCarUiFrame<C extends UiContext> extends RGDefaultBaseUiFrame<C> {
    public RGCarUiFrame(C uiContext, View parentView) {
        super(uiContext, parentView);
    }

    /** The truck frame's parts, with the car's left bucket and no truck reminders. */
    @Override
    protected void addCommonComponents() {
        super.addCommonComponents();
        RGBucketGroupComponent bucketGroup = new RGBucketGroupComponent(mData);
        addComponent(bucketGroup);
        addChildComponent(new RGLeftBucketComponent(mData), bucketGroup);
        addChildComponent(new RGRightBucketComponent(mData), bucketGroup);
        addChildComponent(new RGLandGuideBelowBucketComponent(mData), bucketGroup);
        addComponent(new RGCarBubbleComponent(mData));
        addComponent(new RGNotificationComponent(mData));
        addComponent(new RGEnterTipsComponent(mData));
        addComponent(new RGNewRoadNameComponent(mData));
        if (NavSdkUtils.isFullFeatureEnabled()) {
            RGXDVoiceComponent voiceComponent = new RGXDVoiceComponent(mData);
            addComponent(voiceComponent);
            addChildComponent(new RGJMessageComponent(mData), voiceComponent);
        }
        if (getUiFrameContext().isLargeLayout()) {
            return;
        }
        addComponent(new RGNewBottomComponent(mData));
        addComponent(new RGNewEtaComponent(mData));
        addComponent(new RGBottomBarStatusComponent(mData));
        addComponent(new RGNewQuitNaviComponent(mData));
        addComponent(new RGNewRoadConditionComponent(mData));
        addComponent(new RGNewXDBtnComponent(mData));
        addComponent(new RGNewContinueComponent(mData));
        RGGuidePanel3DComponent guidePanel = new RGGuidePanel3DComponent(mData);
        addComponent(guidePanel);
        addChildComponent(new RG3DSpeedComponent(mData), guidePanel);
        addChildComponent(new RG3DLaneComponent(mData), guidePanel);
        addComponent(new RGGuidePanelLottieComponent(mData));
        addComponent(new RGACEMapComponent(mData));
        addComponent(new MultiRoute3TabComponent(mData));
        RGUgcGroupComponent ugcGroupComponent = new RGUgcGroupComponent(mData);
        addComponent(ugcGroupComponent);
        addChildComponent(new RGUgcComponent(mData), ugcGroupComponent);
    }

    @Override
    protected void initPhoneComponents() {
        super.initPhoneComponents();
        RGNewSimpleEtaComponent simpleEta = new RGNewSimpleEtaComponent(mData);
        addComponent(simpleEta);
        addChildComponent(new RGNewSimpleContinueComponent(mData), simpleEta);
    }
}
