/*
 * Runs each account, config and payment request on the AppExecutors pool, updates CacheUtils from
 * the answer, then posts an event with the outcome. Events are posted from the pool thread, so
 * EventBus delivers them there unless a subscriber picks another thread mode. login is the shared
 * step: it stores the answer and the credentials, and registration reuses it. Network and HTTP
 * failures come back as unsuccessful events, not as exceptions.
 */
package com.ralmelia.net.net;

import android.content.Context;

import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.LoginDto;
import com.ralmelia.net.net.common.dto.PayDto;
import com.ralmelia.net.net.common.dto.SendSmsCodeDto;
import com.ralmelia.net.net.common.vo.LoginVO;
import com.ralmelia.net.net.common.vo.OrderVO;
import com.ralmelia.net.net.common.vo.ProductVO;
import com.ralmelia.net.net.constants.PayTypeEnum;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.event.AutoLoginEvent;
import com.ralmelia.net.net.event.ConfigEvent;
import com.ralmelia.net.net.event.DeleteUserEvent;
import com.ralmelia.net.net.event.PayEvent;
import com.ralmelia.net.net.event.RegisterLoginEvent;
import com.ralmelia.net.net.event.SendSMSEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The account and payment requests. Each runs on the network executor and posts its outcome on
 * the default EventBus.
 */
public class InterfaceManager {

    /**
     * Each call asks the shared HttpUtils for the service, so the token interceptor applies.
     */
    private static CommonApiService api() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    /**
     * Logs in and keeps the login data and the credentials; false with the server's message.
     */
    private static DataResponse<LoginVO> login(String userName, String password) {
        DataResponse<LoginVO> response = api().login(new LoginDto(userName, password, null));
        if (response.success()) {
            // Replaces the whole cached LoginVO, configs included, with the server's answer; the
            // new token then signs later requests.
            CacheUtils.setLoginData(response.getData());
            // Saved only after a successful login, so getUserPassword keeps the last credentials
            // that worked.
            CacheUtils.setUserPassword(userName, password);
        }
        return response;
    }

    public static class LoginInterface {

        public static void loginInBackground(String userName, String password) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<LoginVO> response = login(userName, password);
                // Posted on success and on failure alike; msg carries the reason from the server
                // or the transport.
                EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMsg()));
            });
        }

        /**
         * Loads the server's config without a login, then posts ConfigEvent and AutoLoginEvent.
         */
        public static void loadConfigs() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<Map<String, String>> response = api().getConfigs(new BaseDto());
                if (response.success()) {
                    // setConfigs replaces the whole config map of the current login data, and the
                    // result is written back to preferences.
                    CacheUtils.setLoginData(CacheUtils.getLoginData().setConfigs(response.getData()));
                    // ConfigEvent is posted only on success; a missing or empty NEED_SMS value
                    // reads as false.
                    EventBus.getDefault().post(new ConfigEvent(CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS)));
                }
                EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMsg()));
            });
        }

        /**
         * Registers without an SMS code, then logs in.
         */
        public static void registerWithoutSmsAndLogin(String userName, String password) {
            // A null code is left out of the body; the work still runs on the pool.
            RegisterInterface.registerAndLoginBySmsCode(userName, password, null);
        }

        /**
         * Deletes the logged-in account, which needs its password; on success the login is gone.
         */
        public static void logoutAccount(String password) {
            AppExecutors.runNetworkIO(() -> {
                // The user name comes from the cache and the password from the caller.
                DataResponse<Object> response = api().deleteUser(new LoginDto(CacheUtils.getLoginData().getUserName(), password, null));
                if (response.success()) {
                    // Only on success, so a failed deletion leaves the login untouched.
                    CacheUtils.exitLogin();
                }
                EventBus.getDefault().post(new DeleteUserEvent(response.success(), response.getMsg()));
            });
        }
    }

    public static class RegisterInterface {

        public static void getVerificationCode(SendSmsCodeDto dto) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<Object> response = api().sendSmsCode(dto);
                EventBus.getDefault().post(new SendSMSEvent(response.success(), response.getMsg()));
            });
        }

        public static void registerAndLoginBySmsCode(String userName, String password, String code) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<?> response = api().register(new LoginDto(userName, password, code));
                if (response.success()) {
                    // When registration succeeds, the response is replaced by the login's, so the
                    // event reports the login; a failed registration skips the login.
                    response = login(userName, password);
                }
                EventBus.getDefault().post(new RegisterLoginEvent(response.success(), response.getMsg()));
            });
        }
    }

    public static class PayInterface {

        /**
         * Posts the products on sale as an ArrayList, empty when they could not be had.
         */
        public static void getProductList() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<List<ProductVO>> response = api().getProducts(new BaseDto());
                // A new list every time, so the event is never null; subscribers match it by its
                // class, ArrayList.
                ArrayList<ProductVO> products = new ArrayList<>();
                if (response.success() && response.getData() != null) {
                    products.addAll(response.getData());
                }
                EventBus.getDefault().post(products);
            });
        }

        /**
         * Places an order for the product; the PayEvent carries its number. Whether it gets paid
         * only the order's status tells.
         */
        public static void pay(Context context, ProductVO product, PayTypeEnum payType, String attach, String remark) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<OrderVO> response = api().pay(new PayDto(product.getId(), payType, attach, remark));
                // orderNo is null when the order failed.
                String orderNo = response.success() ? response.getData().getOrderNo() : null;
                EventBus.getDefault().post(new PayEvent(response.success(), orderNo, response.getMsg()));
            });
        }
    }
}
