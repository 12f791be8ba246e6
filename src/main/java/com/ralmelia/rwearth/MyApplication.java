/*
 * Sets up process-wide services when the app starts, and on request brings up the map, location
 * and navigation SDKs. onCreate stores the singleton and a fresh current POI, then starts the
 * cache, the init helper, analytics pre-init and ads. initMap is public and is not called here. It
 * applies the map key from the cached login config, grants privacy consent and sets the coordinate
 * type, then starts navigation. When navigation starts successfully, its callback connects both
 * navigation voice managers to the system text-to-speech helper. Static accessors give the rest of
 * the app the instance and the current POI.
 */
package com.ralmelia.rwearth;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.tts.WNTTSManager;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.NetApplication;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.tts.TtsHelper;
import com.ralmelia.rwearth.utils.AppInitHelper;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.core.AdManager;
import com.yingyongduoduo.ad.utils.PathUtils;

public class MyApplication extends NetApplication {
    /**
     * Set in onCreate and null before then, so getInstance and the TTS callbacks that use it
     * depend on onCreate having run.
     */
    private static MyApplication instance;
    /**
     * Public, mutable shared state that is replaced with an empty PoiBean in each onCreate call.
     */
    public static PoiBean currentPoi;


    /**
     * Reads the key from the cached login data's config, so CacheUtils.init must have run and
     * login data must be present.
     */
    private static String getBaiduKey(){
        return CacheUtils.getLoginData().getConfig(SysConfigEnum.BAIDU_KEY);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static PoiBean getCurrentPoi() {
        return currentPoi;
    }

    private void initBaiduNavi() {
        // Guard so that repeated initMap calls do not initialize the navigation engine a second
        // time.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            return;
        }

        // The engine's storage is rooted at PathUtils.rootPath.
        BNaviInitConfig config = new BNaviInitConfig.Builder()
                .sdcardRootPath(PathUtils.rootPath)
                .naviInitListener(new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void initStart() {
                        // Turns on the engine's external logging as soon as initialization starts.
                        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
                    }

                    @Override
                    public void initSuccess() {
                        // Voice output is connected only after the engine reports success; on
                        // failure no TTS callback is registered.
                        initTts();
                    }

                    @Override
                    public void initFailed(int errCode) {
                        //errCode 百度导航引擎初始化失败的错误码
                    }

                    /**
                     * 获取到 key 的验证结果
                     *
                     * @param status key 鉴权结果 0表示鉴权通过
                     * @param msg    验证key失败的原因
                     */
                    @Override
                    public void onAuthResult(int status, String msg) {
                        if (0 != status) {
                            msg = "key校验失败, " + msg;
                        }
                    }
                }).build();

        // Results come back through the listener above, not through this call.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(MyApplication.this, config);
    }


    private void initTts() {
        // 使用Android系统TTS进行播报
        TtsHelper.getInstance(instance).stop();
        // Stops any speech in progress first, then passes navigation voice requests to the system
        // TTS helper, returning integer codes defined by the navigation SDK's callback.
        BaiduNaviManagerFactory.getTTSManager().initTTS(new IBNTTSManager.IBNOuterTTSPlayerCallback() {

            @Override
            public int getTTSState() {
                // The checks run in order: error status gives 4, not ready gives 0, speaking gives
                // 2, and anything else gives 1. For example, a helper that is ready and in the
                // middle of speaking returns 2.
                boolean isSpeaking = TtsHelper.getInstance(instance).isSpeaking();
                if (TtsHelper.getInstance(instance).getStatus() == TextToSpeech.ERROR) {
                    return 4;  // 系统TTS初始化失败
                }
                if (!TtsHelper.getInstance(instance).isReady()) {
                    return 0;  // 系统TTS未初始化
                }
                if (isSpeaking) {
                    return 2;   //系统TTS正在播报
                }
                return 1;
            }

            @Override
            public int playTTSText(String realText, String segId, int i1, String param) {
                Log.e("AppLog", "playTTSText:" + realText + "," + segId + "," + param);
                TtsHelper.getInstance(instance).speak(realText);
                // Returns 1 only if the helper's status equals TextToSpeech.SUCCESS after the text
                // is queued, and 0 otherwise.
                int state = TtsHelper.getInstance(instance).getStatus();
                return state == TextToSpeech.SUCCESS ? 1 : 0;
            }

            @Override
            public String getCurTTSSpeech() {
                // The current utterance is not tracked, so an empty string is returned.
                return "";
            } // 获取当前正在播放的语音内容
        });

        // The walk/ride voice manager speaks through the same helper, but its playTTSText always
        // returns 0 and its getTTSState always reports 0, whatever state the helper is in.
        WNTTSManager.getInstance().initTTS(new WNTTSManager.IWNOuterTTSPlayerCallback() {
            @Override
            public int playTTSText(String s, int i, int i1) {
                Log.e("TTSManager playTTSText", "speech：" + s + " bPreempt：" + i + " type：" + i1);
                TtsHelper.getInstance(instance).speak(s);
                return 0;
            }

            @Override
            public int getTTSState() {
                return 0;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before classes from secondary dex files are loaded;
        // otherwise those classes fail to resolve on older devices.
        MultiDex.install(this);
    }

    /**
     * Finds this process's name by matching the current pid among the running app processes. It
     * returns null for a null context, when no entry matches, or when the lookup throws.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // apk初始化百度地图sdk
    public void initMap() {
        // The key is applied only when it is non-empty. The key and privacy consent are both set
        // before SDKInitializer.initialize runs.
        try {
            String apiKey = getBaiduKey();
            if (!TextUtils.isEmpty(apiKey)) {
                SDKInitializer.setApiKey(apiKey);
                LocationClient.setKey(apiKey);
            }
            // Consent is granted for both location and map without asking, and only when the map
            // SDK has not yet recorded it.
            if (!SDKInitializer.getAgreePrivacy()) {
                LocationClient.setAgreePrivacy(true);
                SDKInitializer.setAgreePrivacy(getApplicationContext(),true);
            }
            if (!SDKInitializer.isInitialized()) {
                Log.e("AppLog", "SDKInitializer.initialize()");
                SDKInitializer.initialize(this.getApplicationContext());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // 在使用SDK各组间之前初始化context信息
            if (!SDKInitializer.isInitialized()) {
                // Fallback: if any earlier step threw, the SDK is still initialized with the
                // Application itself so that later calls have a context.
                SDKInitializer.initialize(this);
            }
        }
        // Runs on both the normal and the exception path; BD09LL makes the SDK exchange
        // coordinates as BD09 latitude/longitude.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // Navigation starts only after the map SDK has been set up, and it returns at once if it
        // was already started.
        initBaiduNavi();
    }

    /**
     * Gives each process other than the main one its own WebView data directory, using the process
     * name as the suffix, because from Android 9 processes cannot share a WebView data directory.
     * The main process is the one whose name equals the package name.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void setWebViewDataSuffix(Context context){//Android 9webview 多进程处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =getProcessName(context);
            if(!context.getPackageName().equals(processName)){
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that later init steps and callbacks can reach the instance.
        instance = this;

        currentPoi = new PoiBean();

        // Must come before any getBaiduKey call, which reads login data through CacheUtils.
        CacheUtils.init(this);
        AppInitHelper.initialize(this);
        // The app key and channel come from the manifest metadata entries UMENG_APPKEY and
        // UMENG_CHANNEL.
        UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"));

        AdManager.init(this);
        //android 7.0 fileprovide权限报错 解决
        StrictMode.VmPolicy.Builder builder =new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built from a fresh builder, replacing any policy set earlier.
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }

    }
}
