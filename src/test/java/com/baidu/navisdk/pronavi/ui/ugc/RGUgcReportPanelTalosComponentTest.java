/*
 * Inflates the real route-guidance main layout, creates the UGC report panel component on it, and
 * drives the component only through numbered handleApi requests. Robolectric's ConnectivityManager
 * shadow first removes the active network and then restores it. Two things are checked after each
 * request: the panel's own shown state, read back through request 10001, and the child count of
 * the layout slot that receives the panel's view.
 */
package com.baidu.navisdk.pronavi.ui.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGUgcReportPanelTalosComponentTest {

    @Test
    public void panelOpensOnlyWithNetworkAndClosesBeforeSubmitting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder.getInstance().setActivity(activity);
        View page = LayoutInflater.from(activity).inflate(R.layout.nsdk_layout_rg_mapmode_main_new_v2, null);
        ViewGroup slot = page.findViewById(R.id.navi_rg_ugc_report_talos_layout);
        RGUgcReportPanelTalosComponent panel = new RGUgcReportPanelTalosComponent(new UiContext(activity));
        panel.create(0, page);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is saved so it can be put back after the no-network case.
        NetworkInfo connected = cm.getActiveNetworkInfo();

        // With no active network, request 11 must leave the panel hidden and add nothing to the
        // slot.
        shadowOf(cm).setActiveNetworkInfo(null);
        panel.handleApi(ApiRequest.obtain().find(11));
        assertFalse(isShown(panel));
        assertEquals(0, slot.getChildCount());

        // With the saved connection restored, the same request opens the panel and adds exactly
        // one view to the slot.
        shadowOf(cm).setActiveNetworkInfo(connected);
        panel.handleApi(ApiRequest.obtain().find(11));
        assertTrue(isShown(panel));
        assertEquals(1, slot.getChildCount());

        // Request 15 carries a JSON content string as param A and 1 as param B; once it is handled
        // the panel must be closed and its view gone from the slot.
        panel.handleApi(ApiRequest.obtain().find(15).setParamA("{\"content\":\"拥堵\"}").setParamB(1));
        assertFalse(isShown(panel));
        assertEquals(0, slot.getChildCount());
    }

    /**
     * Request 10001 returns the panel's shown state in its reply under the key "resultA".
     */
    private static boolean isShown(RGUgcReportPanelTalosComponent panel) {
        return panel.handleApi(ApiRequest.obtain().find(10001)).getBoolean("resultA");
    }
}
