/*
 * Robolectric tests of ArRenderHelper's size, fill-mode, point-scaling and pixel-rotation helpers,
 * each checked against worked numbers for the input.
 */
package com.baidu.ar;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import com.baidu.ar.arplay.core.pixel.PixelRotation;
import com.baidu.ar.arplay.core.renderer.OutputFillMode;
import com.baidu.ar.bean.MirriorType;
import com.baidu.ar.bean.RotationType;
import com.baidu.ar.bean.ScaleType;
import com.baidu.ar.bean.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArRenderHelperTest {

    @Test
    public void cropGrowsAndFitShrinksTheViewToTheSourceRatio() {
        // Crop fill keeps the view height and widens it to the source ratio: 1000 × 1920 / 1080 =
        // 1777.7, expected as 1777.
        Size crop = ArRenderHelper.getCropFillSize(1000, 1000, 1920, 1080);
        assertEquals(1777, crop.getWidth());
        assertEquals(1000, crop.getHeight());
        // Inside fit keeps the view width and lowers the height: 1000 × 1080 / 1920 = 562.5,
        // expected as 562.
        Size fit = ArRenderHelper.getInsideFitSize(1000, 1000, 1920, 1080);
        assertEquals(1000, fit.getWidth());
        assertEquals(562, fit.getHeight());
        // A view width of 0 is expected to give a crop width of 0.
        assertEquals(0, ArRenderHelper.getCropFillSize(0, 500, 1920, 1080).getWidth());
        // Maps each scale type to its fill mode: CENTER_CROP to KeepRatioCrop and CENTER_INSIDE to
        // KeepRatioFill.
        assertEquals(OutputFillMode.KeepRatioCrop, ArRenderHelper.toOutputFillMode(ScaleType.CENTER_CROP));
        assertEquals(OutputFillMode.KeepRatioFill, ArRenderHelper.toOutputFillMode(ScaleType.CENTER_INSIDE));
    }

    @Test
    public void centerCropMovesPointsIntoTheCroppedFrameAndFitXyLeavesThem() {
        PointF p = new PointF(0.5f, 0f);
        // A 500×1000 input in a 1000×1000 center-crop output; the point at y 0 is expected to move
        // to -0.5 while x stays at 0.5.
        ArRenderHelper.adjustPointForScale(p, false, new DuMixInput(500, 1000),
                new DuMixOutput(1000, 1000, ScaleType.CENTER_CROP), false);
        assertEquals(-0.5f, p.y, 1e-6f);
        assertEquals(0.5f, p.x, 1e-6f);

        PointF q = new PointF(0f, 0f);
        // With FIT_XY the 2000×1000 input is stretched, so the point at x 0 is expected to stay at
        // 0.
        ArRenderHelper.adjustPointForScale(q, false, new DuMixInput(2000, 1000),
                new DuMixOutput(1000, 1000, ScaleType.FIT_XY), false);
        assertEquals(0f, q.x, 1e-6f);
    }

    @Test
    public void halfTurnSwapsTheMirrorAxisAndFlipOverridesTheRotation() {
        // ROTATE_180 with a vertical mirror is expected to give FlipHorizontal, and ROTATE_270
        // with the same mirror RotateRightFlipHorizontal.
        assertEquals(PixelRotation.FlipHorizontal,
                ArRenderHelper.getPixelRotation(RotationType.ROTATE_180, MirriorType.VERTICAL_MIRRIOR));
        assertEquals(PixelRotation.RotateRightFlipHorizontal,
                ArRenderHelper.getPixelRotation(RotationType.ROTATE_270, MirriorType.VERTICAL_MIRRIOR));
        // With the flip flag true, ROTATE_90 and no mirror are expected to give FlipVertical, not
        // a rotation.
        assertEquals(PixelRotation.FlipVertical,
                ArRenderHelper.getPixelRotationWithFlip(true, RotationType.ROTATE_90, MirriorType.NO_MIRRIOR));
    }
}
