package com.ralmelia.net.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralmelia.net.net.InterfaceManager.PayInterface;
import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.OrderStatusDto;
import com.ralmelia.net.net.common.vo.ProductVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.PayStatusEnum;
import com.ralmelia.net.net.constants.PayTypeEnum;
import com.ralmelia.net.net.event.PayEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayTest {

    @Rule
    public Backend backend = new Backend();

    private String order() throws Exception {
        PayInterface.getProductList();
        ArrayList<?> products = backend.await(ArrayList.class);
        assertEquals(3, products.size());
        PayInterface.pay(RuntimeEnvironment.getApplication(), (ProductVO) products.get(1), PayTypeEnum.ALIPAY_APP, "", "");
        return backend.await(PayEvent.class).getOrderNo();
    }

    @Test
    public void anOrderStaysUnpaidAndOpensNoFeature() throws Exception {
        backend.signIn("13800000010", "secret");
        String orderNo = order();

        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        assertEquals(PayStatusEnum.PENDING, service.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        assertTrue(service.userFeatures(new BaseDto()).getData().isEmpty());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void aPaidOrderGivesTheProductsFeature() throws Exception {
        backend.signIn("13800000011", "secret");
        String orderNo = order();
        backend.server.markPaid(orderNo);

        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        assertEquals(PayStatusEnum.PAID, service.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        CacheUtils.setLoginData(CacheUtils.getLoginData().setUserFeatures(service.userFeatures(new BaseDto()).getData()));
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void noOrderWithoutLogin() throws Exception {
        PayInterface.pay(RuntimeEnvironment.getApplication(), new ProductVO(), PayTypeEnum.WXPAY_APP, "", "");
        PayEvent event = backend.await(PayEvent.class);
        assertFalse(event.isSucceed());
        assertEquals("请先登录", event.getMsg());
    }
}
