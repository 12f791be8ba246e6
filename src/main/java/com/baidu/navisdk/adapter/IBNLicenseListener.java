package com.baidu.navisdk.adapter;

/**
 * 鉴权结果回调
 */
public interface IBNLicenseListener {
    /**
     * 鉴权成功
     * @param licenseResult true,有此功能 false,没有此功能
     */
    void onSuccess(boolean licenseResult);

    /**
     *  鉴权失败
     * @param errorCode :错误码，请参照 ILicenseAuthListener 内的定义
     * @param errorMsg :错误描述
     */
    void onError(int errorCode, String errorMsg);
}
