// Stands in for the navigation SDK's bridge to the host app's account and services: no one is signed
// in here, the host offers no cloud bundle, city or deep links.
package com.baidu.navisdk.framework;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.framework.interfaces.InitListener;
import com.baidu.navisdk.module.init.ModuleInit;

public final class AccountHelper {
    private AccountHelper() {
    }

    public static boolean isLogin() {
        return false;
    }

    public static String getBduss() {
        return "";
    }

    /** The host's cloud settings for the SDK; none here. */
    public static Bundle getCloudConfigBundle() {
        return null;
    }

    /** The city the host located; 0 when unknown. */
    public static int getCityId() {
        return 0;
    }

    public static boolean isDuplexMode() {
        return false;
    }

    /** Tells the host of the HD map service's state; no host listens here. */
    public static void notifyHdService(int state, Object data) {
    }

    /** Asks the host to open a deep link; false: the host has none. */
    public static boolean openDeepLink(String target) {
        return false;
    }

    /** Answers the listener on the main thread: success once the engine is ready, else failure. */
    public static void registerInitListener(Context context, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ModuleInit.isNavReady()) {
                listener.initSuccess(false);
            } else {
                listener.initFailed(0);
            }
        });
    }

    /** The signed-in user's zid; empty, no one is signed in. */
    public static String getZid() {
        return "";
    }

    /** The signed-in user's key; 0, no one is signed in. */
    public static int getUserKey() {
        return 0;
    }

    /** Asks the host for the user's car plates; this host has no plates service, so no answer comes. */
    public static void requestPlates(Bundle params, com.baidu.navisdk.module.plate.PlateCallback callback) {
    }

    /** Asks the host to sign the user in; sign-in is not offered here, so the callback is never told. */
    public static void requestLogin(com.baidu.navisdk.framework.interfaces.account.AccountCallback callback) {
    }

    /** The digital appearance the user picked in the host; none here. */
    public static Object getCurrentAppearance() {
        return null;
    }

    /** Whether the app holds the permission; for the overlay setting, whether it may draw overlays. */
    public static boolean hasPermission(String permission) {
        Context context = com.baidu.navisdk.framework.ActivityHolder.getInstance().getContext();
        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)) {
            return context != null && android.provider.Settings.canDrawOverlays(context);
        }
        return com.baidu.navisdk.util.common.PermissionUtils.hasPermission(context, permission);
    }

    /** The host app runs in full mode here, never in its limited (basic) mode. */
    public static boolean isLimitedMode() {
        return false;
    }

    /** The host app's virtual-human panels (a renderer this build lacks): none. */
    public static Object getYeYouYouPanel() {
        return null;
    }

    public static Object getDigitalHumanPanel(String digitalId, String digitalType) {
        return null;
    }

    /** Closes the host's account dialogs; the host shows none here. */
    public static void dismissAll() {
    }

    /** Asks the host to run one of its actions (15: open the args' url in its web page); the host has none. */
    public static void callHost(int action, Bundle args) {
    }
}
