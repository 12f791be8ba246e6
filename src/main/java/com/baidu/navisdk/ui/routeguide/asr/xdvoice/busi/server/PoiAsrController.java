/*
 * Drives one voice-assistant POI result during route guidance: it speaks the server's prompt or
 * opens a multi-round dialog for it, puts the POIs on a dynamic map layer, and shows a
 * notification card for whichever POI the user taps on the map. The constructor stores the parsed
 * response and picks the first selected POI by the response index. It also sets the map selection
 * callback and parses the focus list. start() must then be called to speak, fill the layer and
 * focus the selected item. Card buttons and dialog turns build their follow-up query from the
 * current selection through buildQueryModel.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.entity.pb.ShowPoiInfo;
import com.baidu.entity.pb.VoiceEngineResponse;
import com.baidu.navisdk.asr.AsrController;
import com.baidu.navisdk.asr.AsrResult;
import com.baidu.navisdk.asr.AsrSpeakTask;
import com.baidu.navisdk.asr.dialog.DialogRequest;
import com.baidu.navisdk.asr.dialog.MultiSpeakCallback;
import com.baidu.navisdk.asr.dialog.MultiSpeakDialog;
import com.baidu.navisdk.asr.model.AsrQuery;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.RouteSearchItem;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiModel;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiResponseModel;
import com.baidu.navisdk.ui.routeguide.control.RGControlHub;
import com.baidu.navisdk.ui.routeguide.control.RGControlManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.NotificationView;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubviewCallbacks;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.navisdk.util.common.ArrayConvertUtil;
import com.baidu.navisdk.util.common.DistanceFormatter;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoiAsrController {
    private final AsrInfo asrInfo;
    private final List<PoiModel> poiList;
    private ShowPoiInfo showPoiInfo;
    private final VoiceEngineResponse response;
    private int selectedIndex;
    private PoiModel selectedPoi;
    /**
     * Singleton layer manager that holds the map items, their focus and the selection callback
     * installed in the constructor; it is released when a multi-round dialog ends.
     */
    private DynamicLayerManager asrHelper = DynamicLayerManager.getInstance();
    /**
     * POI ids to focus, filled from a numeric focus token; ids are list positions, as set by
     * PoiResponseModel.
     */
    private List<Integer> poiIds = new ArrayList();
    /**
     * Map-element codes to focus, filled from named focus tokens.
     */
    private List<Integer> focusTypes = new ArrayList();
    /**
     * Set once a toDM query has been sent, so repeated taps send at most one.
     */
    private boolean dmSent = false;

    public PoiAsrController(VoiceEngineResponse response, ShowPoiInfo showPoiInfo, PoiResponseModel poiData, AsrInfo asrInfo) {
        LogModule.ASR.printList("JAsrServerShowPoi", "", "", poiData.pois);
        this.response = response;
        this.showPoiInfo = showPoiInfo;
        List<PoiModel> list = poiData.pois;
        this.poiList = list;
        int i = poiData.index;
        this.selectedIndex = i;
        // poiData.index must be a valid position in pois or get throws; when the JSON had no index
        // it is 0, the first POI.
        this.selectedPoi = list.get(i);
        this.asrInfo = asrInfo;
        this.asrHelper.setSelectCallback(new DynamicLayerManager.PoiSelectCallback() {
            @Override
            public void onSelect(String uid) {
                // A map tap without a live context is ignored; the exception is only logged when
                // PRO_NAV logging is on.
                if (RouteGuideManager.getInstance().getContext() == null) {
                    LogModule logModule = LogModule.PRO_NAV;
                    if (logModule.isEnabled()) {
                        logModule.printException("JAsrServerShowPoi", new Exception("onClick: context is null"));
                        return;
                    }
                    return;
                }
                // Recorded before showPoiUi updates selectedIndex, so it carries the index that
                // was shown before this tap.
                UserOpStatistics.getInstance().add("31.0.16.1414", "" + PoiAsrController.this.selectedIndex, "3");
                PoiModel poiModel = PoiModel.findByUid(PoiAsrController.this.poiList, uid);
                PoiAsrController.this.selectedPoi = poiModel;
                PoiAsrController poiAsrController = PoiAsrController.this;
                PoiModel poiModel2 = poiModel;
                // Shows the card for the tapped POI and makes it the selection that later queries
                // report.
                poiAsrController.showPoiUi(poiModel2, poiAsrController.poiList.indexOf(poiModel2));
            }
        });
        // Runs after poiList is set because numeric focus tokens read POI ids from it.
        parseFocus(showPoiInfo.getFocus().g());
    }

    /**
     * Parses the "&amp;"-separated focus list: named tokens select map elements to focus,
     * a numeric token focuses that many POIs from the start of the list.
     */
    private void parseFocus(String focus) {
        if (TextUtils.isEmpty(focus)) {
            return;
        }
        // Example: "startNode&3" with five POIs adds code 2 to focusTypes and the ids of the first
        // three POIs (0, 1, 2) to poiIds.
        for (String item : focus.split("&")) {
            if (TextUtils.equals("startNode", item)) {
                this.focusTypes.add(2);
            } else if (TextUtils.equals("endNode", item)) {
                this.focusTypes.add(4);
            } else if (TextUtils.equals("route", item)) {
                this.focusTypes.add(5);
            } else if (TextUtils.equals("car", item)) {
                this.focusTypes.add(1);
            } else if (TextUtils.equals("viaNode", item)) {
                this.focusTypes.add(3);
            } else {
                // Any other token must be an integer; the count is capped at the list size, zero
                // or a negative count adds nothing, and a non-numeric token is logged and skipped.
                try {
                    int i = Integer.parseInt(item);
                    for (int j = 0; j < Math.min(i, this.poiList.size()); j++) {
                        this.poiIds.add(Integer.valueOf(this.poiList.get(j).mapGData.id));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Entry point after construction: speaks or starts the dialog first, then fills the layer,
     * then focuses the selected POI's item among the items just set.
     */
    public void start() {
        if (LogModule.ASR.isDebugEnabled()) {
            LogModule.ASR.debug("JAsrServerShowPoi", "run()");
        }
        UserOpStatistics.getInstance().add("31.0.16.1412", AsrController.getInstance().isActive() ? "1" : "0", "" + this.poiList.size());
        handleAsrResponse();
        updatePoiList();
        this.asrHelper.focusItem(this.selectedPoi.mapGData);
    }

    /**
     * Registers the layer, passes every POI's map item in list order, then enters the layer with
     * the ids and codes gathered by parseFocus; the Integer lists become int[] and the ids are
     * widened to long[].
     */
    public void updatePoiList() {
        this.asrHelper.register();
        List<RouteSearchItem> list = new ArrayList<>();
        for (PoiModel poi : this.poiList) {
            list.add(poi.mapGData);
        }
        this.asrHelper.setItems(list);
        long[] poiIdsArray = ArrayConvertUtil.toLongArray(ArrayConvertUtil.toIntArray(this.poiIds));
        int[] focusIds = ArrayConvertUtil.toIntArray(this.focusTypes);
        this.asrHelper.enterDynamicLayer(poiIdsArray, focusIds);
    }

    /**
     * Shows notification card 140 for one POI and stores its position in selectedIndex; with
     * auto-hide off the card stays until it is closed or dismissed.
     */
    private void showPoiUi(PoiModel model, int position) {
        LogModule logModule = LogModule.ASR;
        if (logModule.isDebugEnabled()) {
            logModule.debug("JAsrServerShowPoi", "showUI(), model = " + model + " index = " + position);
        }
        this.selectedIndex = position;
        // Distance and eta are each split into their number and the text after the last occurrence
        // of that number. For example, if extractNumber returns "12" for eta "12min", lastIndexOf
        // gives 0 and the remainder is "min"; both parts fill the j_show_poi_subtitle format,
        // which is parsed as HTML.
        String subTitle = DistanceFormatter.extractNumber(model.distance);
        int lastIndex = model.distance.lastIndexOf(subTitle);
        String distTime = DistanceFormatter.extractNumber(model.eta);
        int timeLastIndex = model.eta.lastIndexOf(distTime);
        // Button texts come from the server's ShowPoiInfo, as do the actions the buttons trigger.
        NotificationView builder = RGControlHub.getInstance().createNotification(140).setPriority(100).setRightButtonText(this.showPoiInfo.getRightBtn().getText().g()).setLeftButtonText(this.showPoiInfo.getLeftBtn().getText().g()).setBubbleTag(model.bubbleTag);
        String etaHtml = ViewUtil.getString(R.string.j_show_poi_subtitle, distTime, model.eta.substring(timeLastIndex + distTime.length()));
        Spanned distTimeSp = Html.fromHtml(etaHtml);
        String distanceHtml = ViewUtil.getString(R.string.j_show_poi_subtitle, subTitle, model.distance.substring(lastIndex + subTitle.length()));
        Spanned distanceSp = Html.fromHtml(distanceHtml);
        // ETA fills the first subtitle line and distance the second.
        NotificationView poi = builder.setTitle(model.name).setSubTitle(distTimeSp).setSecondSubTitle(distanceSp).setButtonListener(new NotificationView.ButtonListener() {
            @Override
            public void onContentClick() {
            }

            @Override
            public void onLeftClick() {
                // Forwards the server-defined action string; onClickItem acts only on "close" and
                // "toDM".
                String action = PoiAsrController.this.showPoiInfo.getLeftBtn().getAction().g();
                PoiAsrController.this.onClickItem(action);
            }

            @Override
            public void onRightClick() {
                String action = PoiAsrController.this.showPoiInfo.getRightBtn().getAction().g();
                PoiAsrController.this.onClickItem(action);
            }
        }).setDismissListener(new SubviewCallbacks.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the card marks the ASR session interrupted.
                AsrController.getInstance().setInterrupted(true);
                UserOpStatistics.getInstance().add("31.0.16.1414", "" + PoiAsrController.this.selectedIndex, "2");
            }
        });
        poi.prepare();
        poi.setAutoHide(false);
        poi.show();
        // Records the position one-based.
        UserOpStatistics.getInstance().add("31.0.16.1413", "" + (this.selectedIndex + 1), model.bubbleTag);
    }

    /**
     * Builds a query_server query from the response's context speech and navigation data, plus
     * extra JSON {"poi_list":[{name,uid},...],"selected_poi":{uid,name}} for the current
     * selection. It returns null if any step throws. The toDM action and each multi-round dialog
     * turn call it, so both report the latest selection.
     */
    public AsrQuery buildQueryModel() {
        try {
            AsrQuery query = AsrController.getInstance().getSession().createQuery();
            query.setQueryType("query_server");
            query.setContextSpeech(this.response.getCxtSpeech().g());
            query.setResponseNavi(this.response.getRespNavi().g());
            JSONObject extraData = new JSONObject();
            JSONObject selectedPoiJson = new JSONObject();
            selectedPoiJson.put("uid", this.selectedPoi.uid);
            selectedPoiJson.put("name", this.selectedPoi.name);
            JSONArray poiListJson = new JSONArray();
            for (PoiModel poi : this.poiList) {
                JSONObject poiJson = new JSONObject();
                poiJson.put("name", poi.name);
                poiJson.put("uid", poi.uid);
                poiListJson.put(poiJson);
            }
            extraData.put("poi_list", poiListJson);
            extraData.put("selected_poi", selectedPoiJson);
            query.setExtraData(extraData);
            return query;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles a card button action: "close" hides the card and stops ASR, "toDM" sends the
     * selection query once, and any other action does nothing.
     */
    private void onClickItem(String action) {
        if (LogModule.ASR.isDebugEnabled()) {
            LogModule.ASR.debug("JAsrServerShowPoi", "onClickItem(), type = " + action);
        }
        if (TextUtils.equals(action, "close")) {
            RGControlManager.getInstance().hideNotification(140);
            AsrController.getInstance().stop();
            // TTS is stopped only when ASR is still running and the text being spoken equals this
            // POI prompt, so other speech keeps playing.
            if (AsrController.getInstance().isRunning()) {
                if (TextUtils.equals(this.asrInfo.getSpeak().g(), TTSPlayerControl.getTTSSpeech())) {
                    TTSPlayerControl.stopVoiceTTSOutput();
                }
            }
            UserOpStatistics.getInstance().add("31.0.16.1414", "" + this.selectedIndex, "1");
        } else if (TextUtils.equals(action, "toDM")) {
            if (this.dmSent) {
                return;
            }
            UserOpStatistics.getInstance().add("31.0.16.1414", "" + this.selectedIndex, "0");
            // Wraps the query JSON in a speak task and starts it; dmSent is set afterwards so
            // later toDM taps return early.
            AsrQuery queryModel = buildQueryModel();
            String query = queryModel.toJsonString();
            AsrSpeakTask.Callback callback = new AsrSpeakTask.Callback() {
            };
            AsrSpeakTask task = new AsrSpeakTask("\u9700\u8981", query, callback);
            AsrController.getInstance().startTask(task);
            this.dmSent = true;
        }
    }

    /**
     * With multi-speak it opens a dialog for the prompt whose turns query with the current
     * selection; otherwise it speaks a non-empty prompt, and an empty prompt does nothing.
     */
    public void handleAsrResponse() {
        if (LogModule.ASR.isDebugEnabled()) {
            LogModule.ASR.debug("JAsrServerShowPoi", "asrResponse()");
        }
        if (this.asrInfo.getNeedMultiSpeak()) {
            MultiSpeakCallback callback = new MultiSpeakCallback() {
                @Override
                public void onDialogEnd(AsrResult result) {
                    // When the dialog ends, the layer is released, the card is hidden and the
                    // route-guide state machine is run with the event named by the literal.
                    PoiAsrController.this.asrHelper.release();
                    RGControlManager.getInstance().hideNotification(140);
                    RouteGuideFSM.getInstance().run("退出动态图层状态");
                }

                @Override
                @NonNull
                public AsrQuery createQuery(DialogRequest request) {
                    return PoiAsrController.this.buildQueryModel();
                }
            };
            MultiSpeakDialog multiDialog = new MultiSpeakDialog(this.asrInfo.getSpeak().g(), callback);
            AsrController.getInstance().startDialog(multiDialog);
        } else if (!TextUtils.isEmpty(this.asrInfo.getSpeak().g())) {
            AsrController.getInstance().speak(this.asrInfo.getSpeak().g());
        }
    }
}
