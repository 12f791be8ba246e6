/*
 * Inflates the gradienter layout, sizes its LevelView to 300 by 300 pixels and draws it into
 * bitmaps, so that pixel colours can be checked before and after setTarget. NATIVE graphics mode
 * makes the canvas really rasterise, so getPixel reads drawn colours.
 */
package com.ralmelia.rwearth.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.momorufeng.dhxm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelViewTest {

    @Test
    public void bubbleTakesItsColoursFromTheLayoutAndMovesAgainstTheTilt() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.fragment_gradienter, null);
        LevelView level = root.findViewById(R.id.levelView);
        // Measure and layout must run before drawing, or the view has no size and draws nothing at
        // the sampled points; 300 matches the bitmap that draw creates.
        level.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        level.layout(0, 0, 300, 300);

        level.setTarget(0, 0);
        assertEquals(Color.parseColor("#4CAF50"), draw(level).getPixel(150, 150));

        // After setTarget(45, 0) the orange colour is expected 65 px left of the centre, at x =
        // 85, and the centre must no longer show it.
        level.setTarget(45, 0);
        Bitmap tilted = draw(level);
        assertEquals(Color.parseColor("#FF9800"), tilted.getPixel(85, 150));
        assertNotEquals(Color.parseColor("#FF9800"), tilted.getPixel(150, 150));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
