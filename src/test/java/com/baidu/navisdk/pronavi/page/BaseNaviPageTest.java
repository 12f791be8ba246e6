/*
 * Checks how BaseNaviPage stacks UI frames. Frame records what onParamsChanged receives, and Page
 * builds a plain LogicFrame and one main Frame. The page goes through onCreate and onCreateView,
 * then main is started, resumed and given parameters. A second frame is pushed over main and the
 * page switches back, and the test checks the parameter split, which frame is active and what the
 * stack holds.
 */
package com.baidu.navisdk.pronavi.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.baidu.navisdk.logicframe.LogicContext;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseNaviPageTest {

    static class Frame extends BaseUiFrame<UiContext> {
        HashMap<String, Object> changed;
        HashMap<String, Object> resumed;

        Frame(String name, UiContext context, boolean main) {
            super(name, context, null, main);
        }

        /**
         * Stores both maps after the base call so the test can compare them with the expected
         * split of parameters.
         */
        @Override
        public void onParamsChanged(HashMap<String, Object> changed, HashMap<String, Object> resumed) {
            super.onParamsChanged(changed, resumed);
            this.changed = changed;
            this.resumed = resumed;
        }
    }

    static class Page extends BaseNaviPage<Frame, LogicFrame<LogicContext>> {
        Frame main;

        @Override
        protected LogicFrame<LogicContext> createLogicFrame() {
            return new LogicFrame<>(new LogicContext(getActivity()));
        }

        @Override
        protected Frame createUiFrame() {
            main = new Frame("main", new UiContext(getActivity()), true);
            return main;
        }
    }

    @Test
    public void aPushedFrameGetsOnlyChangedParamsAndGoingBackDropsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Page page = new Page();
        page.onCreate(activity, null);
        page.onCreateView(activity, null, null);
        page.main.start();
        page.main.resume();
        page.main.getParams().put("a", 1);
        page.main.getParams().put("b", 2);

        // The small frame shares main's state context, and false marks it as not a main frame.
        Frame small = new Frame("small", page.main.getStateContext(), false);
        small.getParams().put("a", 1);
        small.getParams().put("b", 3);
        small.getParams().put("c", 4);
        // Main holds a=1 and b=2, while small holds a=1, b=3 and c=4. Small is told that b=3 and
        // c=4 changed and that a=1 resumed. Main stops being active while small shows.
        page.switchUiFrame(0, small);

        Map<String, Object> changed = new HashMap<>();
        changed.put("b", 3);
        changed.put("c", 4);
        assertEquals(changed, small.changed);
        assertEquals(java.util.Collections.singletonMap("a", 1), small.resumed);
        assertTrue(page.isShowingUiFrame("small"));
        assertFalse(page.main.isActive());

        // Switching back reactivates main and deactivates small. The stack is left holding main
        // alone at index 0.
        page.switchMainUiFrame();
        assertTrue(page.isShowingUiFrame("main"));
        assertTrue(page.main.isActive());
        assertFalse(small.isActive());
        assertSame(page.main, page.getFrameStack().get(0));
        assertEquals(1, page.getFrameStack().size());
    }
}
