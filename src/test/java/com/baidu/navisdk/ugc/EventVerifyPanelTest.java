/*
 * Builds a verify panel through VerifyEventPanelFactory, using a lambda presenter that records
 * each callback as "name/id/action". The panel is attached to a bare FrameLayout and each of its
 * four buttons is clicked once, in a fixed order, to check the codes that reach the presenter. The
 * panel is then destroyed, and a further click must not be forwarded.
 */
package com.baidu.navisdk.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ugc.report.ui.innavi.main.UgcInquiryEvent;
import com.baidu.navisdk.ugc.report.ui.innavi.main.VerifyEventPanelFactory;
import com.baidu.navisdk.ugc.report.ui.innavi.main.VerifyPanel;
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventVerifyPanelTest {

    @Test
    public void eachAnswerReachesThePresenterWithItsCodeUntilThePanelIsDestroyed() {
        List<String> answers = new ArrayList<>();
        // Joining the three callback arguments into one string lets a single list comparison check
        // both content and order.
        UgcInquiryEvent presenter = (name, id, action) -> answers.add(name + "/" + id + "/" + action);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        VerifyPanel panel = new VerifyEventPanelFactory().createVerifyPanel(presenter, new VerifyEventData("施工", "7"));

        // attach returns true and fills the container, so every view below is looked up in the
        // container.
        assertTrue(panel.attach(activity, container));
        assertEquals("施工", ((TextView) container.findViewById(R.id.ugc_verify_event_name)).getText().toString());
        container.findViewById(R.id.ugc_verify_exist).performClick();
        container.findViewById(R.id.ugc_verify_none).performClick();
        container.findViewById(R.id.ugc_verify_add_progress).performClick();
        container.findViewById(R.id.ugc_verify_close).performClick();
        // In click order: exist gives action 1, none gives 0, add progress gives 2 and close gives
        // 3; the name "施工" and id "7" come from the VerifyEventData.
        assertEquals(List.of("施工/7/1", "施工/7/0", "施工/7/2", "施工/7/3"), answers);

        // The views remain in the container after onDestroy, so the click still happens, but the
        // answer count must stay at 4.
        panel.onDestroy();
        container.findViewById(R.id.ugc_verify_exist).performClick();
        assertEquals(4, answers.size());
    }
}
