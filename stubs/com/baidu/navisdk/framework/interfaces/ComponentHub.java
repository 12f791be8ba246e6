// Stands in for the navigation SDK's hub of component interfaces. Its common interface answers from
// the engine manager stand-in: the SDK is ready, with its data, once the engine has been initialised.
package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

public final class ComponentHub {
    private static final ComponentHub INSTANCE = new ComponentHub();
    private final CommonInterface commonInterface = new CommonInterface() {
        @Override
        public boolean isNavReady() {
            return BaiduNaviManagerFactory.getBaiduNaviManager().isInited();
        }

        @Override
        public boolean isNavDataReady() {
            return isNavReady();
        }
    };

    public static ComponentHub getInstance() {
        return INSTANCE;
    }

    public CommonInterface getCommonInterface() {
        return commonInterface;
    }

    /** What the guidance page tells its host of; the host may set its own, the default ignores all. */
    public interface RouteGuideApi {
        default void onLaneLineInit() {
        }
    }

    private static RouteGuideApi routeGuideApi = new RouteGuideApi() {
    };

    public static RouteGuideApi getRouteGuideApi() {
        return routeGuideApi;
    }

    /** The host's voice packages: which is in use, which are downloaded, switching and downloading. */
    public interface VoiceProxy {
        String getCurrentVoice();

        boolean isTaskDownloadFinish(String voiceId);

        void downloadVoice(String voiceId);

        void downloadVoice(String voiceId, int from, String page);

        void switchVoice(String voiceId);

        /** Whether the cloud switched the voice to its default one, and whether that was told. */
        default boolean isCloudDefaultTTSSwitched() {
            return false;
        }

        default boolean isCloudDefaultTTSSwitchNotificationShow() {
            return false;
        }
    }

    /** No voice packages module in this host. */
    public VoiceProxy getVoiceProxy() {
        return null;
    }

    private com.baidu.navisdk.framework.interfaces.pronavi.ProNaviListener proNaviListener;
    private com.baidu.navisdk.framework.interfaces.pronavi.ProNaviSecondaryListener proNaviSecondaryListener;

    /** The professional guidance view the host set; null when there is none. */
    public com.baidu.navisdk.framework.interfaces.pronavi.ProNaviListener getProNaviListener() {
        return proNaviListener;
    }

    public com.baidu.navisdk.framework.interfaces.pronavi.ProNaviSecondaryListener getProNaviSecondaryListener() {
        return proNaviSecondaryListener;
    }

    private GuideListener routeGuideListener;

    /** The host's guidance listener; null when it set none. */
    public GuideListener getRouteGuideListener() {
        return routeGuideListener;
    }

    public void setRouteGuideListener(GuideListener listener) {
        routeGuideListener = listener;
    }

    /** Told of the highway stations ahead when they change; none unless the host sets one. */
    public interface NavHighwayProvider {
        void onServiceAreaListChanged(java.util.ArrayList<com.baidu.navisdk.module.pronavi.model.ServiceAreaBean> list);
    }

    private NavHighwayProvider navHighwayProvider;

    public NavHighwayProvider getNavHighwayProvider() {
        return navHighwayProvider;
    }

    public void setNavHighwayProvider(NavHighwayProvider provider) {
        navHighwayProvider = provider;
    }

    /** The navigation state comes from the route-guidance manager. */
    public NaviStateProvider getNaviStateProvider() {
        return com.baidu.navisdk.ui.routeguide.RouteGuideManager.getInstance();
    }
}
