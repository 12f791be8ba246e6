/*
 * Sends a voice-assistant request over the native IDSS channel and dispatches the reply.
 * sendRequest builds a JSON body from the visible map bounds, the route nodes, the request's
 * serverUpload object and the city id, URL-encodes it and fires request type 1 after registering a
 * ResponseCallback for that type. The callback moves the reply into a WorkerTask, which
 * unregisters type 1 and calls onResponse. onResponse decodes the bytes with the shared
 * ResponseParser and, by model type, starts POI handling, a route calculation or a spoken reply.
 * buildRouteNodes and formatCoordinate are static, so they can be used without an instance.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.baidu.navisdk.asr.AsrController;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.AccountHelper;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.jni.nativeif.JNIIdssControl;
import com.baidu.navisdk.jni.nativeif.JNIIdssInterface;
import com.baidu.navisdk.model.asr.AsrRequest;
import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.nearbysearch.model.ViaPointModel;
import com.baidu.navisdk.module.nearbysearch.model.ViaPointNode;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.server.model.PoiServerModel;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.CoordinateUtils;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.logic.GpsLocationManager;
import com.baidu.navisdk.util.logic.NetworkLocationManager;
import com.baidu.navisdk.util.worker.lite.WorkerCenter;
import com.baidu.navisdk.util.worker.lite.WorkerTask;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsrServer {

    private final ResponseParser parser; //结果解析器

    public AsrServer() {
        parser = new ResponseParser();
    }

    /**
     * Registering the callback before request is called means the handler for type 1 is already in
     * place when the native side answers.
     */
    public void sendRequest(AsrRequest context) {
        String uploadStr = buildRequestJson(context);
        if (LogModule.ASR.isLoggable()) {
            LogModule.ASR.e("JAsrServer", "request(), uploadStr = " + uploadStr);
        }

        Bundle bundle = new Bundle();
        try {
            // 请求内容以utf-8编码
            String enUploadStr = URLEncoder.encode(uploadStr, "utf-8");
            // The whole JSON is URL-encoded as UTF-8, so Chinese labels such as the
            // current-position name travel as ASCII; a space becomes "+" and each Chinese
            // character becomes three %XX escapes.
            bundle.putString("payload", enUploadStr);
            // 业务标识
            bundle.putString("data_monitor_sub_key", "YOUR_DATA_MONITOR_SUB_KEY");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        JNIIdssControl.getInstance().registerCallback(1, new ResponseCallback(context));
        JNIIdssControl.getInstance().request(1, 0, bundle);
    }

    /**
     * A JSONException is printed and the object is returned with the keys set before the failure,
     * so the result is never null.
     */
    @NonNull
    private String buildRequestJson(AsrRequest request) {
        // 接口传输的地图范围，格式：(left,bottom;right,top)
        String expRect =
                "(" + BNMapController.getInstance().getMapStatus().geoRound.left +
                        "," + BNMapController.getInstance().getMapStatus().geoRound.bottom +
                        ";" + BNMapController.getInstance().getMapStatus().geoRound.right +
                        "," + BNMapController.getInstance().getMapStatus().geoRound.top + ")";
        // 端上请求的拼装
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("map_bounds", expRect);
            requestJson.put("route_nodes", buildRouteNodes());
            requestJson.put("server_upload", request.serverUpload);
            requestJson.put("city_id", AccountHelper.getCityId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson.toString();
    }

    /**
     * Runs inside SuccessTask. The reply is decoded first but dropped when the assistant is
     * neither awake nor in an active session, so a late answer has no visible effect.
     */
    private void onResponse(byte[] result, AsrRequest request) {
        PoiServerModel parsed = parser.parse(result);
        if (LogModule.ASR.isLoggable()) {
            LogModule.ASR.e("JAsrServer", "sucessAction(), model = " + parsed);
        }

        if (!(AsrController.getInstance().isWakeUp() || AsrController.getInstance().isSessionActive())) {
            if (LogModule.ASR.isLoggable()) {
                LogModule.ASR.e("JAsrServer", "sucessAction(), asr no wakeup , return");
            }
            return;
        }

        // A non-zero engine error number reports failure through the request's callback, the same
        // call FailTask makes on a transport failure.
        if (parsed.response.getErrorNo() != 0) {
            TipTool.onCreateDebugToast(ActivityHolder.getInstance().getContext(), "服务返回失败");
            AsrController.getInstance().onServerRequestFailed(request.callback);
            return;
        }

        // POI results are shown only with status 0 and at least one POI; otherwise the reply's
        // speech is still sent so the user hears an answer. A type other than 0, 1 or 2 leads to
        // no action.
        if (parsed.type == 0) {
            if (parsed.poiResponse.status == 0 && parsed.poiResponse.poiList.size() != 0) {
                //正常的poi请求
                PoiAsrController poiAsrController = new PoiAsrController(parsed.response, parsed.showPoiInfo, parsed.poiResponse, parsed.asrInfo);
                poiAsrController.start();
            } else {
                //错误的返回信息
                TipTool.onCreateDebugToast(ActivityHolder.getInstance().getContext(), "poi数据有问题");
                PoiSpeakSender poiSpeakSender = new PoiSpeakSender(parsed);
                poiSpeakSender.sendSpeak();
            }
        } else if (parsed.type == 1) {
            //算路等
            RouteCalcHandler handler = new RouteCalcHandler(parsed, request.serverUpload);
            // serverUpload is passed so the handler can take the destination from its
            // "destination" array; runDefault calculates with the route bytes from the reply.
            handler.runDefault();
        } else if (parsed.type == 2) {
            //说话
            PoiSpeakSender poiSpeakSender = new PoiSpeakSender(parsed);
            poiSpeakSender.sendSpeak();
        }
    }

    /**
     * Builds nodes in travel order: current position, then every via point, then the destination,
     * each as name, uid and xy. The first entry has no uid and gets "xy" only when a location is
     * known. Any exception is swallowed and the nodes added so far are returned; with a null end
     * node the array still holds the position and the via points.
     */
    public static JSONArray buildRouteNodes() {
        JSONArray routeArray = new JSONArray();
        // 获取当前位置
        GeoPoint loc = null;
        // GPS is tried first, and the network fix is the fallback when GPS has no location or an
        // invalid one; the network result is checked only for null.
        LocationData locationData = GpsLocationManager.getInstance().getCurLocation();
        if (locationData == null || !locationData.isValid()) {
            locationData = NetworkLocationManager.getInstance().getCurLocation();
        }

        if (locationData != null) {
            loc = locationData.toGeoPoint();
        }
        try {
            //目的地
            RoutePlanNode routePlanNode = ((RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel")).getEndNode();
            JSONObject routeObjectEntry = new JSONObject();
            routeObjectEntry.put("name", "我的位置");
            // "xy" puts the second element of formatCoordinate first: for x 116.4 and y 39.9 it is
            // "39.900000,116.400000".
            if (loc != null) {
                String[] targetArrayEntry = AsrServer.formatCoordinate(loc.getLongitudeE6(), loc.getLatitudeE6());
                routeObjectEntry.put("xy", targetArrayEntry[1] + "," + targetArrayEntry[0]);
            }
            routeArray.put(routeObjectEntry);
            //经由点
            List<ViaPointNode> data = ViaPointModel.INSTANCE.getViaPoints();
            if (data != null && !data.isEmpty()) {
                JSONObject routeObject;
                for (ViaPointNode datum : data) {
                    routeObject = new JSONObject();
                    routeObject.put("name", datum.getName());
                    routeObject.put("uid", datum.getUID());
                    String[] targetArray = AsrServer.formatCoordinate(datum.getGeoPoint().getLongitudeE6(), datum.getGeoPoint().getLatitudeE6());
                    routeObject.put("xy", targetArray[1] + "," + targetArray[0]);
                    routeArray.put(routeObject);
                }
            }
            //目的地
            JSONObject routeObject = new JSONObject();
            routeObject.put("name", routePlanNode.getName());
            routeObject.put("uid", routePlanNode.getUID());
            String[] targetArray = AsrServer.formatCoordinate(routePlanNode.getGeoPoint().getLongitudeE6(), routePlanNode.getGeoPoint().getLatitudeE6());
            routeObject.put("xy", targetArray[1] + "," + targetArray[0]);
            routeArray.put(routeObject);
        } catch (Exception e) {
        }
        return routeArray;
    }

    /**
     * 将经纬度转为string且保留6位小数
     */
    public static String[] formatCoordinate(int lng, int lat) {
        // At least six fraction digits, with a dot for the decimal mark whatever the device
        // locale, because the server splits the "xy" value on commas.
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        // Raising the minimum to 6 also lifts the maximum from the default 3, so every value has
        // exactly six decimals, rounded half-even: 39.91234567 becomes "39.912346".
        nf.setMinimumFractionDigits(6);
        String latNew;
        String lonNew;
        // Index 0 of the result comes from the "x" double and index 1 from "y", whatever the local
        // variable names suggest.
        Bundle xy = CoordinateUtils.convertToLonLat(lng, lat);
        latNew = nf.format(xy.getDouble("x"));
        lonNew = nf.format(xy.getDouble("y"));
        return new String[]{latNew, lonNew};
    }

    /**
     * Keeps the request so both outcomes can reach its callback; both outcomes are handled in a
     * WorkerTask rather than inside the callback.
     */
    class ResponseCallback implements JNIIdssInterface.IdssResponseCallback {
        final AsrRequest request;

        ResponseCallback(AsrRequest request) {
            this.request = request;
        }

        @Override
        public void onFail(int type) {
            if (LogModule.ASR.isLoggable()) {
                LogModule.ASR.e("JAsrServer", "onFail(), type = " + type);
            }
            WorkerCenter.execute(new FailTask(""));
        }

        @Override
        public void onSuccess(int type, byte[] bytes) {
            if (LogModule.ASR.isLoggable()) {
                LogModule.ASR.e("JAsrServer", "onSuccess(), type = " + type);
            }
            WorkerCenter.execute(new SuccessTask("", bytes));
        }

        class SuccessTask extends WorkerTask {
            final byte[] bytes;

            SuccessTask(String name, byte[] bytes) {
                super(name);
                this.bytes = bytes;
            }

            @Override
            public void run() {
                // Unregistering comes before handling, so the type-1 slot is freed even if
                // onResponse throws.
                JNIIdssControl.getInstance().unRegisterCallback(1);
                AsrServer.this.onResponse(bytes, request);
            }
        }

        class FailTask extends WorkerTask {
            FailTask(String name) {
                super(name);
            }

            @Override
            public void run() {
                JNIIdssControl.getInstance().unRegisterCallback(1);
                AsrController.getInstance().onServerRequestFailed(request.callback);
            }
        }
    }
}
