/*
 * Speaks the prompt of a PoiServerModel, either as a plain utterance or as a multi-round turn.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.navisdk.asr.AsrController;
import com.baidu.navisdk.asr.model.AsrQuery;
import com.baidu.navisdk.framework.interfaces.asr.SpeakParams;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiServerModel;

public class PoiSpeakSender {
    private PoiServerModel serverModel;

    public PoiSpeakSender(PoiServerModel serverModel) {
        this.serverModel = serverModel;
    }

    public void sendSpeak() {
        AsrInfo info = this.serverModel.asrInfo;
        // Multi-round: builds a query_server query with only the response's context speech and
        // navigation data and no POI list, then sends its JSON with the speech, flagged
        // multi-round and listening.
        if (info.getNeedMultiSpeak()) {
            AsrQuery model = AsrController.getInstance().getSession().createQuery();
            model.setQueryType("query_server");
            model.setContextSpeech(this.serverModel.response.getCxtSpeech().g());
            model.setResponseNavi(this.serverModel.response.getRespNavi().g());
            SpeakParams sp = new SpeakParams.Builder().setMultiRound(true).setNeedListen(true).setSpeech(info.getSpeak().g()).setQuery(model.toJsonString()).build();
            AsrController.getInstance().speakWithParams(sp);
            return;
        }
        AsrController.getInstance().speak(info.getSpeak().g());
    }
}
