/*
 * Checks three independent widget rules against views built on the Robolectric application: the
 * rotating speed view's text size, the 2D speed dial's text colour, and how BNTitleBar reads its
 * attributes. Each test builds its own view, and no state is shared between tests.
 */
package com.baidu.navisdk.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.speed.Speed2DView;
import com.baidu.navisdk.speed.speedview.BNRotatingSpeedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// MyApplication is not in the build yet (see excluded-sources.txt)
@Config(application = Application.class)
public class SdkWidgetRulesTest {

    @Test
    public void threeDigitSpeedsShrinkExceptOnICar() {
        BNRotatingSpeedView view = new BNRotatingSpeedView(RuntimeEnvironment.getApplication());
        // A three-digit speed string gets a smaller text size than a two-digit one, as "120"
        // against "60".
        assertTrue(view.getSpeedTextSize("120") < view.getSpeedTextSize("60"));
        // In ICar mode the digit count no longer matters, and both strings get the same size.
        view.setICar(true);
        assertEquals(view.getSpeedTextSize("60"), view.getSpeedTextSize("120"));
    }

    @Test
    public void speedDialShowsTheSpeedInRedOnlyWhileOverTheLimit() {
        Application app = RuntimeEnvironment.getApplication();
        // The dial is built with a null second argument and 0, and its speed text view is found
        // inside the dial by id.
        Speed2DView dial = new Speed2DView(new UiContext(app), null, 0);
        TextView speed = dial.findViewById(R.id.bnav_rg_cp_cur_car_speed);
        // The boolean marks over-speed: true gives the over-speed colour and false the normal
        // colour, while the text stays the string as passed.
        dial.setCurSpeed("125", true, 0, "km/h");
        assertEquals("125", speed.getText().toString());
        assertEquals(app.getColor(R.color.bnav_speed_view_over_speed_text_color), speed.getCurrentTextColor());
        dial.setCurSpeed("60", false, 0, "km/h");
        assertEquals(app.getColor(R.color.bnav_speed_view_normal_speed_text_color), speed.getCurrentTextColor());
    }

    @Test
    public void titleBarTakesItsTitleAndVisibilityFromXml() {
        // An AttributeSet built in code supplies the title text and visibility as layout XML
        // would; the value "invisible" must become View.INVISIBLE on the title view.
        BNTitleBar bar = new BNTitleBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title_text, "Voice")
                .addAttribute(R.attr.title_textVisibility, "invisible")
                .build());
        TextView title = bar.findViewById(R.id.title);
        assertEquals("Voice", title.getText().toString());
        assertEquals(View.INVISIBLE, title.getVisibility());
    }
}
