/*
 * Checks through LicenseAuth whether the app is licensed for the multi_screen_navi function,
 * stores the outcome with BNSettingManager.setMiniMapLicense and reports it to an
 * IBNLicenseListener. getInstance lazily builds one instance from the context in
 * NaviContextHolder. authenticate stores the caller's listener and starts loadAuth with the single
 * ILicenseAuthListener made in the constructor, which turns the result map into a yes-or-no
 * answer. Because the caller's listener sits in one field, a second authenticate call redirects
 * where a pending result is reported.
 */
package com.baidu.navisdk.adapter.impl.base;

import android.content.Context;

import com.baidu.mapauto.auth.ILicenseAuthListener;
import com.baidu.mapauto.auth.LicenseAuth;
import com.baidu.navcore.NaviContextHolder;
import com.baidu.navisdk.adapter.IBNLicenseListener;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class LicenseAuthManager {
    private static final String TAG = "LicenseAuthManager";
    private static final String SERVICE_NAME = "lbs_universal_sdk";
    /**
     * Passed to loadAuth and also used as the key read from the result map.
     */
    private static final String FUNCTION_NAME = "multi_screen_navi";
    private Context mContext;
    private static LicenseAuthManager sInstance = null;
    /**
     * Overwritten by each authenticate call and read when the callback fires.
     */
    private IBNLicenseListener mBNLicenseListener;
    private ILicenseAuthListener mLicenseAuthListener;
    private LicenseAuth mLicenseAuth;


    private LicenseAuthManager(Context context) {
        mContext = context;
        mLicenseAuth = new LicenseAuth();
        mLicenseAuthListener = new ILicenseAuthListener() {

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.e(TAG,"onError = " +errorCode+ "----" +msg);
                // The license flag is cleared only when a listener is set, so with no listener an
                // error leaves the stored flag unchanged.
                if (mBNLicenseListener != null) {
                    BNSettingManager.setMiniMapLicense(false);
                    mBNLicenseListener.onError(errorCode, msg);
                }
            }

            @Override
            public void onSuccess(Map<String, Integer> map) {
                // A null map counts as unlicensed: the listener gets false and the flag is
                // cleared.
                if (map == null) {
                    if(mBNLicenseListener != null) {
                        mBNLicenseListener.onSuccess(false);
                        BNSettingManager.setMiniMapLicense(false);
                    }
                    return;
                }
                // This loop only logs; the decision rests solely on the FUNCTION_NAME entry.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Integer val = entry.getValue();
                    LogUtil.e(TAG , "onSuccess = " + key +" = "+val);
                }
                if (mBNLicenseListener != null) {
                    Integer value = map.get(FUNCTION_NAME);
                    // A missing entry is treated like a denial, the same as a null map.
                    if (value == null) {
                        mBNLicenseListener.onSuccess(false);
                        BNSettingManager.setMiniMapLicense(false);
                        return;
                    }

                    // 返回值为0表示拥有该功能的授权
                    boolean hasLicense = value == 0 ? true : false;
                    mBNLicenseListener.onSuccess(hasLicense);
                    BNSettingManager.setMiniMapLicense(hasLicense);
                }
            }
        };


    }

    /**
     * The context captured on the first call is kept for every later authenticate.
     */
    public static LicenseAuthManager getInstance(){
        if (sInstance == null){
            synchronized (LicenseAuthManager.class){
                if (sInstance == null){
                    Context context = NaviContextHolder.getInstance().getContext();
                    sInstance = new LicenseAuthManager(context);
                }
            }
        }
        return sInstance;
    }

    public void authenticate(String token, String secret, IBNLicenseListener listener) {
        this.mBNLicenseListener = listener;
        String cuid = "";
        HashMap<String, Object> extras = new HashMap<>();
        // The outcome arrives at mLicenseAuthListener, which reports to whichever listener the
        // field holds at that moment, not necessarily this call's.
        mLicenseAuth.loadAuth(mContext, token, cuid, secret, SERVICE_NAME, FUNCTION_NAME, 1, extras, mLicenseAuthListener);

    }
}
