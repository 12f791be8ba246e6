package com.ralmelia.net.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralmelia.net.net.InterfaceManager.LoginInterface;
import com.ralmelia.net.net.InterfaceManager.RegisterInterface;
import com.ralmelia.net.net.common.dto.SendSmsCodeDto;
import com.ralmelia.net.net.constants.SysConfigEnum;
import com.ralmelia.net.net.event.AutoLoginEvent;
import com.ralmelia.net.net.event.ConfigEvent;
import com.ralmelia.net.net.event.DeleteUserEvent;
import com.ralmelia.net.net.event.RegisterLoginEvent;
import com.ralmelia.net.net.event.SendSMSEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void configLoadsWithoutLoginAndKeepsPaymentNeeded() throws Exception {
        LoginInterface.loadConfigs();

        assertFalse(backend.await(ConfigEvent.class).isNeedVerificationCode());
        assertTrue(backend.await(AutoLoginEvent.class).isSuccess());
        assertFalse(CacheUtils.isLogin());
        assertTrue(CacheUtils.isNeedPay());
        assertEquals(3, CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS));
        assertEquals("http://127.0.0.1:8090/images/", CacheUtils.getConfig("mapvr_image_url_prefix", ""));
    }

    @Test
    public void registeredUserLogsInButNotWithAWrongPassword() throws Exception {
        backend.signIn("13800000001", "secret");
        assertTrue(CacheUtils.isLogin());
        assertEquals("13800000001", CacheUtils.getLoginData().getUserName());
        assertEquals("secret", CacheUtils.getUserPassword().getPassword());

        LoginInterface.Login("13800000001", "wrong");
        AutoLoginEvent event = backend.await(AutoLoginEvent.class);
        assertFalse(event.isSuccess());
        assertEquals("用户名或密码错误", event.getMsg());

        LoginInterface.registerLogin2("13800000001", "other");
        assertFalse(backend.await(RegisterLoginEvent.class).isSuccess());
    }

    @Test
    public void deletingTheAccountNeedsItsPassword() throws Exception {
        backend.signIn("13800000002", "secret");

        LoginInterface.logoutAccount("wrong");
        assertFalse(backend.await(DeleteUserEvent.class).isSuccess());
        assertTrue(CacheUtils.isLogin());

        LoginInterface.logoutAccount("secret");
        assertTrue(backend.await(DeleteUserEvent.class).isSuccess());
        assertFalse(CacheUtils.isLogin());
        LoginInterface.Login("13800000002", "secret");
        assertFalse(backend.await(AutoLoginEvent.class).isSuccess());
    }

    @Test
    public void smsRegistrationTakesOnlyTheCodeSent() throws Exception {
        RegisterInterface.getVerificationCode(new SendSmsCodeDto("13800000003"));
        assertTrue(backend.await(SendSMSEvent.class).isSuccess());
        String code = backend.server.smsCode("13800000003");

        RegisterInterface.registerAndLoginBySmsCode("13800000003", "secret", code.equals("0000") ? "0001" : "0000");
        assertEquals("验证码错误", backend.await(RegisterLoginEvent.class).getMsg());

        RegisterInterface.registerAndLoginBySmsCode("13800000003", "secret", code);
        assertTrue(backend.await(RegisterLoginEvent.class).isSuccess());
        assertTrue(CacheUtils.isLogin());
    }
}
