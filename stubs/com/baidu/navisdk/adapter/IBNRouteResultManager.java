// Stand-in for the Baidu navigation SDK adapter's route-result manager: the planned routes drawn on
// the navigation map, the selected one highlighted; tapping a route reports its index.
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBNRouteResultManager {
    void onCreate(Context context);

    void onResume();

    void onPause();

    void selectRoute(int index);

    void setCalcRouteByViaListener(ICalcRouteByViaListener listener);

    void setRouteClickedListener(IRouteClickedListener listener);

    interface ICalcRouteByViaListener {
        void onStart();

        void onSuccess();

        void onFailed(int errCode);
    }

    interface IRouteClickedListener {
        void routeClicked(int index);
    }
}
