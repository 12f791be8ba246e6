// Stands in for the AR SDK's device quirks: the Nexus 6P by its model name, a back camera mounted
// upside down (sensor turned 270 degrees), and a device whose natural orientation is landscape.
package com.baidu.ar;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

final class DeviceCompat {
    private DeviceCompat() {
    }

    static boolean isNexus6P() {
        return "Nexus 6P".equals(Build.MODEL);
    }

    static boolean isReversedCameraDevice() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return info.orientation == 270;
            }
        }
        return false;
    }

    static boolean needsCameraRotation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        boolean landscape = context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        boolean turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        return landscape != turned;
    }
}
