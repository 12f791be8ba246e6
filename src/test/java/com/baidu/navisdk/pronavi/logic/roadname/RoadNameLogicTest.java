/*
 * Checks RoadNameLogic's layered display. Layer 4 is shown with the road name and true, and layer
 * 3 is shown with no name, false and a tag. Layer 3 takes over the display. Hiding it falls back
 * to layer 4, which by then carries the newer road name.
 */
package com.baidu.navisdk.pronavi.logic.roadname;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoadNameLogicTest {

    @Test
    public void theHighestLayerIsShownAndHidingItFallsBackWhileUpdatableLayersFollowTheRoad() {
        RoadNameLogic logic = new RoadNameLogic();
        logic.updateRoadName("A路");
        logic.onShow(4, "A路", null, true, null);
        logic.onShow(3, null, null, false, "tunnel");
        assertEquals(3, logic.getRoadNameLiveData().getValue().getType());

        // This update comes in while layer 3 is on top. Layer 4 and the current road name still
        // pick it up.
        logic.updateRoadName("B路");
        logic.onHide(3);
        RoadNameLogic.RoadNameInfo shown = logic.getRoadNameLiveData().getValue();
        assertEquals(4, shown.getType());
        assertEquals("B路", shown.getRoadName());
        assertEquals("B路", logic.getCurRoadName());
    }
}
