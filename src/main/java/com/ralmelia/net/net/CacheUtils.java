/*
 * Caches the login state in memory and, as JSON, in shared preferences: init reads it once, and
 * every setLoginData writes it back. The in-memory LoginVO supplies the token that HttpUtils adds
 * to requests, the config lookups and the feature checks. init must run before any other call,
 * because it sets the context that HttpUtils and BaseDto read.
 */
package com.ralmelia.net.net;

import android.content.Context;
import android.text.TextUtils;

import com.ralmelia.net.net.common.dto.LoginDto;
import com.ralmelia.net.net.common.vo.LoginVO;
import com.ralmelia.net.net.common.vo.UserFeatureVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.net.net.util.SharePreferenceUtils;

/**
 * Keeps, in the shared preferences, the login data (user, token, features and the server's
 * config) and the credentials of the last login.
 */
public class CacheUtils {

    private static final String LOGIN_DATA = "login_data";
    private static final String USER_PASSWORD = "user_password";

    /**
     * Application context, package-visible so HttpUtils can read the base URL resource through it.
     */
    static Context context;
    private static LoginVO loginData;

    public static void init(Context context) {
        CacheUtils.context = context.getApplicationContext();
        SharePreferenceUtils.init(CacheUtils.context);
        // A null result here is replaced by an empty LoginVO on the first getLoginData.
        loginData = GsonUtil.fromJson((String) SharePreferenceUtils.get(LOGIN_DATA, ""), LoginVO.class);
    }

    static String getApplication() {
        // Null before init, so a BaseDto built earlier carries no application.
        return context == null ? null : context.getPackageName();
    }

    public static LoginVO getLoginData() {
        // The empty LoginVO made here stays in memory only, until setLoginData stores one.
        if (loginData == null) {
            loginData = new LoginVO();
        }
        return loginData;
    }

    public static void setLoginData(LoginVO loginData) {
        CacheUtils.loginData = loginData;
        SharePreferenceUtils.put(LOGIN_DATA, GsonUtil.toJson(loginData));
    }

    public static boolean isLogin() {
        // Logged in means a non-empty token, so null and "" both count as logged out.
        return !TextUtils.isEmpty(getLoginData().getToken());
    }

    /**
     * Forgets the user, the token, the features and the saved credentials; the config stays.
     */
    public static void exitLogin() {
        // Passes on the same config map, so config lookups keep working after logout.
        setLoginData(new LoginVO().setConfigs(getLoginData().getConfigs()));
        SharePreferenceUtils.put(USER_PASSWORD, "");
    }

    public static LoginDto getUserPassword() {
        LoginDto saved = GsonUtil.fromJson((String) SharePreferenceUtils.get(USER_PASSWORD, ""), LoginDto.class);
        // Never returns null: when nothing is saved, all three fields are null.
        return saved == null ? new LoginDto(null, null, null) : saved;
    }

    static void setUserPassword(String userName, String password) {
        SharePreferenceUtils.put(USER_PASSWORD, GsonUtil.toJson(new LoginDto(userName, password, null)));
    }

    public static String getConfig(SysConfigEnum config) {
        return getLoginData().getConfig(config);
    }

    public static String getConfig(String key, String defaultValue) {
        return getLoginData().getConfig(key, defaultValue);
    }

    public static int getConfigInt(SysConfigEnum config) {
        // A missing or empty value reads as 0; any other text that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(getLoginData().getConfig(config.getKey(), "0"));
    }

    public static boolean getConfigBoolean(SysConfigEnum config) {
        return getLoginData().getConfigBoolean(config.getKey(), false);
    }

    /**
     * Payment is needed unless the server's config says otherwise.
     */
    public static boolean isNeedPay() {
        // Example: with no need_pay key the default "true" is used, giving true; "false" gives
        // false, and so does any text other than "true" in any case.
        return getLoginData().getConfigBoolean(SysConfigEnum.NEED_PAY.getKey(), true);
    }

    /**
     * True when the logged-in user holds the feature, not expired nor used up.
     */
    public static boolean canUse(FeatureEnum feature) {
        if (!isLogin() || getLoginData().getUserFeatures() == null) {
            return false;
        }
        // One valid entry for the feature is enough; entries that are expired or used up are
        // skipped.
        for (UserFeatureVO userFeature : getLoginData().getUserFeatures()) {
            if (userFeature.getFeature() == feature && userFeature.isValid()) {
                return true;
            }
        }
        return false;
    }
}
