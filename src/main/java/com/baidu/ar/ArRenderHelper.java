/*
 * Static helpers that turn render settings into geometry and engine parameters for an AR preview:
 * frame sizes for crop or fit scaling, remapping of normalized points under CENTER_CROP, a texture
 * matrix picked by DeviceCompat camera checks, and arplay enums and maps built from scale,
 * rotation, mirror and orientation values. The methods do not call one another, except that
 * getPixelRotationWithFlip calls getPixelRotation. Results come back as return values or are
 * written into the PointF, float array or PixelReadParams the caller passes in.
 */
package com.baidu.ar;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;

import com.baidu.ar.arplay.core.engine.rotate.Orientation;
import com.baidu.ar.arplay.core.pixel.PixelReadParams;
import com.baidu.ar.arplay.core.pixel.PixelRotation;
import com.baidu.ar.arplay.core.renderer.OutputFillMode;
import com.baidu.ar.bean.MirriorType;
import com.baidu.ar.bean.RotationType;
import com.baidu.ar.bean.ScaleType;
import com.baidu.ar.bean.Size;

import java.util.HashMap;

/**
 * The class has no fields, so calls share no state and may come in any order.
 */
public class ArRenderHelper {

    // Enlarges the view size to the source aspect ratio so that it covers the whole view.
    static Size getCropFillSize(int viewWidth, int viewHeight, int sourceWidth, int sourceHeight) {
        Size size = new Size(viewWidth, viewHeight);

        // Any non-positive dimension returns the view size unchanged, which also keeps the ratio
        // divisions below from dividing by zero.
        if (viewWidth <= 0 || viewHeight <= 0 || sourceWidth <= 0 || sourceHeight <= 0) {
            return size;
        }

        float viewRatio = (float) viewWidth / (float) viewHeight;
        float sourceRatio = (float) sourceWidth / (float) sourceHeight;

        // Example: view 1080x1920 (0.5625) with source 1280x720 (about 1.78) widens to about
        // 3413x1920; the int cast truncates, and equal ratios leave the view size as it is.
        if (viewRatio < sourceRatio) {
            viewWidth = (int) (viewHeight * sourceRatio);
            size.setWidth(viewWidth);
            size.setHeight(viewHeight);
        } else if (viewRatio > sourceRatio) {
            viewHeight = (int) (viewWidth / sourceRatio);
            size.setWidth(viewWidth);
            size.setHeight(viewHeight);
        }

        return size;
    }

    // Maps a normalized point from the input frame into the output frame for CENTER_CROP scaling.
    static void adjustPointForScale(PointF pointF, boolean inputSwapped,
                                    DuMixInput input, DuMixOutput output, boolean outputSwapped) {
        // Null arguments, FIT_XY and exactly equal aspect ratios all return with the point
        // unchanged.
        if (pointF == null || input == null || output == null) {
            return;
        }
        if (ScaleType.FIT_XY == output.getScaleType()) {
            return;
        }
        // When a swapped flag is set, that frame's ratio is taken as height over width instead of
        // width over height.
        float inputRatio = inputSwapped
                ? ((float) input.getInputHeight() / input.getInputWidth())
                : ((float) input.getInputWidth() / input.getInputHeight());
        float outputRatio = outputSwapped
                ? ((float) output.getOutputHeight() / output.getOutputWidth())
                : ((float) output.getOutputWidth() / output.getOutputHeight());
        if (inputRatio == outputRatio) {
            return;
        }
        float x = pointF.x;
        float y = pointF.y;
        // Input narrower than output: only y changes, reducing to 0.5 + (y - 0.5) * outputRatio /
        // inputRatio, so the centre stays put; with inputRatio 0.5 and outputRatio 1, y 0 becomes
        // -0.5, outside 0..1. CENTER_INSIDE leaves the point as it is.
        if (inputRatio < outputRatio) {
            switch (output.getScaleType()) {
                case CENTER_CROP:
                    float ratio = 1.f / outputRatio;
                    y = ((y * 2 - 1) * (1.f / inputRatio) + ratio) / (ratio * 2);
                    break;
                case FIT_XY:
                case CENTER_INSIDE:
                default:
                    break;
            }
        } else {
            // Input wider than output: only x changes, as 0.5 + (x - 0.5) * inputRatio /
            // outputRatio; with inputRatio 2 and outputRatio 1, x 0 becomes -0.5.
            switch (output.getScaleType()) {
                case CENTER_CROP:
                    x = ((x * 2 - 1) * inputRatio + outputRatio) / (outputRatio * 2);
                    break;
                case FIT_XY:
                case CENTER_INSIDE:
                default:
                    break;
            }
        }
        pointF.set(x, y);
    }

    // Shrinks the view size to the source aspect ratio so that it fits inside the view.
    static Size getInsideFitSize(int viewWidth, int viewHeight, int sourceWidth, int sourceHeight) {
        Size size = new Size(viewWidth, viewHeight);

        // Same guard as getCropFillSize: a non-positive dimension returns the view size untouched.
        if (viewWidth <= 0 || viewHeight <= 0 || sourceWidth <= 0 || sourceHeight <= 0) {
            return size;
        }

        float viewRatio = (float) viewWidth / (float) viewHeight;
        float sourceRatio = (float) sourceWidth / (float) sourceHeight;

        // Example: view 1920x1080 (about 1.78) with a 4:3 source (about 1.33) narrows to
        // 1440x1080.
        if (viewRatio > sourceRatio) {
            viewWidth = (int) (viewHeight * sourceRatio);
            size.setWidth(viewWidth);
            size.setHeight(viewHeight);
        } else if (viewRatio < sourceRatio) {
            viewHeight = (int) (viewWidth / sourceRatio);
            size.setWidth(viewWidth);
            size.setHeight(viewHeight);
        }

        return size;
    }

    /**
     * Resets matrix, which needs at least 16 floats in OpenGL column-major order, to identity and
     * builds a texture-coordinate transform chosen by DeviceCompat checks. Each rotateM and
     * translateM post-multiplies, so a coordinate (s, t) goes through the steps in reverse call
     * order.
     */
    static void buildTextureMatrix(Context context, float[] matrix, boolean hasLeftRightReverse) {
        Matrix.setIdentityM(matrix, 0);
        // Traced on (s, t): this branch yields (1 - t, s) when hasLeftRightReverse returns early,
        // and otherwise (1 - t, 1 - s) after the Y-axis turn and the closing translation.
        if (DeviceCompat.isNexus6P() || DeviceCompat.needsCameraRotation(context)) {
            Matrix.rotateM(matrix, 0, 90f, 0f, 0f, 1f);
            Matrix.translateM(matrix, 0, 0, -1, 0);
            // Returning here skips both the Y-axis 180 turn and the trailing x translation;
            // together those two mirror s into 1 - s.
            if (hasLeftRightReverse) {
                return;
            }
            Matrix.rotateM(matrix, 0, 180f, 0f, 1f, 0f);
        } else if (DeviceCompat.isReversedCameraDevice()) {
            // Reversed-camera branch: (t, 1 - s) with hasLeftRightReverse, otherwise (t, s).
            Matrix.rotateM(matrix, 0, 270f, 0f, 0f, 1f);
            Matrix.translateM(matrix, 0, -1, 0, 0);
            if (hasLeftRightReverse) {
                return;
            }
            Matrix.rotateM(matrix, 0, 180f, 0f, 1f, 0f);
        } else {
            // Default branch: (t, 1 - s) with hasLeftRightReverse, otherwise (1 - t, 1 - s) as in
            // the first branch.
            if (hasLeftRightReverse) {
                Matrix.rotateM(matrix, 0, 270f, 0f, 0f, 1f);
            } else {
                Matrix.rotateM(matrix, 0, 90f, 0f, 0f, 1f);
                Matrix.translateM(matrix, 0, 0, -1, 0);
                Matrix.rotateM(matrix, 0, 180f, 0f, 1f, 0f);
            }
        }
        // Reached only when no early return fired; without this step s would come out in -1..0
        // instead of 0..1.
        Matrix.translateM(matrix, 0, -1, 0, 0);
    }

    /**
     * scaleType must be non-null, since a switch on null throws NullPointerException; FIT_XY and
     * CENTER_INSIDE share KeepRatioFill, and any other value yields null.
     */
    static OutputFillMode toOutputFillMode(ScaleType scaleType) {
        OutputFillMode outputFillMode = null;
        switch (scaleType) {
            case FIT_XY:
            case CENTER_INSIDE:
                outputFillMode = OutputFillMode.KeepRatioFill;
                break;
            case CENTER_CROP:
                outputFillMode = OutputFillMode.KeepRatioCrop;
                break;
            default:
                break;
        }
        return outputFillMode;
    }

    /**
     * Builds a new raw map holding the single key "orient": LANDSCAPE maps to landscape_right,
     * LANDSCAPE_REVERSE to landscape_left, and every other orientation to portrait.
     */
    static HashMap getOrientationParams(Orientation orientation) {
        HashMap map = new HashMap();
        String param;
        switch (orientation) {
            case LANDSCAPE:
                param = "landscape_right";
                break;
            case LANDSCAPE_REVERSE:
                param = "landscape_left";
                break;
            default:
                param = "portrait";
                break;
        }
        map.put("orient", param);
        return map;
    }

    /**
     * Folds a rotation and a mirror into one PixelRotation; a rotation or mirror value not matched
     * below keeps the NoRotation default.
     */
    static PixelRotation getPixelRotation(RotationType rotationType, MirriorType mirriorType) {
        PixelRotation rotation = PixelRotation.NoRotation;
        switch (rotationType) {
            case ROTATE_0:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    rotation = PixelRotation.NoRotation;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    rotation = PixelRotation.FlipVertical;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    rotation = PixelRotation.FlipHorizontal;
                }
                break;
            case ROTATE_90:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    rotation = PixelRotation.RotateRight;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    rotation = PixelRotation.RotateRightFlipVertical;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    rotation = PixelRotation.RotateRightFlipHorizontal;
                }
                break;
            // A 180 turn plus one mirror equals the mirror on the other axis, so vertical becomes
            // FlipHorizontal and horizontal becomes FlipVertical.
            case ROTATE_180:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    rotation = PixelRotation.Rotate180;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    rotation = PixelRotation.FlipHorizontal;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    rotation = PixelRotation.FlipVertical;
                }
                break;
            // 270 equals 90 plus 180, so each mirror reuses the RotateRight variant with the
            // mirror axis swapped.
            case ROTATE_270:
                if (mirriorType == MirriorType.NO_MIRRIOR) {
                    rotation = PixelRotation.RotateLeft;
                } else if (mirriorType == MirriorType.VERTICAL_MIRRIOR) {
                    rotation = PixelRotation.RotateRightFlipHorizontal;
                } else if (mirriorType == MirriorType.HORIZONTAL_MIRRIOR) {
                    rotation = PixelRotation.RotateRightFlipVertical;
                }
                break;
            default:
                break;
        }
        return rotation;
    }

    /**
     * When flip is set it overrides both other arguments and the result is FlipVertical.
     */
    static PixelRotation getPixelRotationWithFlip(boolean flip, RotationType rotationType, MirriorType mirriorType) {
        PixelRotation rotation = null;
        if (flip) {
            rotation = PixelRotation.FlipVertical;
        } else {
            rotation = getPixelRotation(rotationType, mirriorType);
        }
        return rotation;
    }

    /**
     * Picks a read rotation from DeviceCompat checks, portrait mode and whether the camera is
     * front-facing, and writes it into readParams.
     */
    static void applyPixelRotation(Context context, boolean isFront, PixelReadParams readParams) {
        PixelRotation rotation = null;
        if (DeviceCompat.isNexus6P()) {
            if (readParams.getIsPortrait()) {
                if (isFront) {
                    rotation = PixelRotation.RotateRightFlipVertical;
                } else {
                    rotation = PixelRotation.RotateRight;
                }
            } else {
                if (isFront) {
                    rotation = PixelRotation.Rotate180;
                } else {
                    rotation = PixelRotation.NoRotation;
                }
            }
        } else if (DeviceCompat.isReversedCameraDevice()) {
            if (readParams.getIsPortrait()) {
                if (isFront) {
                    rotation = PixelRotation.RotateRightFlipHorizontal;
                } else {
                    rotation = PixelRotation.RotateLeft;
                }
            } else {
                if (isFront) {
                    rotation = PixelRotation.NoRotation;
                } else {
                    rotation = PixelRotation.Rotate180;
                }
            }
        } else {
            // On other devices only a portrait, front-camera read on a device needing camera
            // rotation gets a rotation; every other case leaves rotation null.
            if (DeviceCompat.needsCameraRotation(context) && readParams.getIsPortrait() && isFront) {
                rotation = PixelRotation.RotateRightFlipVertical;
            }
        }
        // A null rotation writes nothing, so readParams keeps whatever rotation it already held.
        if (rotation != null) {
            readParams.setPixelRotate(rotation);
        }
    }
}
