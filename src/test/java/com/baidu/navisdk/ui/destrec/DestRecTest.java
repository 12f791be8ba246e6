/*
 * Covers destination recommendations from protobuf messages to data objects and from data to
 * views. The first test passes DestItems, JumpInfo and TranshipInfo messages built in code to the
 * factories of DestRecData, SubParkingData and DestRecTranShipData. The second test creates views
 * through DestRecViewFactory for a given type and checks how they render a DestRecData.
 */
package com.baidu.navisdk.ui.destrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.baidu.entity.pb.DestItems;
import com.baidu.entity.pb.JumpInfo;
import com.baidu.entity.pb.TranshipInfo;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.destrec.DestRecData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecJump;
import com.baidu.navisdk.model.datastruct.destrec.DestRecTranShipData;
import com.baidu.navisdk.model.datastruct.destrec.SubParkingData;
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper;
import com.baidu.nplatform.comapi.basestruct.GeoPoint2;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// MyApplication is not in the build yet (see excluded-sources.txt)
@Config(application = Application.class)
public class DestRecTest {

    @Test
    public void recommendationsAreParsedFromTheRouteReply() {
        // Without tag text, the element factory returns null for these items.
        JumpInfo jump = new JumpInfo().setJumpType(3).setJumpContent(ByteString.copyFromUtf8("list"));
        DestItems items = new DestItems().setTextType(12).setSummaryText(ByteString.copyFromUtf8("270")).setJumpInfo(jump);
        assertNull(DestRecData.ElementFactory.create(items));
        // Once the tag text "空%s/900" is set, the element keeps type 12, takes the summary "270"
        // as its extra and turns the JumpInfo into an equal DestRecJump(3, "list").
        DestRecData data = DestRecData.ElementFactory.create(items.setTagText(ByteString.copyFromUtf8("空%s/900")));
        assertEquals(12, data.getType());
        assertEquals("270", data.getExtra());
        assertEquals(new DestRecJump(3, "list"), data.getJumpData());
        // A null sub-parking message yields an empty SubParkingData rather than null.
        assertEquals(new SubParkingData(), SubParkingData.SubParkingFactory.create(null));

        // From origin (0,0) with no bible text there is no line data; after moving the origin to
        // (2,2) and adding one text, line and bubble data both exist.
        TranshipInfo info = new TranshipInfo().setOriPt(new TranshipInfo.Point(0, 0)).setEndPt(new TranshipInfo.Point(10, 4));
        assertNull(DestRecTranShipData.TranShipFactory.create(info).getLineMapData());
        info.setOriPt(new TranshipInfo.Point(2, 2)).addBibleText(ByteString.copyFromUtf8("换乘"));
        DestRecTranShipData tranShip = DestRecTranShipData.TranShipFactory.create(info);
        assertEquals(2, tranShip.getLineMapData().getPoints().size());
        // The first bubble point is the midpoint of (2,2) and (10,4): ((2+10)/2, (2+4)/2) = (6,3).
        assertEquals(new GeoPoint2(6, 3), tranShip.getBubbleMapData().getPoints().get(0));
    }

    @Test
    public void spannableElementPutsTheValueIntoItsTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        // Type 12 with the flag true yields a view that has the spannable element.
        DestRecView view = DestRecViewFactory.create(app, "parking", new DestRecViewHelper(app), 12, true);
        // The template "空%s/900" receives the extra "270" in place of %s, giving "空270/900".
        view.onDestinationChanged(new DestRecData(12, "空%s/900", "270", null));
        TextView text = ((android.view.View) view).findViewById(R.id.bnav_dest_rec_element_spannable);
        assertEquals("空270/900", text.getText().toString());
        // Type 99 with the flag false gives a DestRecHtmlTextView instead.
        assertTrue(DestRecViewFactory.create(app, "parking", new DestRecViewHelper(app), 99, false) instanceof DestRecHtmlTextView);
    }
}
