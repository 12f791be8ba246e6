// Stand-in for the Baidu navigation SDK adapter's map manager: one navigation map view, attached to
// the container the app gives.
package com.baidu.navisdk.adapter;

import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;

public interface IBNMapManager {
    void attach(ViewGroup container);

    void detach(ViewGroup container);

    MapView getMapView();

    void onResume();

    void onPause();
}
