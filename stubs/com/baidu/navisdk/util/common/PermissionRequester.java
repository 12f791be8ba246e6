// Stands in for the navigation SDK's runtime-permission requester: request code 2 is the microphone. A
// permission already held is answered at once; otherwise the current activity asks the user, and the
// answer comes back through onRequestPermissionsResult (the host activity forwards it).
package com.baidu.navisdk.util.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

import com.baidu.navisdk.framework.ActivityHolder;

import java.util.ArrayList;

public final class PermissionRequester {
    public interface PermissionResultCallback {
        void onResult(int requestCode, boolean isGranted, ArrayList<String> unCheckedPermissions);
    }

    private static final PermissionRequester INSTANCE = new PermissionRequester();
    private final SparseArray<PermissionResultCallback> pending = new SparseArray<>();

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    private static String[] permissionsOf(int requestCode) {
        return requestCode == 2 ? new String[]{Manifest.permission.RECORD_AUDIO} : new String[0];
    }

    public void requestPermission(int requestCode, PermissionResultCallback callback) {
        String[] permissions = permissionsOf(requestCode);
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!PermissionUtils.hasPermission(ActivityHolder.getInstance().getContext(), p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty() || activity == null) {
            callback.onResult(requestCode, missing.isEmpty(), missing);
            return;
        }
        synchronized (pending) {
            pending.put(requestCode, callback);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionResultCallback callback;
        synchronized (pending) {
            callback = pending.get(requestCode);
            pending.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        callback.onResult(requestCode, denied.isEmpty(), denied);
    }
}
