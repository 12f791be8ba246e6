/*
 * Fetches the user's current car logo from a server and hands it to one CarLogoListener as a
 * built-in logo id, a 2D bitmap, a 3D model file, or a failure. requestCurrentLogoInfo stores the
 * listener and runs a signed HTTP request inside a worker task. parseJsonData reads the id and
 * type fields of the response JSON and picks the local, 2D or 3D path. The 2D path uses a cached
 * bitmap or downloads and stores one; the 3D path uses a stored file path or asks
 * CarLogoDownloader for it. Each branch ends in a notify method that calls the listener on the
 * main thread, and release clears the listener so later results are dropped.
 */
package com.baidu.navisdk.module.carlogo.control;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.navisdk.NavSdkUtils;
import com.baidu.navisdk.function.NaviFunction;
import com.baidu.navisdk.module.carlogo.listeners.CarLogo3DDownloadListener;
import com.baidu.navisdk.module.carlogo.listeners.CarLogoListener;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.util.common.AppInfoUtil;
import com.baidu.navisdk.util.common.HashUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.HttpParamsHelper;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.BinaryHttpResponseCallback;
import com.baidu.navisdk.util.http.center.HttpCenter;
import com.baidu.navisdk.util.http.center.HttpRequestOptions;
import com.baidu.navisdk.util.http.center.HttpResponseCallback;
import com.baidu.navisdk.util.worker.WorkerCenter;
import com.baidu.navisdk.util.worker.WorkerTask;
import com.baidu.navisdk.util.worker.lite.LiteTask;
import com.baidu.navisdk.util.worker.lite.LiteWorker;
import com.baidu.navisdk.vi.VDeviceAPI;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public final class CurrentCarLogoManager {
    private static final String TAG = "CurrentCarLogoManager";
    /**
     * The single listener shared by every callback path; each requestCurrentLogoInfo call replaces
     * it and release sets it to null, and each notify method reads it at delivery time rather than
     * when the result arrived.
     */
    private CarLogoListener carLogoListener;

    /**
     * Downloads the 2D logo image at url when no cached copy exists, then saves the bytes and
     * decodes the bitmap back from the stored file. A null body, a failed decode or an HTTP
     * failure all end in notifyFailed.
     */
    private void load2DCarLogo(String url) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "load2DCarLogo: " + url);
        }
        HttpRequestOptions requestConfig = new HttpRequestOptions();
        // The request runs synchronously on the calling thread, which here is the worker thread
        // running the parse chain.
        requestConfig.isAsync = false;
        HttpCenter.getInstance().request(url, null, new BinaryHttpResponseCallback() {

            @Override
            public void onSuccess(int i, byte[] binaryData) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "onSuccess: " + i);
                }
                if (binaryData != null) {
                    // The image is saved first and then read back through CarLogoFileUtils, so the
                    // listener gets the same bitmap and name a later cache hit in apply2DCarLogo
                    // would produce.
                    com.baidu.navisdk.module.carlogo.CarLogoFileUtils.save2DLogo(url, "", binaryData);
                    Bitmap bitmap = com.baidu.navisdk.module.carlogo.CarLogoFileUtils.get2DLogoBitmap(url, "");
                    if (bitmap != null) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e(TAG, "get2DCarLogo bitmap != null ");
                        }
                        notify2DSuccess(bitmap, com.baidu.navisdk.module.carlogo.CarLogoFileUtils.get2DLogoName(url, ""));
                    } else {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e(TAG, "get2DCarLogo bitmap == null ");
                        }
                        notifyFailed();
                    }
                } else {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "onSuccess binaryData ==null");
                    }
                    notifyFailed();
                }
            }

            @Override
            public void onFailure(int i, byte[] binaryData, Throwable throwable) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "onFailure().statusCode=" + i);
                }
                notifyFailed();
            }
        }, requestConfig);
    }

    /**
     * Builds the query map of city code, cuid, device model, OS, OS version, sid and SDK version,
     * adds the common parameters, then signs the map. If any step throws, the entries already put
     * are kept and the partial map is still signed and returned.
     */
    private HashMap<String, String> buildRequestParams() {
        StringBuffer paramsSb = new StringBuffer();
        HashMap<String, String> methodParams = new HashMap<>();
        try {
            // Falls back to 0 when LocationModel has no current district.
            int cityCode = 0;
            if (com.baidu.navisdk.model.LocationModel.getInstance().getCurrentDistrict() != null) {
                cityCode = com.baidu.navisdk.model.LocationModel.getInstance().getCurrentDistrict().cityCode;
            }
            methodParams.put("cityCode", "" + cityCode);
            paramsSb.append("&cityCode=");
            paramsSb.append(URLEncoder.encode(cityCode + "", "utf-8"));

            methodParams.put("cuid", AppInfoUtil.getCuid());
            paramsSb.append("&cuid=");
            paramsSb.append(URLEncoder.encode(AppInfoUtil.getCuid(), "utf-8"));

            methodParams.put("mb", VDeviceAPI.getPhoneType());
            paramsSb.append("&mb=");
            paramsSb.append(URLEncoder.encode(VDeviceAPI.getPhoneType(), "utf-8"));

            methodParams.put("os", "android");
            paramsSb.append("&os=");
            paramsSb.append(URLEncoder.encode("android", "utf-8"));

            methodParams.put("osv", VDeviceAPI.getOsVersion());
            paramsSb.append("&osv=");
            paramsSb.append(URLEncoder.encode(VDeviceAPI.getOsVersion(), "utf-8"));

            // "1" when running inside the host app, otherwise "2".
            methodParams.put("sid", NavSdkUtils.isHostApp() ? "1" : "2");
            paramsSb.append("&sid=");
            paramsSb.append(URLEncoder.encode(NavSdkUtils.isHostApp() ? "1" : "2", "utf-8"));

            methodParams.put("sv", AppInfoUtil.getSdkVersion());
            paramsSb.append("&sv=");
            paramsSb.append(URLEncoder.encode(AppInfoUtil.getSdkVersion(), "utf-8"));

            HttpParamsHelper.addCommonParams(methodParams);
        } catch (Exception e) {
            LogUtil.printCallStack();
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "getMethodParams: " + e.getMessage());
            }
        }
        // The sign string is taken before the "sign" key is added, so the signature never covers
        // itself; adding parameters after this line would leave them unsigned.
        String sign = com.baidu.navisdk.util.http.center.RequestParamsUtil.toSignString(methodParams);
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getMethodParams: " + paramsSb);
        }
        // The sign value is the lowercase hex digest of a fixed prefix, the sorted sign string and
        // a fixed suffix.
        methodParams.put("sign",
                HashUtil.toHexDigest("mop" + sign + "YOUR_SIGN_SECRET").toLowerCase());
        return methodParams;
    }

    /**
     * Entry point: stores listener and submits the request as a normal worker task, so this method
     * returns at once and results reach the listener later on the main thread.
     */
    public void requestCurrentLogoInfo(final int carLogoId, CarLogoListener listener) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "requestCurrentLogoInfo: " + carLogoId);
        }
        carLogoListener = listener;
        WorkerCenter.getInstance().submitNormalTask(new WorkerTask<String, String>("requestCurrentLogoInfo", null) {
            @Override
            protected String execute() {
                HttpRequestOptions options = new HttpRequestOptions();
                // Synchronous here, so the HTTP callbacks, and parseJsonData after them, run
                // within this worker task.
                options.isAsync = false;
                HttpCenter.getInstance()
                        .request(HttpUrlManager.getInstance().getUrl("carLogoCurrent"), buildRequestParams(),
                                new HttpResponseCallback() {
                                    @Override
                                    public void onFailure(int statusCode, String responseString,
                                            Throwable throwable) {
                                        if (LogUtil.LOGGABLE) {
                                            LogUtil.e(TAG, "onFailure: " + statusCode
                                                    + ", responseString: " + responseString);
                                            throwable.printStackTrace();
                                        }
                                        notifyFailed();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, String responseString) {
                                        if (LogUtil.LOGGABLE) {
                                            LogUtil.e(TAG, "onSuccess: " + statusCode
                                                    + ", responseString: " + responseString);
                                        }
                                        parseJsonData(responseString);
                                    }
                                }, options);
                return null;
            }
        }, new com.baidu.navisdk.util.worker.TaskConfig(99, 0));
    }

    /**
     * Reports failure to the listener: directly when already on the main thread, otherwise through
     * a main-thread task that checks the listener for null only when it runs.
     */
    private void notifyFailed() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (carLogoListener != null) {
                carLogoListener.onFailed();
            }
        } else {
            WorkerCenter.getInstance().submitMainThreadTask(new WorkerTask<String, String>("currentCarLogo.onFailed", null) {
                @Override
                protected String execute() {
                    if (carLogoListener != null) {
                        carLogoListener.onFailed();
                    }
                    return null;
                }
            }, new com.baidu.navisdk.util.worker.TaskConfig(2, 0));
        }

    }

    /**
     * Uses the locally stored 2D bitmap for url when one decodes, and downloads it only on a cache
     * miss; an empty or null url fails at once.
     */
    private void apply2DCarLogo(final String url) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "get2DCarLogo: " + url);
        }
        if (TextUtils.isEmpty(url)) {
            notifyFailed();
            return;
        }
        Bitmap bitmap = com.baidu.navisdk.module.carlogo.CarLogoFileUtils.get2DLogoBitmap(url, "");
        if (bitmap != null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "get2DCarLogo bitmap != null ");
            }
            notify2DSuccess(bitmap, com.baidu.navisdk.module.carlogo.CarLogoFileUtils.get2DLogoName(url, ""));
        } else {
            load2DCarLogo(url);
        }
    }

    /**
     * Delivers the 3D model for url together with configName, the material file name built in
     * parseJsonData. An empty stored path is treated as "not downloaded yet" and starts a download
     * through CarLogoDownloader. A stored path skips the network.
     */
    private void download3DLogo2(int carLogoId, String url, final String configName) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "download3DLogo: " + url + ", id:" + carLogoId + ", configName:"
                    + configName);
        }
        String filePath = com.baidu.navisdk.module.carlogo.CarLogoFileUtils.get3DLogoPath(url, "");
        if (TextUtils.isEmpty(filePath)) {
            CarLogoDownloader.getInstance().download3DLogo(carLogoId, url, new CarLogo3DDownloadListener() {
                @Override
                public void onFailed(String url) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "download3DLogo.onFailed: " + url);
                    }
                    notifyFailed();
                }

                @Override
                public void onSuccess(String url, String filePath) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG,
                                "download3DLogo(), filePath = " + filePath + " url = " + url);
                    }
                    notify3DSuccess(filePath, configName);
                }

                @Override
                public void onProgress(int progress, String url) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "download3DLogo(), url = " + url + " progress = " + progress);
                    }
                }
            }, false, 200);
        } else {
            notify3DSuccess(filePath, configName);
        }

    }

    /**
     * Tells the listener to use a built-in logo by id; unlike the other notify methods, it posts
     * through LiteWorker instead of WorkerCenter when off the main thread.
     */
    private void notifyLocalSuccess(final int logoId) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onLocalSuccess: " + logoId);
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (carLogoListener != null) {
                carLogoListener.onLocalSuccess(logoId);
            }
        } else {
            LiteWorker.runOnMainThread(new LiteTask("currentCarLogo.onLocalSuccess") {
                @Override
                public void run() {
                    if (carLogoListener != null) {
                        carLogoListener.onLocalSuccess(logoId);
                    }
                }
            });
        }
    }

    /**
     * Delivers a 2D logo on the main thread; parseJsonData also calls this with both arguments
     * null.
     */
    private void notify2DSuccess(final Bitmap bitmap, final String name) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "on2DSuccess: " + name);
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (carLogoListener != null) {
                carLogoListener.on2DSuccess(bitmap, name);
            }
        } else {
            WorkerCenter.getInstance().submitMainThreadTask(new WorkerTask<String, String>("currentCarLogo.on2DSuccess", null) {
                @Override
                protected String execute() {
                    if (carLogoListener != null) {
                        carLogoListener.on2DSuccess(bitmap, name);
                    }
                    return null;
                }
            }, new com.baidu.navisdk.util.worker.TaskConfig(2, 0));
        }
    }

    /**
     * Delivers the 3D model file path and material name on the main thread, posting a task when
     * called from a worker thread.
     */
    private void notify3DSuccess(final String file, final String config) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (carLogoListener != null) {
                carLogoListener.on3DSuccess(file, config);
            }
        } else {
            WorkerCenter.getInstance().submitMainThreadTask(new WorkerTask<String, String>("currentCarLogo.on3DSuccess", null) {
                @Override
                protected String execute() {
                    if (carLogoListener != null) {
                        carLogoListener.on3DSuccess(file, config);
                    }
                    return null;
                }
            }, new com.baidu.navisdk.util.worker.TaskConfig(2, 0));
        }
    }

    /**
     * Routes the server reply: empty content, an errno other than 0 (a missing errno reads as -1),
     * a missing data object, an unknown type or any parse exception all fail. Example:
     * {"errno":0,"data":{"type":1,"id":5,"used_color_id":"red","extra":{"3d_zip":"u"}}} with both
     * 3D switches on calls download3DLogo2(5, "u", "red.mtl").
     */
    private void parseJsonData(String content) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "parseJsonData: " + content);
        }
        if (TextUtils.isEmpty(content)) {
            notifyFailed();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            int errno = jsonObject.optInt("errno", -1);
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "parseJsonData: " + errno + ", msg:" + jsonObject.optString("errmsg",
                "").toString());
            }
            if (errno != 0) {
                notifyFailed();
                return;
            }
            JSONObject dataJson = jsonObject.optJSONObject("data");
            if (dataJson == null) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "parseJsonData ataJson == null");
                }
                notifyFailed();
                return;
            }
            int carType = dataJson.optInt("type", -1);
            // A missing id reads as 0, which falls into the local-logo branch below.
            int mCarLogoId = dataJson.optInt("id", 0);
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "parseJsonData mCarLogoId:" + mCarLogoId);
            }
            // Ids 0 and 227 are answered with onLocalSuccess before the type is looked at, so no
            // image is fetched for them.
            if (mCarLogoId == 0 || mCarLogoId == 227) {
                notifyLocalSuccess(mCarLogoId);
                return;
            }
            // Type 0 takes the 2D icon URL; type 1 takes the 3D path only when both the cloud
            // config and the function switch allow 3D.
            if (carType == 0) {
                apply2DCarLogo(dataJson.optString("icon", null));
            } else if (carType == 1 && CloudConfigManager.getInstance().carLogoConfig.is3DEnabled
                    && NaviFunction.FUNC_CAR_LOGO_3D_SELECT.isEnabled()) {
                // The 3D branch needs both the extra object and a non-empty used_color_id; a
                // missing 3d_zip URL is passed on as null.
                JSONObject extraJson = dataJson.optJSONObject("extra");
                if (extraJson != null) {
                    String usedColorId = dataJson.optString("used_color_id", null);
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "parseJsonData 3d carlogo used_color_id:" + usedColorId);
                    }
                    if (!TextUtils.isEmpty(usedColorId)) {
                        // The color id becomes a material file name, for example "red" becomes
                        // "red.mtl".
                        usedColorId = usedColorId + ".mtl";
                        download3DLogo2(mCarLogoId, extraJson.optString("3d_zip", null), usedColorId);
                    } else {
                        notifyFailed();
                    }
                } else {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "parseJsonData extraJson == null");
                    }
                    notifyFailed();
                }

            } else if (carType == 1) {
                // 3D车标但云控开关或功能开关关闭时，按2D车标回调null
                notify2DSuccess(null, null);
            } else {
                // Any type other than 0 or 1, including the -1 default for a missing type, is a
                // failure.
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "parseJsonData carType: " + carType);
                }
                notifyFailed();
            }
        } catch (Exception e) {
            // JSON errors and any exception thrown by the routing calls above all end here as a
            // failure.
            e.printStackTrace();
            LogUtil.printCallStack();
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "parseJsonData: " + e);
            }
            notifyFailed();
        }
    }

    /**
     * Drops the listener; callbacks already posted to the main thread check for null and do
     * nothing.
     */
    public void release() {
        carLogoListener = null;
    }

}
