/*
 * Plain holder for one voice-server result: the engine response, ASR prompt info, POI and route
 * display info, the parsed POI response and raw bytes; PoiSpeakSender reads asrInfo and response
 * from it.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.entity.pb.ShowPoiInfo;
import com.baidu.entity.pb.ShowRouteInfo;
import com.baidu.entity.pb.VoiceEngineResponse;

public class PoiServerModel {
    /**
     * Stays -1 until a caller assigns an action.
     */
    public int action = -1;
    public AsrInfo asrInfo;
    public ShowPoiInfo poiInfo;
    public byte[] rawBytes;
    public PoiResponseModel poiRequestModel;
    public VoiceEngineResponse response;
    public ShowRouteInfo showRouteInfo;

    @Override
    public String toString() {
        return "JServerModel{action=" + this.action + ", response=" + this.response + ", poiInfo=" + this.poiInfo + ", poiRequestModel=" + this.poiRequestModel + ", asrInfo=" + this.asrInfo + ", showRouteInfo=" + this.showRouteInfo + '}';
    }
}
