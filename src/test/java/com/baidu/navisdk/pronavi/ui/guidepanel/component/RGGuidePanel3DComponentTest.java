/*
 * Checks that RGGuidePanel3DComponent ties its container's visibility to the guide panel mode kept
 * in the page's GuideStateStore.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.GuideStateStore;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RGGuidePanel3DComponentTest {

    @Test
    public void the3DPanelShowsOnlyWhileTheGuidePanelIsIn3D() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UiContext page = new UiContext(activity);
        FrameLayout content = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        // The container gets this id and is placed inside the content passed to create. The test
        // then watches its visibility.
        container.setId(R.id.bnav_rg_guide_panel_3d_container);
        content.addView(container);
        new RGGuidePanel3DComponent(page).create(0, content);

        // After create, setting mode 2 through the store's live data shows the container, and mode
        // 1 hides it.
        page.getStore(GuideStateStore.class).getGuidePanelModeData().setValue(2);
        assertEquals(View.VISIBLE, container.getVisibility());
        page.getStore(GuideStateStore.class).getGuidePanelModeData().setValue(1);
        assertEquals(View.GONE, container.getVisibility());
    }
}
