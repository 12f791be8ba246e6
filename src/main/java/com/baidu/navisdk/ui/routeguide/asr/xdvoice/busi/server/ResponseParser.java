/*
 * Decodes the voice engine's protobuf reply into a PoiServerModel whose type tells AsrServer how
 * to act. Cloud-data entries are found by data id: 5000 carries AsrInfo, 5001 the UI actions, 5002
 * the POI result as JSON and 5003 the route bytes. A UI control of type 1 yields a POI model (type
 * 0), else a control of type 2 yields a route model (type 1), else a present AsrInfo yields a
 * speech-only model (type 2).
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.entity.pb.JCloudDataCom;
import com.baidu.entity.pb.ShowPoiInfo;
import com.baidu.entity.pb.ShowRouteInfo;
import com.baidu.entity.pb.UiAction;
import com.baidu.entity.pb.UiControlInfo;
import com.baidu.entity.pb.VoiceEngineResponse;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiResponseModel;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiServerModel;
import com.baidu.platform.comjni.tools.ProtobufUtils;

import java.util.List;

public class ResponseParser {

    /**
     * Any exception is printed and the model is returned as filled so far; if entry 5002 is absent
     * for a POI control, response and asrInfo are set but type, showPoiInfo and poiResponse stay
     * unset.
     */
    public PoiServerModel parse(byte[] data) {
        PoiServerModel model = new PoiServerModel();
        try {
            VoiceEngineResponse response = (VoiceEngineResponse) ProtobufUtils.getMessageLite(VoiceEngineResponse.class.getSimpleName(), data);
            AsrInfo asrInfo = null;

            JCloudDataCom uiAsrCommand = findCloudDataByType(response.getCloudDataList(), 5000);
            if (null != uiAsrCommand) {
                asrInfo = (AsrInfo) ProtobufUtils.getMessageLite(AsrInfo.class.getSimpleName(), uiAsrCommand.getDataDetail().e());
            }

            JCloudDataCom uiAction = findCloudDataByType(response.getCloudDataList(), 5001);
            UiAction uiActionDetails = null;
            UiControlInfo showPoiInfoControlInfo = null;
            UiControlInfo showRouteInfoControlInfo = null;
            if (null != uiAction) {
                uiActionDetails = (UiAction) ProtobufUtils.getMessageLite(UiAction.class.getSimpleName(), uiAction.getDataDetail().e());
                if (uiActionDetails != null) {
                    List<UiControlInfo> controlInfoList = uiActionDetails.getControlList();
                    showPoiInfoControlInfo = findControlByType(controlInfoList, 1);
                    showRouteInfoControlInfo = findControlByType(controlInfoList, 2);
                }
            }

            model.response = response;
            model.asrInfo = asrInfo;
            // When both controls are present the POI branch wins, because it is checked first.
            if (showPoiInfoControlInfo != null) {
                //Poi数据
                ShowPoiInfo showPoiInfo = (ShowPoiInfo) ProtobufUtils.getMessageLite(ShowPoiInfo.class.getSimpleName(), showPoiInfoControlInfo.getActionDetails().e());
                JCloudDataCom uiMapResponse = findCloudDataByType(response.getCloudDataList(), 5002);
                PoiResponseModel poiResponse = PoiResponseModel.fromJson(uiMapResponse.getDataDetail().g());
                model.type = 0;
                model.showPoiInfo = showPoiInfo;
                model.poiResponse = poiResponse;
            } else if (showRouteInfoControlInfo != null) {
                //算路数据
                ShowRouteInfo showRouteInfo = (ShowRouteInfo) ProtobufUtils.getMessageLite(ShowRouteInfo.class.getSimpleName(), showRouteInfoControlInfo.getActionDetails().e());
                JCloudDataCom rprspMrspPb = findCloudDataByType(response.getCloudDataList(), 5003);
                model.type = 1;
                model.showRouteInfo = showRouteInfo;
                model.routeData = rprspMrspPb.getDataDetail().e();
            } else if (asrInfo != null) {
                model.type = 2; //说话类型
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Returns the first control with a matching type, or null for a null list or no match.
     */
    private UiControlInfo findControlByType(List<UiControlInfo> uiControlInfoList, int showPoiInfo) {
        if (uiControlInfoList == null) {
            return null;
        }
        for (UiControlInfo uiControlInfo : uiControlInfoList) {
            if (uiControlInfo.getType() == showPoiInfo) {
                return uiControlInfo;
            }
        }
        return null;
    }

    /**
     * Same first-match rule on the data id, so only the first entry for each id is ever used.
     */
    private JCloudDataCom findCloudDataByType(List<JCloudDataCom> cloudDataList, int dataId) {
        if (cloudDataList == null) {
            return null;
        }
        for (JCloudDataCom jCloudDataCom : cloudDataList) {
            if (jCloudDataCom.getDataBase().getDataid() == dataId) {
                return jCloudDataCom;
            }
        }
        return null;
    }
}
