/*
 * Checks that SmartTrafficGreenLightSpeedView writes its range as low~high. Text longer than five
 * characters switches from the 20dp size to the 18dp size. The range TextView is taken as the
 * view's last child.
 */
package com.baidu.navisdk.pronavi.smallscreen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.smallscreen.speed.SmartTrafficGreenLightSpeedView;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallScreenViewsTest {

    @Test
    public void greenWaveRangeShrinksItsTextOnlyWhenLongerThanFiveCharacters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartTrafficGreenLightSpeedView view = new SmartTrafficGreenLightSpeedView(new UiContext(activity), null, 0);
        TextView range = (TextView) view.getChildAt(view.getChildCount() - 1);

        // "40~60" has five characters, so it keeps 20dp. "100~120" has seven, so it drops to 18dp.
        // Half a pixel of tolerance covers the gap between the float text size and the whole-pixel
        // dimension.
        view.setSpeedRange(40, 60);
        assertEquals("40~60", range.getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ss_navi_dimens_20dp),
                range.getTextSize(), 0.5f);

        view.setSpeedRange(100, 120);
        assertEquals("100~120", range.getText().toString());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ss_navi_dimens_18dp),
                range.getTextSize(), 0.5f);
    }
}
