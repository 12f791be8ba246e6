/*
 * Checks how YawTransPanelFactory builds a yaw route-change panel. From cloud explain info it
 * takes the first dynamic entry of type 1 that carries a panel, and it decodes the GBK byte fields
 * into the panel texts. While the route planner is in the yawing state, it returns a fixed success
 * panel whatever the info holds. An info with no entries yields null. BNRoutePlaner is a shared
 * singleton, so the yawing test puts its state back to 0 in a finally block.
 */
package com.baidu.navisdk.pronavi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.baidu.entity.pb.TransCloudExplainInfo;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.Charset;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YawTransPanelsTest {

    /**
     * Encodes the text as GBK bytes, so the factory has to decode GBK for the asserted strings to
     * match.
     */
    private static ByteString gbk(String s) {
        return ByteString.copyFrom(s.getBytes(Charset.forName("GBK")));
    }

    /** The first type-1 entry that has a panel wins; GBK texts, voice begin+end, default duration 10. */
    @Test
    public void cloudPanelFromFirstTypeOneEntryWithPanel() {
        // Three entries: type 2 with a panel is skipped for its type, the type 1 without a panel
        // is skipped, and only the last one qualifies.
        TransCloudExplainInfo info = new TransCloudExplainInfo()
                .addDynamicInfo(new TransCloudExplainInfo.DynamicInfo().setType(2)
                        .setPanel(new TransCloudExplainInfo.Panel().setContent(gbk("别的"))))
                .addDynamicInfo(new TransCloudExplainInfo.DynamicInfo().setType(1))
                .addDynamicInfo(new TransCloudExplainInfo.DynamicInfo().setType(1)
                        .setPanel(new TransCloudExplainInfo.Panel().setContent(gbk("已为您换路")).setPattern(3))
                        .setVoiceInfo(new TransCloudExplainInfo.VoiceInfo()
                                .setContentBeg(gbk("前方拥堵，")).setContentEnd(gbk("已换路"))));

        YawTransPanels.YawTransPanelInfo panel = YawTransPanels.YawTransPanelFactory.parseTransCloudExplainInfo(info);

        assertEquals(1, panel.getPanelDisplayType());
        assertEquals("已为您换路", panel.getYawTransPanelData().getPanelContent());
        // No sub content was set, so it comes back as an empty string, not null.
        assertEquals("", panel.getYawTransPanelData().getPanelSubContent());
        // The display text is the voice begin part "前方拥堵，" joined directly to the end part "已换路".
        assertEquals("前方拥堵，已换路", panel.getYawTransPanelData().getPanelDisplayContent());
        // The duration was never set, so the default 10 applies, while pattern 3 is taken from the
        // panel.
        assertEquals(10, panel.getYawTransPanelData().getPanelDisplayDuration());
        assertEquals(3, panel.getYawTransPanelData().getPanelPattern());
        // An info with no dynamic entries has nothing that qualifies, so the result is null.
        assertNull(YawTransPanels.YawTransPanelFactory.parseTransCloudExplainInfo(new TransCloudExplainInfo()));
    }

    /** While yawing, the cloud info is ignored for the fixed success panel. */
    @Test
    public void yawingGivesSuccessPanel() {
        BNRoutePlaner.getInstance().setState(BNRoutePlaner.STATE_YAWING);
        try {
            YawTransPanels.YawTransPanelInfo panel =
                    YawTransPanels.YawTransPanelFactory.parseTransCloudExplainInfo(new TransCloudExplainInfo());
            assertEquals(1, panel.getPanelDisplayType());
            assertEquals(10, panel.getYawTransPanelData().getPanelDisplayDuration());
            // In the fixed success panel the displayed text is the panel text itself.
            assertEquals(panel.getYawTransPanelData().getPanelContent(), panel.getYawTransPanelData().getPanelDisplayContent());
        } finally {
            BNRoutePlaner.getInstance().setState(0);
        }
    }
}
