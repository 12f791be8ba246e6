/*
 * Fetches plate records from the getCarPlateCount endpoint and turns the reply into CarPlate
 * objects. requestMultiPlate hands the work to WorkerCenter, and its task calls
 * requestMultiPlateInner. That method stores the vehicle type, sends nothing when the network is
 * down, and otherwise posts the request through HttpCenter. Both HTTP callbacks end in
 * parseResponse, which Base64-decodes the reply's data field, reads the plate array chosen by the
 * stored vehicle type, and passes the list to a PlateCallback when one is given.
 */
package com.baidu.navisdk.b4nav.func.limit;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils2;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.HttpCenter;
import com.baidu.navisdk.util.http.center.ParamEncoder;
import com.baidu.navisdk.util.http.center.RequestOptions;
import com.baidu.navisdk.util.http.center.HttpResponseCallback;
import com.baidu.navisdk.util.http.center.ParamPair;
import com.baidu.navisdk.util.http.center.RequestParam;
import com.baidu.navisdk.util.worker.lite.WorkerCenter;
import com.baidu.navisdk.util.worker.lite.WorkerTask;
import com.baidu.navisdk.b4nav.framework.repository.NavRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 多车牌限行数据
 */
public class LimitRepository extends NavRepository {
    /**
     * Vehicle type of the latest request, read by getPlateArrayKey and getDefaultPlateType during
     * parsing. A later request overwrites it, so an earlier reply that is still pending is parsed
     * with the newer type.
     */
    private int vehicleType;

    /**
     * 获取请求网络url
     *
     * @return requestUrl
     */
    private String requestUrl() {
        return HttpUrlManager.d().a("getCarPlateCount");
    }

    /**
     * Maps the stored vehicle type to the item field holding the default flag. 2 gives
     * motor_default, 3 gives truck_default, and any other value, such as 0 or 1, gives
     * car_default.
     */
    private String getDefaultPlateType() {
        String defaultPlateType;
        switch (vehicleType) {
            case 2:
                defaultPlateType = "motor_default";
                break;
            case 3:
                defaultPlateType = "truck_default";
                break;
            default:
                defaultPlateType = "car_default";
                break;
        }

        return defaultPlateType;
    }

    /**
     * Uses the same mapping as getDefaultPlateType, so for type 3 plates are read from the trucks
     * array and each item's default flag from truck_default.
     */
    private String getPlateArrayKey() {
        String key;
        switch (vehicleType) {
            case 2:
                key = "motors";
                break;
            case 3:
                key = "trucks";
                break;
            default:
                key = "cars";
                break;
        }
        return key;
    }

    /**
     * The vehicle type is sent as its decimal string, so 3 becomes "3".
     */
    private List<RequestParam> buildRequestParams(int vehicleType) {
        List<RequestParam> params = new ArrayList<RequestParam>();
        params.add(new ParamPair("m", "get"));
        params.add(new ParamPair("maptoken", "YOUR_MAP_TOKEN"));
        params.add(new ParamPair("vehicle_type", Integer.toString(vehicleType)));
        return params;
    }


    /**
     * Public entry point; the request runs inside a WorkerTask given to WorkerCenter, and it is
     * made with a null callback.
     */
    public void requestMultiPlate(final int vehicleType) {
        WorkerCenter.a(new WorkerTask("requestMultiPlate") {
            @Override
            public void run() {
                requestMultiPlateInner(vehicleType, null);
            }
        }, 10001);
    }

    private void requestMultiPlateInner(int vehicle, final PlateCallback callback) {
        if (LogModule.B4NAV.d()) {
            LogModule.B4NAV.e("LimitRepository", "requestMultiPlateInner --> vehicle = " + vehicle);
        }
        // Stored before the network check, so the parser later reads the array key and default
        // field that match this request.
        this.vehicleType = vehicle;
        // With no network nothing is posted and parseResponse is never reached.
        if (!NetworkUtils2.b(navContext)) {
            if (LogModule.B4NAV.d()) {
                LogModule.B4NAV.e("LimitRepository", "requestMultiPlateInner --> network is not available");
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        options.a = true;
        HttpCenter.a().a(requestUrl(), ParamEncoder.a(buildRequestParams(vehicle)),
                new HttpResponseCallback() {

                    @Override
                    public void a(int statusCode, String responseString, Throwable throwable) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("LimitRepository", "requestMultiPlateInner::onFailure --> statusCode = " + statusCode
                                    + ", responseString = " + responseString);
                        }
                        parseResponse(false, responseString, callback);
                    }

                    @Override
                    public void a(int statusCode, String responseString) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("LimitRepository", "requestMultiPlateInner::onSuccess --> statusCode = " + statusCode
                                    + ", responseString = " + responseString);
                        }
                        parseResponse(true, responseString, callback);
                    }
                }, options);
    }

    /**
     * Returns null for null or empty input and for text that Base64.decode rejects. Otherwise it
     * builds a String from the decoded bytes using the platform default charset.
     */
    private String decodeBase64(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) {
            return null;
        }
        try {
            byte[] dataBytes = Base64.decode(dataStr, Base64.DEFAULT);
            dataStr = new String(dataBytes);
        } catch (Exception e) {
            dataStr = null;
        }
        return dataStr;
    }

    /**
     * Expects a JSON object whose data field is Base64 text of a second JSON object holding the
     * plate arrays. Any JSON error is caught and logged, leaving plates null. A missing, empty or
     * non-array plate field also leaves plates null rather than an empty list.
     */
    protected void parseResponse(boolean success, String responseString, PlateCallback callback) {
        List<CarPlate> plates = null;
        if (success) {
            try {
                if (!TextUtils.isEmpty(responseString)) {
                    JSONObject response = new JSONObject(responseString);
                    String dataStr = response.optString("data");
                    if (!TextUtils.isEmpty(dataStr)) {
                        String carPlateJsonStr = decodeBase64(dataStr);
                        if (LogModule.B4NAV.d()) {
                            LogModule.B4NAV.e("LimitRepository", "parseJson --> carPlateJsonStr = " + carPlateJsonStr);
                        }
                        if (!TextUtils.isEmpty(carPlateJsonStr)) {
                            JSONObject json = new JSONObject(carPlateJsonStr);
                            JSONArray plateArray = json.optJSONArray(getPlateArrayKey());
                            if (plateArray != null && plateArray.length() > 0) {
                                plates = new ArrayList<CarPlate>();
                                // Entries that are not JSON objects are skipped, so the list can
                                // be shorter than the array.
                                for (int j = 0; j < plateArray.length(); j++) {
                                    JSONObject item = plateArray.optJSONObject(j);
                                    if (item != null) {
                                        // optString and optInt fill absent fields with an empty
                                        // string and 0, so an item with no is_limit field counts
                                        // as 0.
                                        plates.add(CarPlate.create(
                                                item.optString("plate"),
                                                item.optInt(getDefaultPlateType()),
                                                item.optInt("is_limit"),
                                                item.optInt("tag")));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (LogModule.B4NAV.d()) {
                    LogModule.B4NAV.e("LimitRepository", "parseJson --> e = " + e);
                }
            }
        }

        if (callback != null) {
            callback.onPlatesLoaded(true, plates);
        }
    }

    public interface PlateCallback {
        /**
         * 请求车牌号结果
         */
        void onPlatesLoaded(boolean success, List<CarPlate> plates);
    }

    public static class CarPlate {
        public CarPlate(String plate, int isDefaultPlate, int isLimit, int tag) {
        }

        public static CarPlate create(String plate, int isDefaultPlate, int isLimit, int tag) {
            return new CarPlate(plate, isDefaultPlate, isLimit, tag);
        }
    }
}
