// Stands in for the new guidance page's arrival-time bar component: the page's RGNewNaviEtaView in the
// bottom bar, showing the distance and time left and the arrival time as the ETA service keeps them.
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.pronavi.data.DestinationEtaInfo;
import com.baidu.navisdk.pronavi.data.model.HudStateModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.newnavi.bottom.RGNewNaviEtaView;
import com.baidu.navisdk.util.common.DistanceFormatter;

public class RGNewEtaComponent extends RGUiComponent<UiContext> {
    private RGNewNaviEtaView etaView;

    public RGNewEtaComponent(UiContext context) {
        super(context);
    }

    @Override
    public int getContainerId() {
        return R.id.bn_rg_bottombar_new_ly;
    }

    @Override
    public View onCreateView(int viewType, View view) {
        etaView = new RGNewNaviEtaView(view.getContext());
        etaView.initView();
        return etaView;
    }

    @Override
    protected void observeViewModels() {
        observe(mContext.getModel(HudStateModel.class).getRemainLiveData(), remain -> {
            DestinationEtaInfo info = new DestinationEtaInfo();
            info.setRemainDistS(JNIGuidanceControl.getInstance().getDistanceInCarPage(remain.getRemainDist()));
            info.setRemainTimeS(DistanceFormatter.formatDuration(remain.getRemainTime()));
            info.setArriveTimeS(JNIGuidanceControl.getInstance().getETAInCarPage(remain.getRemainTime()) + "到达");
            info.setTrafficLight(remain.getLightCount());
            etaView.updateDestEtaInfo(info);
        });
    }

    @Override
    public void onRelease() {
        etaView.release();
    }
}
