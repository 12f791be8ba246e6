/*
 * Checks that the fragment adapter component makes the mask layer clickable while the fragment
 * container holds a child, and not clickable once the container is empty. The page is built by
 * hand with the ids the component looks up. create and show are called before the container
 * changes.
 */
package com.baidu.navisdk.pronavi.icar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGICarFragmentAdapterComponentTest {

    @Test
    public void maskCatchesTouchesOnlyWhileAFragmentIsOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        // The component finds the container and the mask by these ids within the page passed to
        // create.
        container.setId(R.id.bnav_fragment_container);
        View mask = new View(activity);
        mask.setId(R.id.bnav_fragment_container_mask_layer);
        page.addView(mask);
        page.addView(container);
        activity.setContentView(page);

        RGICarFragmentAdapterComponent component = new RGICarFragmentAdapterComponent(new UiContext(activity));
        component.create(0, page);
        component.show();

        // After a child is added, the looper is idled so the component can react before the check.
        container.addView(new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mask.isClickable());

        // Emptying the container lets touches pass the mask again.
        container.removeAllViews();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mask.isClickable());
    }
}
