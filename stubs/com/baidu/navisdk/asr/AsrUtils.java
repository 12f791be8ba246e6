// Stands in for the navigation SDK's AsrUtils: whether the voice assistant may listen, i.e. whether the
// app holds the microphone permission.
package com.baidu.navisdk.asr;

import android.Manifest;

import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.util.common.PermissionUtils;

public final class AsrUtils {
    private AsrUtils() {
    }

    public static boolean hasRecordPermission() {
        return PermissionUtils.hasPermission(ActivityHolder.getInstance().getContext(), Manifest.permission.RECORD_AUDIO);
    }
}
