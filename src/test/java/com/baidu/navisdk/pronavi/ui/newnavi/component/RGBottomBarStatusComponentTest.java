/*
 * Checks that a tip in RGBottomBarStatusComponent keeps BottomBarViewModel's bar status false when
 * the bar is asked to show, until the tip is hidden. The guidance machine is put in BrowseMap
 * first. The bottom and status components are both created on the same content before the view
 * model is read.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGBottomBarStatusComponentTest {

    @Test
    public void aTipInTheStatusStripHoldsTheBottomBarBackUntilItIsHidden() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiContext page = new UiContext(activity);
        RouteGuideFSM.getInstance().run("BrowseMap");
        FrameLayout content = new FrameLayout(activity);
        FrameLayout bottomBar = new FrameLayout(activity);
        bottomBar.setId(R.id.bn_rg_bottombar_container);
        content.addView(bottomBar);
        new RGNewBottomComponent(page).create(0, content);
        new RGBottomBarStatusComponent(page).create(0, content);
        BottomBarViewModel bar = page.getViewModel(BottomBarViewModel.class);

        // With no tip up, a show request sets the status true.
        bar.setBottomVisible(true);
        assertTrue(bar.getBottomBarStatus().getValue());

        // Show type 3 with a text puts up a tip. The next show request leaves the status false.
        page.getApiCenter().target("RGBottomBarStatusComponent").find(10107)
                .param("show_type", 3).param("show_text", "分享请求中...").call();
        bar.setBottomVisible(true);
        assertFalse(bar.getBottomBarStatus().getValue());

        // Show type 4 takes the tip away, so the next show request sets the status true again.
        page.getApiCenter().target("RGBottomBarStatusComponent").find(10107).param("show_type", 4).call();
        bar.setBottomVisible(true);
        assertTrue(bar.getBottomBarStatus().getValue());
        // Moves the shared RouteGuideFSM singleton on from BrowseMap to Car3D, since it outlives
        // this test.
        RouteGuideFSM.getInstance().run("Car3D");
    }
}
