// Stands in for the navigation SDK's report request helper: where a report is filed (the last location,
// in Mercator "MCx"/"MCy"; 0,0 with no fix) and the route's start and end it is filed against. The
// guidance engine's session, route and link ids are not here.
package com.baidu.navisdk.ugc.https;

import android.os.Bundle;

import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.util.common.CoordinateUtil;
import com.baidu.navisdk.util.logic.LocationManager;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public final class UgcHttpsHelper {
    private UgcHttpsHelper() {
    }

    public static Bundle getReportPoint() {
        LocationData location = LocationManager.getInstance().getLastLocation();
        return location != null && location.isValid() ? toMc(location.point) : new Bundle();
    }

    public static void fillDataStatus(ReportDataStatus status) {
        RoutePlanModel model = RoutePlanModel.getInstance();
        RoutePlanNode from = model.getStartNode();
        if (from != null) {
            status.fromPoint = pointOf(from.getGeoPoint());
            status.fromName = from.getName();
            status.fromUid = from.getUID();
        }
        RoutePlanNode to = model.getEndNode();
        if (to != null) {
            status.toPoint = pointOf(to.getGeoPoint());
            status.toName = to.getName();
            status.toUid = to.getUID();
        }
    }

    private static Bundle toMc(GeoPoint p) {
        return CoordinateUtil.llToMc(p.getLongitudeE6() / 1e6, p.getLatitudeE6() / 1e6);
    }

    private static String pointOf(GeoPoint p) {
        if (p == null) {
            return null;
        }
        Bundle mc = toMc(p);
        return mc.getInt("MCx") + "," + mc.getInt("MCy");
    }
}
