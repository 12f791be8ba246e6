/*
 * Checks how RGHighServicePanelService drops passed stations from the shared
 * HighwayServiceAreaModel. The test fills the model with four stations, a matching summary and a
 * next toll station. It then calls API 800002 with a travelled distance and API 800006 with none,
 * and reads the list, the counts and the next-station fields back from the model.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaBean;
import com.baidu.navisdk.module.pronavi.model.ServiceAreaSummary;
import com.baidu.navisdk.pageframe.store.ModelStore;
import com.baidu.navisdk.pronavi.data.model.HighwayServiceAreaModel;
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGHighServicePanelServiceTest {

    /**
     * Builds a station with only an id, a type code and an add distance set. Every other field
     * keeps its default.
     */
    private static ServiceAreaBean station(String id, int type, int addDist) {
        ServiceAreaBean bean = new ServiceAreaBean();
        bean.setId(id);
        bean.setType(type);
        bean.setAddDist(addDist);
        return bean;
    }

    @Test
    public void passedStationsLeaveWithTheirCountsAndTheLimitSkipsServiceAreas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RGLogicContext context = new RGLogicContext(activity, new DataCenter(), new ModelStore(), true, null);
        RGHighServicePanelService<RGLogicContext> service = new RGHighServicePanelService<>(context);
        HighwayServiceAreaModel model = context.getModel(HighwayServiceAreaModel.class);
        // By the counts asserted below, type 1 counts as oil, 7 as both charge and toll, 3 as a
        // service area and 4 as charge. That is why the summary starts with two charge stations.
        ServiceAreaBean oil = station("a", 1, 100);
        ServiceAreaBean chargeToll = station("b", 7, 200);
        ServiceAreaBean area = station("c", 3, 500);
        ServiceAreaBean charge = station("d", 4, 800);
        model.setDisplayServiceAreaList(new ArrayList<>(Arrays.asList(oil, chargeToll, area, charge)));
        ServiceAreaSummary summary = model.getStationSummary();
        summary.setOilStationCount(1);
        summary.setServiceAreaCount(1);
        summary.setChargeStationCount(2);
        summary.setTollStationCount(1);
        model.setNextTollStation(chargeToll);

        // A distance of 250 is past a at 100 and b at 200 but not c at 500. Both a and b leave the
        // list, and each count they fed drops by one. The next toll station was b, so it is
        // cleared. c becomes the next service area with 500 - 250 = 250 left.
        service.handleApi(ApiRequest.obtain().find(800002).setParamA(250));
        assertEquals(Arrays.asList(area, charge), model.getServiceAreaListData());
        assertEquals(0, summary.getOilStationCount());
        assertEquals(1, summary.getServiceAreaCount());
        assertEquals(1, summary.getChargeStationCount());
        assertEquals(0, summary.getTollStationCount());
        assertNull(model.getNextTollStation());
        assertSame(area, model.getNextServiceArea());
        assertEquals(250, area.getRemainDist());

        // Called with no distance, API 800006 removes c and leaves only d.
        service.handleApi(ApiRequest.obtain().find(800006));
        assertEquals(Arrays.asList(charge), model.getServiceAreaListData());
    }
}
