/*
 * Runs the route calculation that a voice reply asks for and reacts to its result. The constructor
 * keeps the parsed model and takes the destination from the request's "destination" array.
 * applyRoute registers a message loop, puts the reply's route bytes into the route plan params and
 * starts calcRoute. The loop watches messages 4099 and 4175 and removes itself after handling one.
 * On 4099 with arg1 0 it leaves the dynamic layer state and may open the full route view.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.entity.pb.FullViewAction;
import com.baidu.navisdk.comapi.base.ServiceCallback;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.datastruct.RoutePlanParams;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstructionState;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiServerModel;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.worker.loop.LoopHandler;
import com.baidu.navisdk.vi.HandlerRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteCalcHandler {

    /**
     * Each instance owns its own loop, so one handler serves a single route request.
     */
    private final ServiceCallback messageLoop = new LoopHandler("JAsrServerCalRoute") {
        @Override
        public void careAbout() {
            observe(4099);
            observe(4175);
        }

        @Override
        public void onMessage(Message message) {
            LogModule.ASR.e("JAsrServerCalRoute", "PRoute message's what is" + message.what);
            switch (message.what) {
                case 4099:
                    // Only 4099 with arg1 0 triggers the follow-up; 4175, or 4099 with another
                    // arg1, goes straight to unregistering. The duration is in seconds: open set
                    // with duration 5 calls enterFullView(5000).
                    if (message.arg1 == 0) {
                        if (parsed == null || parsed.showRouteInfo == null) {
                            return;
                        }
                        if ("DynamicLayer".equals(RouteGuideFSM.getInstance().getTopState())) {
                            RouteGuideFSM.getInstance().run("退出动态图层状态");
                        }
                        FullViewAction fullViewAction = parsed.showRouteInfo.getFullView();
                        if (null != fullViewAction && fullViewAction.getOpen()) {
                            RouteGuideManager.getInstance().getFullViewController().enterFullView(fullViewAction.getDuration() * 1000L);
                        }
                    }
            }
            // Removing the loop after the first message that reaches this line means this instance
            // reacts to one route result.
            HandlerRegistry.unregisterMessageHandler(messageLoop);
        }
    };
    final private RoutePlanNode destination;
    final private PoiServerModel parsed;

    public RouteCalcHandler(PoiServerModel parsed, JSONObject requestJson) {
        this.parsed = parsed;
        this.destination = parseDestination(requestJson);
    }

    public void runDefault() {
        applyRoute(parsed.routeData);
    }

    /**
     * Does nothing while an ASR instruction is executing. The loop is registered before calcRoute
     * so the result message can reach it.
     */
    public void applyRoute(byte[] routeData) {
        if (AsrInstructionState.isExecuting()) {
            return;
        }
        HandlerRegistry.registerMessageHandler(this.messageLoop);
        RGRoutePlanFunc rgRoutePlanFunc = null;
        LogicFrame logicFrame = RouteGuideManager.getInstance().getLogicFrame();
        if (logicFrame != null) {
            rgRoutePlanFunc = (RGRoutePlanFunc) logicFrame.getFunc("RGRoutePlanFunc");
        }
        if (null == rgRoutePlanFunc) {
            return;
        }
        RoutePlanParams routePlanInfo = rgRoutePlanFunc.getRoutePlanParams();
        if (null == routePlanInfo) {
            return;
        }
        // The route bytes travel in the params' extras together with fixed mode, type and intent
        // values; calcRouteReason is a static field set just before the calculation starts.
        Bundle bundle = new Bundle();
        bundle.putInt("pb_data_route_data_mode", 1);
        bundle.putInt("pb_data_type", 4);
        bundle.putByteArray("pb_data", routeData);
        bundle.putBoolean("isJAsrServer", true);
        bundle.putInt("rp_intent", 1);
        routePlanInfo.setSource(2);
        routePlanInfo.setExtras(bundle);
        RouteGuideState.calcRouteReason = 15;
        // With a parsed destination the end node is replaced and calcRoute gets 0; otherwise the
        // existing end node stays and it gets -1.
        if (destination != null) {
            routePlanInfo.setEndNode(destination);
            rgRoutePlanFunc.calcRoute(routePlanInfo, 0);
        } else {
            rgRoutePlanFunc.calcRoute(routePlanInfo, -1);
        }
    }

    /**
     * Uses only the last element of "destination". optString returns "" for a missing key, so the
     * node needs a non-empty name or uid. An empty uid sets from to 2, otherwise 0; e.g.
     * [{"name":"A","uid":"u1"},{"name":"B"}] gives node B with uid "" and from 2. Any exception
     * returns null.
     */
    private RoutePlanNode parseDestination(JSONObject requestJson) {
        RoutePlanNode destination = null;
        if (requestJson == null) {
            return null;
        }
        try {
            if (!requestJson.has("destination")) {
                return null;
            }
            JSONArray destinations = requestJson.optJSONArray("destination");
            if (destinations == null || destinations.length() == 0) {
                return null;
            }
            JSONObject jsonObject = destinations.optJSONObject(destinations.length() - 1);
            if (jsonObject == null) {
                return null;
            }
            String name = jsonObject.optString("name");
            String uid = jsonObject.optString("uid");
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(uid)) {
                return null;
            }
            int from = 0;
            if (TextUtils.isEmpty(uid)) {
                from = 2;
            }
            destination = new RoutePlanNode();
            destination.setName(name);
            destination.setUID(uid);
            destination.setFrom(from);
            return destination;
        } catch (Exception e) {
        }
        return null;
    }
}
