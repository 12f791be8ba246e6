/*
 * Sells membership products, runs a purchase through WeChat or Alipay app payment, then waits for
 * the server to confirm it. initView registers for events, prepares the WeChat API, picks the
 * visible pay buttons from the cached login config and requests the product list, which VipBus
 * receives. A pay button leads through startPayment's network and agreement checks to
 * PayInterface.pay. A successful PayEvent then starts pollOrderStatus, which queries the order on
 * a worker thread and posts a PayResultEvent that payResultEvent handles on the main thread. The
 * polling flag is the state shared between the UI and that worker thread.
 */
package com.ralmelia.rwearth.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.platform.comapi.util.NetworkUtil;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.BaseDto;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.DataResponse;
import com.ralmelia.net.net.HttpUtils;
import com.ralmelia.net.net.InterfaceManager.PayInterface;
import com.ralmelia.net.net.PayDao;
import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.OrderStatusDto;
import com.ralmelia.net.net.common.vo.LoginVO;
import com.ralmelia.net.net.common.vo.OrderVO;
import com.ralmelia.net.net.common.vo.ProductVO;
import com.ralmelia.net.net.common.vo.UserFeatureVO;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.PayTypeEnum;
import com.ralmelia.net.net.event.AutoLoginEvent;
import com.ralmelia.net.net.event.PayEvent;
import com.ralmelia.net.net.event.PayResultEvent;
import com.ralmelia.rwearth.dialog.AgreementDialog;
import com.ralmelia.rwearth.databinding.ActivityPayVipBinding;
import com.ralmelia.rwearth.ui.adapter.ProductAdapter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员支付
 * 微信、支付宝
 */
public class PayVipActivity extends BaseActivity<ActivityPayVipBinding> implements View.OnClickListener, IWXAPIEventHandler {
    private ProductAdapter productAdapter;

    private IWXAPI wxApi;

    /**
     * Read on each pass of the worker loop; setting it false lets the loop end after the current
     * pass.
     */
    private AtomicBoolean polling = new AtomicBoolean();

    /**
     * Runs a blocking loop off the main thread that asks for the order status until a final state
     * is reached, and reports through the event bus instead of touching views.
     */
    private void pollOrderStatus(String orderNo) {
        showLoading();
        polling.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataResponse<OrderVO> response;
                CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
                while (polling.get()) {
                    response = apiService.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO order = response.getData();
                    // Only a successful response is examined; otherwise the next pass asks again.
                    if (response.success()) {
                        DataResponse<List<UserFeatureVO>> featureResp;
                        switch (order.getPayStatus()) {
                            // On payment, the user's features are reloaded and saved into the
                            // cached login data before success is posted; if that request fails,
                            // polling continues and the status is queried again.
                            case PAID:
                                featureResp = apiService.userFeatures(new BaseDto());
                                if (featureResp.success()) {
                                    LoginVO loginData = CacheUtils.getLoginData();
                                    loginData.setUserFeatures(featureResp.getData());
                                    CacheUtils.setLoginData(loginData);
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                    polling.set(false);
                                }
                                break;
                            // An unpaid order is checked again after 3000 ms.
                            case PENDING:
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Refunded and closed orders end polling with a failure message that
                            // payResultEvent shows as a toast.
                            case REFUNDED:
                                polling.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                                break;
                            case CLOSED:
                                polling.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                                break;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * The loading indicator is dismissed in VipBus once a product list arrives.
     */
    private void loadProducts() {
        showLoading();
        PayInterface.getProductList();
    }

    /**
     * Alipay is shown unless the config flag disableAlipay is true, and WeChat only when a wxappId
     * is configured; when both are off, the Alipay button is still shown so one option remains.
     */
    private void refreshPayChannels() {
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        boolean disableWechat = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        binding.btWechat.setVisibility(View.GONE);
        binding.btAliy.setVisibility(View.GONE);
        boolean enableAlipay = !disableAlipay;
        boolean enableWeChat = !disableWechat;
        binding.btWechat.setVisibility(enableWeChat ? View.VISIBLE : View.GONE);
        binding.btAliy.setVisibility(enableAlipay ? View.VISIBLE : View.GONE);
        if (!enableWeChat && !enableAlipay) {
            binding.btAliy.setVisibility(View.VISIBLE);
        }
    }

    private void initProductList() {
        ProductAdapter adapter = new ProductAdapter(this);
        productAdapter = adapter;
        binding.rvProducts.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.rvProducts.setLayoutManager(llm);
    }

    private void initWeChatApi() {
        // The app id comes from the cached login config; the launch intent is handed to the API
        // with this activity as the handler.
        wxApi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        wxApi.handleIntent(getIntent(), this);
        wxApi.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_vip;
    }

    @Override
    public void initView() {
        super.initView();
        // Registered before any request goes out so that product and payment events are received.
        EventBus.getDefault().register(this);
        binding.btWechat.setOnClickListener(this);
        binding.btAliy.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(view -> openPrivacyPolicy(view));
        initWeChatApi();
        // Pay channels depend on the login config, so they are set before the products load.
        refreshPayChannels();
        initProductList();
        loadProducts();

        /* 提示续费 */
        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            Toast.makeText(this, "提示：当前已是会员，重复购买则为续费", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent loginEvent) {
        dismissProgress();
        if (loginEvent != null && loginEvent.isSuccess()) {
            PayInterface.getProductList();
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void openPrivacyPolicy(View v) {
        PrivacyPolicyActivity.start(this, 3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btAliy://支付宝支付
                startPayment(PayTypeEnum.ALIPAY_APP);
                break;
            case R.id.btWechat://微信支付
                startPayment(PayTypeEnum.WXPAY_APP);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the activity held by PayDao before destruction.
        PayDao.getInstance().setActivity(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Required by IWXAPIEventHandler; both callbacks do nothing, so the payment outcome comes only
     * from order-status polling.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        // A created order starts polling by its order number; a failure shows the message from the
        // event.
        if (payEvent.isSucceed()) {
            pollOrderStatus(payEvent.getOrderNo());
        } else {
            Toast.makeText(this, "" + payEvent.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent payResultEvent) {
        dismissProgress();
        // A null event is treated as a data-sync failure.
        if (payResultEvent != null) {
            if (payResultEvent.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + payResultEvent.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> vipLevels) {
        if (vipLevels != null && vipLevels.size() > 0) {
            // The middle product is preselected and half the count becomes the span: 4 products
            // select index 2 with span 2, 3 select index 1 with span 1, and a single product
            // selects index 0 with span 0.
            int spanCount = vipLevels.size() / 2;
            productAdapter.setSelectedProduct(vipLevels.get(spanCount));
            productAdapter.setSpanCount(spanCount);
            showProducts(vipLevels);
        } else {
            // No dialog is shown for an empty list once the activity is finishing.
            if (!isFinishing()) {
                showInitFailedDialog();
            }
        }
        // Ends the loading indicator from loadProducts in both branches.
        dismissProgress();
    }

    private void showProducts(List<ProductVO> products) {
        if (productAdapter != null) {
            productAdapter.setProducts(products);
        }
    }

    private void showInitFailedDialog() {
        AlertDialog ad = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadProducts();
                    }
                })
                .create();
        // Back can close the dialog, but touches outside it cannot.
        ad.setCanceledOnTouchOutside(false);
        ad.show();
    }

    private void showPaySuccessDialog() {
        // Not cancelable, so the user must confirm; confirming returns RESULT_OK to the caller and
        // closes the screen.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> onPaySuccessConfirmed(dialog, which))
                .show();
    }

    private void onPaySuccessConfirmed(DialogInterface dialog, int which) {
        setResult(RESULT_OK);
        finish();
    }

    private void startPayment(PayTypeEnum payTypeEnum) {
        // Checks run in order: network, then the agreement checkbox, then a selected product.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!binding.cbAgreement.isChecked()) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            // Confirming the agreement ticks the box and calls startPayment again, which then
            // passes this check.
            agreementDialog.setOnConfirmListener(v -> onAgreementConfirmed(payTypeEnum, v));
            agreementDialog.show();
            return;
        }

        // PayDao receives this activity and the WeChat API before pay is called.
        PayDao.getInstance().setActivity(this).setApi(wxApi);
        ProductVO product = productAdapter.getSelectedProduct();
        if (productAdapter != null && product != null) {
            PayInterface.pay(this, product, payTypeEnum, "", "");
        } else {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    private void onAgreementConfirmed(PayTypeEnum payTypeEnum, View view) {
        binding.cbAgreement.setChecked(true);
        startPayment(payTypeEnum);
    }
}
