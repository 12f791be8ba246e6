/*
 * Checks GPS and location permission, and guides the user through enabling them with confirmation
 * dialogs. The outcome is reported through PermissionResultListener. ensureGpsAndPermission first
 * checks that GPS is on and sends the user to the location settings screen if it is not; otherwise
 * it hands over to requestPermissions. requestPermissions grants at once when runtime permissions
 * do not apply or are already held. Otherwise it explains the need in a dialog and, on
 * confirmation, asks through RxPermissions. A request refused without a rationale leads to a
 * dialog that opens the app's settings page.
 */
package com.ralmelia.rwearth.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.dialog.ConfirmDialog2.ConfirmDialog;
import com.ralmelia.rwearth.dialog.ConfirmDialogListener;
import com.ralmelia.rwearth.dialog.DialogClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {

    /**
     * Both coarse and fine location must be granted for the location checks to pass.
     */
    public static String[] locationPermissions={  Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
//    跳转到应用详情设置页
    public static void openAppSettings(Fragment fragment,int i){
        // Opens this app's details page in system settings through a package: URI. The result
        // returns to the fragment's onActivityResult with request code i, and a failure to start
        // is only printed. The fragment must be attached, since its context supplies the package
        // name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        //获取包名
        String pkn = fragment.getContext().getPackageName();
        //设置跳转到包名对应的应用详情界面
        Uri uri = Uri.fromParts("package", pkn, null);
        intent.setData(uri);
        try {
            fragment.startActivityForResult(intent,i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断是是否有这个权限 判断权限的函数，接收一个 String 类型参数，代表要申请的权限
    public static boolean hasPermission(Context context, String permission){
        // Checks against the application context and is true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(),permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(Context context, String[] permissions){
            // Stops at the first missing permission, and an empty array returns true.
            for (String permission : permissions) {
                if (!hasPermission(context, permission)) {
                    return false;
                }
            }
            return true;
    }

//判断是否开启GPS以及权限
    public static void checkLocationPermission( OnLocationReadyListener listener) {
        // Calls onReady only when GPS is on and both location permissions are held. Otherwise it
        // returns with no callback and no prompt.
        if (GpsUtils.isGpsEnabled(MyApplication.getInstance()) && hasAllPermissions(MyApplication.getInstance(), locationPermissions)) {
            listener.onReady();
        }
    }
    public static String getLocationPermissionTip() {
        // isChineseLocale always returns true, so the Chinese text is the one returned.
        if (LocaleUtils.isChineseLocale()) {
            return "位置信息权限";
        } else {
            return "Location permission";
        }
    }
    //申请权限
    public static void ensureGpsAndPermission(Fragment fragment, PermissionUtils.PermissionResultListener listener) {
        // The fragment must be attached, because its context and resources are used to build the
        // dialogs.
        Context context=fragment.getContext();
        if (!GpsUtils.isGpsEnabled(context)) {
            ConfirmDialog exitDialog = new ConfirmDialog(context, fragment.getResources().getString(R.string.Tip), fragment.getResources().getString(R.string.Gps_Tip), fragment.getResources().getString(R.string.Oppo));
            exitDialog.setCancelText(fragment.getResources().getString( R.string.Cancel));
            exitDialog.setListener(new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    fragment.startActivity(intent);
                }
                @Override
                public void onCancel() {
                }
            });
            // This branch never calls the listener, so the caller gets no result until it checks
            // again, for example after returning from settings.
            exitDialog.showDialog(false);
        } else {
            requestPermissions(fragment, getLocationPermissionTip(), locationPermissions, listener);
        }
    }
    public static void requestPermissions(Fragment fragment, String permissionTip, String[] permissions, PermissionUtils.PermissionResultListener listener ) {
        Context context = fragment.getContext();
        // Below Android 6.0 permissions are granted at install time, so success is reported
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onGranted();
        } else {
            if (hasAllPermissions(context, permissions)) {
                listener.onGranted();
            } else {
        // The system request starts only from this dialog's confirm button.
        ConfirmDialog exitDialog = new ConfirmDialog(context, context.getResources().getString(R.string.Permission_Request), "地图定位功能需要获得位置权限，请打开该权限，否则无法正常使用", context.getResources().getString(R.string.Award));
                exitDialog.setCancelText(context.getResources().getString( R.string.Cancel ));
                exitDialog.setListener(new DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // requestEachCombined emits one combined result for all the permissions,
                        // and it counts as granted only if every permission was.
                        new RxPermissions(fragment).requestEachCombined(permissions).subscribe(result -> {
                            // granted leads to granted, a rationale to a toast plus denied, and
                            // anything else to denied plus a dialog offering the app settings screen.
                            if (result.granted) {
                                listener.onGranted();
                            } else if(result.shouldShowRequestPermissionRationale) {
                                Toast.makeText(context, context.getResources().getString( R.string.Authorization_failure), Toast.LENGTH_SHORT).show();

                                listener.onDenied();
                            } else {
                                // When no rationale is due after a refusal, the system prompt will
                                // not appear again, so the settings screen is the remaining route.
                                // onDenied is reported before that dialog is shown.
                                listener.onDenied();
                       ConfirmDialog exitDialog = new ConfirmDialog(context, context.getResources().getString(R.string.Permission_Request), context.getResources().getString(R.string.Please_grant) + permissionTip + context.getResources().getString(R.string.permission_Settings), context.getResources().getString(R.string.Setting));
                                exitDialog.setCancelText(context.getResources().getString(R.string.Cancel));
                                exitDialog.setListener(new DialogClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        openAppSettings(fragment, 9001);
                                    }
                                });
                                exitDialog.showDialog(false);
                            }
                        });
                    }
                });
                exitDialog.showDialog(false);
            }
        }

    }



    public interface OnLocationReadyListener {
        void onReady();
    }

    //请求权限结果回调
    public interface PermissionResultListener {
        void onGranted();
        void onDenied();
    }

    /**
     * A no-op implementation, so callers can override only the callback they need.
     */
    public static class SimplePermissionResultListener implements PermissionResultListener {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied() {
        }
    }
}
