/*
 * Checks how RGRoutePlanFunc inserts and removes via points in the route planner's engine node
 * list. Setup stores a last location in LocationManager and an end node in the shared
 * RoutePlanModel. The test then adds two via points and deletes one, reading the engine list back
 * after each step through engineNodeNames.
 */
package com.baidu.navisdk.pronavi.logic.func.routeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.model.datastruct.LocationData;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;
import com.baidu.navisdk.util.logic.LocationManager;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGRoutePlanFuncTest {

    @Test
    public void viaPointsAreAddedInFrontAndDeletedByTheirOneBasedIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGRoutePlanFunc<RGLogicContext> func =
                new RGRoutePlanFunc<>(new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null));
        // Both ends of the route come from shared singletons, so a last location and the end node
        // D are stored before any via point is added.
        LocationData here = new LocationData();
        here.point = new GeoPoint(11640000, 3990000);
        LocationManager.getInstance().setLastLocation(here);
        RoutePlanNode dest = new RoutePlanNode(new GeoPoint(11700000, 4000000), 1, "D", null);
        dest.setUID("d");
        ((RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel")).setEndNode(dest);

        // Each add returns true. B is added after A but is listed before it, so each new via point
        // goes in front of the ones already there.
        assertTrue(func.addViaNodeFull(new GeoPoint(11650000, 3995000), "A", 0, "a", 0, 1, 1, null));
        assertTrue(func.addViaNodeFull(new GeoPoint(11660000, 3996000), "B", 0, "b", 0, 1, 1, null));
        // The engine list runs from the 我的位置 entry through the via points to D.
        assertEquals("[我的位置, B, A, D]", engineNodeNames());

        // Indexes are one-based strings counted over the via points [B, A], so "2" names A and
        // leaves B and D in place.
        assertTrue(func.deleteViaNodesByIndex(java.util.Collections.singletonList("2")));
        assertEquals("[我的位置, B, D]", engineNodeNames());
    }

    /**
     * Asks the engine to fill a list of node bundles and keeps the "keyword" of each bundle that
     * has one. It returns the list's toString form, for example "[我的位置, B, D]".
     */
    private static String engineNodeNames() {
        ArrayList<Bundle> nodes = new ArrayList<>();
        BNRoutePlaner.getInstance().fillEngineNodeList(nodes);
        ArrayList<String> names = new ArrayList<>();
        for (Bundle b : nodes) {
            if (b.containsKey("keyword")) names.add(b.getString("keyword"));
        }
        return names.toString();
    }
}
