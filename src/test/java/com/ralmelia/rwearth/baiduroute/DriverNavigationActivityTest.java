package com.ralmelia.rwearth.baiduroute;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverNavigationActivityTest {

    @Test
    public void showsTheRouteGuidePageOfTheCar() {
        DriverNavigationActivity activity = Robolectric.buildActivity(DriverNavigationActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        assertTrue(page.getChildAt(0) instanceof RGRootViewFrameLayout);
    }
}
