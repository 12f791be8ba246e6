/*
 * Holds everything the navigation SDK receives at initialization: app identity strings, the init
 * callback, worker threads, HTTP and stats modules, and optional page, mode, source, level, debug
 * and service settings. Instances come either from the constructor or from InitParamsBuilder.
 * isValid reports whether the required subset is present. debugConfig is the only non-final field,
 * so it can be replaced after construction.
 */
package com.baidu.navisdk.module.init;

import android.text.TextUtils;

import com.baidu.navisdk.debug.config.DebugConfig;
import com.baidu.navisdk.framework.interfaces.InitListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceService;
import com.baidu.navisdk.framework.interfaces.walk.WalkService;
import com.baidu.navisdk.framework.stats.StatsCollector;
import com.baidu.navisdk.module.page.PageInfo;
import com.baidu.navisdk.util.http.center.HttpClient;
import com.baidu.navisdk.util.worker.Worker;
import com.baidu.navisdk.util.worker.loop.LoopWorker;

/**
 * 导航SDK初始化参数
 */
public class InitParams {
    /**
     * 导航APP名称
     */
    public final String appName;

    /**
     * 导航APP版本号
     */
    public final String appVersion;

    /**
     * 导航APP渠道号
     */
    public final String appChannel;

    /**
     * 导航APP目录
     */
    public final String appPath;

    /**
     * SDK初始化回调
     */
    public final InitListener callback;

    /**
     * 循环线程
     */
    public final LoopWorker loopWorker;

    /**
     * 执行线程
     */
    public final Worker worker;

    /**
     * 网络模块
     */
    public final HttpClient httpClient;

    /**
     * 统计模块
     */
    public final StatsCollector statsCollector;

    /**
     * 页面信息
     */
    public final PageInfo page;

    /**
     * 导航模式
     */
    public final String mode;

    public final String source;

    public final int level;

    /**
     * The only non-final field, so it may be reassigned after construction. isValid does not check
     * it.
     */
    public DebugConfig debugConfig;

    /**
     * Kept private and exposed through getters, unlike the public final fields above. Both
     * services may be null, since isValid ignores them.
     */
    private final VoiceService voiceService;
    private final WalkService walkService;

    public InitParams(String appName, String appVersion, String appChannel, String appPath, InitListener callback,
                      LoopWorker loopWorker, Worker worker, HttpClient httpClient, StatsCollector statsCollector,
                      PageInfo page, String mode, String source, int level, DebugConfig debugConfig,
                      VoiceService voiceService, WalkService walkService) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.appChannel = appChannel;
        this.appPath = appPath;
        this.callback = callback;
        this.loopWorker = loopWorker;
        this.worker = worker;
        this.httpClient = httpClient;
        this.statsCollector = statsCollector;
        this.page = page;
        this.mode = mode;
        this.source = source;
        this.level = level;
        this.debugConfig = debugConfig;
        this.voiceService = voiceService;
        this.walkService = walkService;
    }

    /**
     * Requires the four app strings to be non-null and non-empty, and the callback, both workers,
     * the HTTP client and the stats collector to be non-null. Page, mode, source, level,
     * debugConfig and the services are not checked. For example, an empty appChannel alone makes
     * this false.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(appVersion) && !TextUtils.isEmpty(appChannel)
                && !TextUtils.isEmpty(appPath) && callback != null && loopWorker != null && worker != null
                && httpClient != null && statsCollector != null;
    }

    public static class InitParamsBuilder {

        private String appName;
        private String appVersion;
        private String appChannel;
        private String appPath;
        private InitListener callback;

        private LoopWorker loopWorker;
        private Worker worker;
        private HttpClient httpClient;
        private StatsCollector statsCollector;
        private PageInfo page;

        private String mode;
        private String source;
        /**
         * Default level when none is given. The builder has no setter for level, so build() always
         * passes -1.
         */
        private int level = -1;

        /**
         * A public field assigned directly rather than through a setter; it is left null if never
         * assigned.
         */
        public DebugConfig debugConfig;

        private VoiceService voiceService;
        private WalkService walkService;

        /**
         * Each setter stores the value and returns this so calls can be chained. Nothing is
         * validated until isValid is called on the built result.
         */
        public InitParamsBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public InitParamsBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public InitParamsBuilder setAppPath(String appPath) {
            this.appPath = appPath;
            return this;
        }

        public InitParamsBuilder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public InitParamsBuilder setCallback(InitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitParamsBuilder setLoopWorker(LoopWorker loopWorker) {
            this.loopWorker = loopWorker;
            return this;
        }

        public InitParamsBuilder setWorker(Worker worker) {
            this.worker = worker;
            return this;
        }

        public InitParamsBuilder setHttpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public InitParamsBuilder setStatsCollector(StatsCollector statsCollector) {
            this.statsCollector = statsCollector;
            return this;
        }

        /**
         * Passes the builder's current values straight to the constructor without checking them.
         * page, mode, source and both services have no setter here, so they are passed as null.
         */
        public InitParams build() {
            return new InitParams(appName, appVersion, appChannel, appPath, callback, loopWorker, worker, httpClient,
                    statsCollector, page, mode, source, level, debugConfig, voiceService, walkService);
        }

    }

    public VoiceService getVoiceService() {
        return voiceService;
    }

    public WalkService getWalkService() {
        return walkService;
    }

}
