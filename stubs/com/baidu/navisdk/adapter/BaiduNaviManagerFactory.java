// Stand-in for the Baidu navigation SDK adapter's manager factory and its managers. Init reports
// success, then the key check's result, which is refused as a licence server's would be. Route
// planning computes up to three driving routes through Routing (the stand-ins' shared routing),
// quickest first, draws them on the navigation map and keeps the selected one; the other managers
// keep the state the app sets. The turn-by-turn page is the in-tree SDK's; DriveGuidance guides along
// the selected route while it is open.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.Routing;
import com.baidu.navisdk.adapter.struct.BNRouteDetail;
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BaiduNaviManagerFactory {
    private static final String[] LABELS = {"推荐", "方案二", "方案三"};
    private static Context context;
    private static MapView mapView;
    private static final List<RouteLine> routes = new ArrayList<>();
    private static int selected;
    private static IBNRouteResultManager.IRouteClickedListener routeClickedListener;

    private static final IBaiduNaviManager NAVI = new IBaiduNaviManager() {
        private boolean inited;
        private boolean outLog;

        @Override
        public void init(Context ctx, BNaviInitConfig config) {
            context = ctx.getApplicationContext();
            INaviInitListener listener = config.getNaviInitListener();
            listener.initStart();
            inited = true;
            listener.initSuccess();
            new Handler(Looper.getMainLooper()).post(() -> listener.onAuthResult(AUTH_REFUSED, "鉴权服务拒绝了该key"));
        }

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void enableOutLog(boolean enable) {
            outLog = enable;
        }
    };

    private static final IBNTTSManager TTS = new IBNTTSManager() {
        private IBNOuterTTSPlayerCallback callback;

        @Override
        public void initTTS(IBNOuterTTSPlayerCallback callback) {
            this.callback = callback;
        }

        @Override
        public IBNOuterTTSPlayerCallback getOuterTTSPlayerCallback() {
            return callback;
        }
    };

    private static final IBNRoutePlanManager ROUTE_PLAN = new IBNRoutePlanManager() {
        private RouteLinkDataListener linkDataListener;

        @Override
        public boolean routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            routes.clear();
            selected = 0;
            if (nodes.size() >= 2) {
                BNRoutePlanNode start = nodes.get(0), end = nodes.get(nodes.size() - 1);
                for (int variant = 0; variant < 3; variant++) {
                    RouteLine line = Routing.plan(new RouteLine(), new LatLng(start.getLatitude(), start.getLongitude()),
                            new LatLng(end.getLatitude(), end.getLongitude()), variant, "行驶", Routing.DRIVE);
                    boolean repeat = false;
                    for (RouteLine route : routes) {
                        repeat |= route.getPoints().equals(line.getPoints());
                    }
                    if (!line.getAllStep().isEmpty() && !repeat) {
                        routes.add(line);
                    }
                }
                routes.sort(Comparator.comparingInt(RouteLine::getDuration));
            }
            drawRoutes();
            if (handler != null) {
                handler.obtainMessage(routes.isEmpty() ? MSG_NAVI_ROUTE_PLAN_FAILED : MSG_NAVI_ROUTE_PLAN_SUCCESS, new Bundle()).sendToTarget();
            }
            return true;
        }

        @Override
        public BNRoutePlanInfos getRoutePlanInfo() {
            BNRoutePlanInfos infos = new BNRoutePlanInfos();
            for (int i = 0; i < routes.size(); i++) {
                ArrayList<ArrayList<LatLng>> points = new ArrayList<>();
                ArrayList<BNRouteDetail> details = new ArrayList<>();
                for (RouteStep step : routes.get(i).getAllStep()) {
                    points.add(new ArrayList<>(step.getWayPoints()));
                    details.add(new BNRouteDetail(step.getTurn() < 0 ? android.R.drawable.ic_media_previous
                            : step.getTurn() > 0 ? android.R.drawable.ic_media_next : android.R.drawable.ic_menu_directions,
                            step.getInstructions()));
                }
                infos.addRoute(points, new BNRoutePlanItem(LABELS[i], routes.get(i).getDuration(), routes.get(i).getDistance(),
                        routes.get(i).getAllStep().size() - 1), details);
            }
            return infos;
        }

        @Override
        public int getSelectRouteId() {
            return selected;
        }

        @Override
        public void setRouteLinkDataListener(RouteLinkDataListener listener) {
            linkDataListener = listener;
        }
    };

    private static final IBNRouteResultManager ROUTE_RESULT = new IBNRouteResultManager() {
        private ICalcRouteByViaListener calcRouteByViaListener;

        @Override
        public void onCreate(Context ctx) {
            map(ctx);
        }

        @Override
        public void onResume() {
            MAP.onResume();
        }

        @Override
        public void onPause() {
            MAP.onPause();
        }

        @Override
        public void selectRoute(int index) {
            BaiduNaviManagerFactory.selectRoute(index);
        }

        @Override
        public void setCalcRouteByViaListener(ICalcRouteByViaListener listener) {
            calcRouteByViaListener = listener;
        }

        @Override
        public void setRouteClickedListener(IRouteClickedListener listener) {
            routeClickedListener = listener;
        }
    };

    private static final IBNRouteGuideManager ROUTE_GUIDE = new IBNRouteGuideManager() {
        private BNRouteGuidePage page;
        private final DriveGuidance guidance = new DriveGuidance();

        @Override
        public void selectRoute(int index) {
            BaiduNaviManagerFactory.selectRoute(index);
        }

        /** Loads the route-guide page in the activity and gives its view. */
        @Override
        public View onCreate(Activity activity) {
            page = new BNRouteGuidePage(activity);
            page.onCreate(activity, null);
            page.onCreateView(activity, null, null);
            page.onStart();
            guidance.start(activity, selected < routes.size() ? routes.get(selected) : null);
            return page.getContainer();
        }

        @Override
        public void onResume() {
            if (page != null) {
                page.onResume();
                guidance.resume();
            }
        }

        @Override
        public void onPause() {
            if (page != null) {
                page.onPause();
                guidance.pause();
            }
        }

        @Override
        public void onDestroy() {
            if (page != null) {
                guidance.stop();
                page.onStop();
                page.onDestroy();
                page = null;
            }
        }
    };

    private static final IBNMapManager MAP = new IBNMapManager() {
        @Override
        public void attach(ViewGroup container) {
            MapView view = map(container.getContext());
            if (view.getParent() != container) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void detach(ViewGroup container) {
            if (mapView != null && mapView.getParent() == container) {
                container.removeView(mapView);
            }
        }

        @Override
        public MapView getMapView() {
            return map(context);
        }

        @Override
        public void onResume() {
            if (mapView != null) {
                mapView.onResume();
            }
        }

        @Override
        public void onPause() {
            if (mapView != null) {
                mapView.onPause();
            }
        }
    };

    private static final IBNCruiserManager CRUISER = new IBNCruiserManager() {
        private boolean started;

        @Override
        public boolean isCruiserStarted() {
            return started;
        }

        @Override
        public void stopCruise() {
            started = false;
        }
    };

    private static final IBNProfessionalNaviSettingManager SETTINGS = new IBNProfessionalNaviSettingManager() {
        private final Bundle fullViewModes = new Bundle();

        @Override
        public void setFullViewMode(int scene, int mode) {
            fullViewModes.putInt(String.valueOf(scene), mode);
        }
    };

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNRouteResultManager getRouteResultManager() {
        return ROUTE_RESULT;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE;
    }

    public static IBNMapManager getMapManager() {
        return MAP;
    }

    public static IBNCruiserManager getCruiserManager() {
        return CRUISER;
    }

    public static IBNProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return SETTINGS;
    }

    private static MapView map(Context ctx) {
        if (mapView == null && ctx != null) {
            mapView = new MapView(ctx);
            mapView.getMap().setOnPolylineClickListener(polyline -> {
                if (routeClickedListener != null) {
                    routeClickedListener.routeClicked(polyline.getExtraInfo().getInt("route"));
                }
                return true;
            });
            drawRoutes();
        }
        return mapView;
    }

    private static void selectRoute(int index) {
        if (index >= 0 && index < routes.size()) {
            selected = index;
            drawRoutes();
        }
    }

    /** The routes on the navigation map, the selected one last (on top) in blue, the others grey. */
    private static void drawRoutes() {
        if (mapView == null) {
            return;
        }
        mapView.getMap().clear();
        for (int i = 0; i < routes.size(); i++) {
            if (i != selected) {
                drawRoute(i, Color.GRAY, 10);
            }
        }
        if (selected < routes.size()) {
            drawRoute(selected, Color.rgb(30, 110, 240), 14);
        }
    }

    private static void drawRoute(int index, int color, int width) {
        Bundle info = new Bundle();
        info.putInt("route", index);
        mapView.getMap().addOverlay(new PolylineOptions().points(routes.get(index).getPoints()).extraInfo(info).color(color).width(width));
    }
}
