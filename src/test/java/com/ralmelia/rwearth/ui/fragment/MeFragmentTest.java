/*
 * Hosts MeFragment in a bare AppCompatActivity and drives its header, setting rows and VIP button
 * through the dialogs and activities they open, with the Backend rule answering network calls.
 * Helpers chain the UI steps: register goes through the login dialog to its register dialog,
 * submit fills either form, logOut and deleteWith confirm the setting dialogs, and open builds the
 * activity started last. Replies come back on a network thread, so waitFor keeps idling the main
 * looper until a condition holds or ten seconds pass. Assertions read login state, configs and
 * feature access straight from CacheUtils.
 */
package com.ralmelia.rwearth.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.HttpUtils;
import com.ralmelia.net.net.InterfaceManager.LoginInterface;
import com.ralmelia.net.net.common.CommonApiService;
import com.ralmelia.net.net.common.dto.OrderStatusDto;
import com.ralmelia.net.net.constants.FeatureEnum;
import com.ralmelia.net.net.constants.PayStatusEnum;
import com.ralmelia.net.net.event.ConfigEvent;
import com.ralmelia.net.net.event.PayEvent;
import com.ralmelia.net.net.event.SendSMSEvent;
import com.ralmelia.rwearth.ui.activity.PayVipActivity;
import com.ralmelia.rwearth.ui.activity.ShareActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The me tab against the backend's replacement: register, log in and out, delete, share, buy.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Rule
    public Backend backend = new Backend();

    private AppCompatActivity host;
    private MeFragment me;

    @Before
    public void setUp() {
        // A plain AppCompatActivity hosts the fragment, so only MeFragment's own UI is tested.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        me = new MeFragment();
        // commitNow adds the fragment at once, so its binding exists before any test touches it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
    }

    @Test
    public void registeringLogsInAndShowsTheAccount_logOutClearsIt_logInShowsItAgain() {
        // register returns the phone number, which the header then shows as the user name.
        String user = register("13800000101");
        assertEquals(user, me.binding.tvUserName.getText().toString());
        assertEquals(View.GONE, me.binding.tvLoginHint.getVisibility());

        logOut();
        assertFalse(CacheUtils.isLogin());
        assertEquals("当前未登录", me.binding.tvUserName.getText().toString());
        // The logout row, llSetting6, is hidden while no one is logged in.
        assertEquals(View.GONE, me.binding.llSetting6.getVisibility());

        me.binding.llHeadContainer.performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        // The password matches the one register used, so logging in again succeeds.
        submit(login, user, "pw1234", null);
        waitFor(() -> !login.isShowing());
        assertEquals(user, me.binding.tvUserName.getText().toString());
    }

    @Test
    public void smsRegistrationTakesOnlyTheCodeSent() throws Exception {
        me.binding.llHeadContainer.performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.tvGoRegister).performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        EventBus.getDefault().post(new ConfigEvent(true)); // as the config does when it asks for a code
        ((EditText) register.findViewById(R.id.etPhone)).setText("13800000105");
        register.findViewById(R.id.tvGetCode).performClick();
        // await blocks until the send-code reply arrives; the server then reports which code it
        // issued for this number.
        assertTrue(backend.await(SendSMSEvent.class).isSuccess());
        String code = backend.server.smsCode("13800000105");
        EditText codeInput = register.findViewById(R.id.etVerification);

        // Picks a code different from the one sent, "0001" if "0000" was sent and "0000"
        // otherwise, so the first submit is always wrong.
        codeInput.setText(code.equals("0000") ? "0001" : "0000");
        submit(register, "13800000105", "pw1234", "pw1234");
        waitFor(() -> "用户已存在或验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CacheUtils.isLogin());
        codeInput.setText(code);
        submit(register, "13800000105", "pw1234", "pw1234");
        // A successful registration closes the login dialog under the register dialog as well,
        // which is what this waits for.
        waitFor(() -> !login.isShowing());
        assertEquals("13800000105", me.binding.tvUserName.getText().toString());
    }

    @Test
    public void loginRefusesAnEmptyPasswordAndReportsAWrongOne() {
        String user = register("13800000102");
        logOut();
        me.binding.llHeadContainer.performClick();
        Dialog login = ShadowDialog.getLatestDialog();

        submit(login, user, "", null);
        // An empty password is refused before any request, so the toast is already there without
        // waiting.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(login, user, "wrong", null);
        // A wrong password is rejected by the server, so this waits for the reply's toast.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.isShowing());
        assertEquals("当前未登录", me.binding.tvUserName.getText().toString());
    }

    @Test
    public void deletingTheAccountNeedsItsPassword() {
        String user = register("13800000103");
        deleteWith("wrong");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the account logged in.
        assertTrue(CacheUtils.isLogin());

        deleteWith("pw1234");
        waitFor(() -> "当前未登录".equals(me.binding.tvUserName.getText().toString()));
        me.binding.llHeadContainer.performClick();
        // After deletion the same number and password no longer log in.
        submit(ShadowDialog.getLatestDialog(), user, "pw1234", null);
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareScreenShowsTheConfiguredAddressAsAQrCode() throws Exception {
        LoginInterface.loadConfigs();
        // Configs load asynchronously; the share screen encodes app_download_url, so it must be
        // cached before the row is clicked.
        waitFor(() -> !CacheUtils.getConfig("app_download_url", "").isEmpty());
        me.binding.llSetting4.performClick();
        // The share row starts ShareActivity from the host, and its intent is built here into a
        // real activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The QR bitmap's pixels are decoded with ZXing to get back the encoded text.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://127.0.0.1:8090/download", text);
    }

    @Test
    public void anOrderStaysUnpaidAndTheGateShutUntilTheTestMarksItPaid() throws Exception {
        register("13800000104");
        me.binding.ivBuyVip.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        PayVipActivity pay = Robolectric.buildActivity(PayVipActivity.class, intent).setup().get();
        // Waits until the product list has loaded before choosing a payment.
        waitFor(() -> pay.binding.rvProducts.getAdapter().getItemCount() > 0);
        pay.binding.btAliy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Confirming in the dialog creates an order, and the PayEvent reply carries its number.
        String orderNo = backend.await(PayEvent.class).getOrderNo();

        // Real time passes so work on the network thread, which the looper clock does not drive,
        // can run before the order is checked.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        CommonApiService service = HttpUtils.getInstance().getService(CommonApiService.class);
        // The status query is made synchronously through the service, apart from the UI.
        assertEquals(PayStatusEnum.PENDING, service.orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        me.binding.ivBuyVip.performClick();
        // While the order is pending, the VIP button still opens the pay screen.
        assertEquals(PayVipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        backend.server.markPaid(orderNo);
        // After the order is marked paid, the feature gate opens once the app has picked up the
        // new status.
        waitFor(() -> CacheUtils.canUse(FeatureEnum.MAP_VR));
        me.binding.ivBuyVip.performClick();
        assertEquals("尊敬的用户，您当前已是VIP会员!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRowsOpenFeedbackTheDocumentsAndAbout() throws Exception {
        me.binding.llSetting1.performClick();
        Activity feedback = open();
        ((EditText) feedback.findViewById(R.id.phoneEditText)).setText("ok");
        feedback.findViewById(R.id.btCommit).performClick();
        // Three seconds of looper time let the delayed finish after a successful submit run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());

        me.binding.llSetting2.performClick();
        assertEquals("隐私政策", ((TextView) open().findViewById(R.id.tvTitle)).getText().toString());
        me.binding.llSetting3.performClick();
        assertEquals("用户协议", ((TextView) open().findViewById(R.id.tvTitle)).getText().toString());
        me.binding.llSetting5.performClick();
        Activity about = open();
        about.findViewById(R.id.rlPrivacyPolicy).performClick();
        // open(about) takes the intent started by the about screen, not by the host.
        assertEquals("第三方SDK共享清单", ((TextView) open(about).findViewById(R.id.tvTitle)).getText().toString());
    }

    private Activity open() throws Exception {
        return open(host);
    }

    /** Builds the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so calling this twice for one
        // start yields null and then a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is resolved by name through reflection, so the cast is unchecked and works
        // only for activity classes on the test classpath.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers (and so logs in) through the tab's header, the login dialog and its register dialog. */
    private String register(String user) {
        me.binding.llHeadContainer.performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.tvGoRegister).performClick();
        // The register form gets the same password twice.
        submit(ShadowDialog.getLatestDialog(), user, "pw1234", "pw1234");
        // The login dialog closing marks that registration, and the login that comes with it, have
        // finished.
        waitFor(() -> !login.isShowing());
        return user;
    }

    private void logOut() {
        me.binding.llSetting6.performClick();
        // bt_ok confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
    }

    private void deleteWith(String password) {
        me.binding.llSetting7.performClick();
        // Confirming the first dialog opens a password dialog, which becomes the latest dialog;
        // its etName field takes the password.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        ((EditText) delete.findViewById(R.id.etName)).setText(password);
        delete.findViewById(R.id.btLogin).performClick();
    }

    /** Fills the login or register form and submits it; password2 only for the register form. */
    private static void submit(Dialog form, String user, String password, String password2) {
        ((EditText) form.findViewById(R.id.etPhone)).setText(user);
        ((EditText) form.findViewById(R.id.etName)).setText(password);
        // Only the register form has a second password field, so passing null skips it for the
        // login form.
        if (password2 != null) {
            ((EditText) form.findViewById(R.id.etName2)).setText(password2);
        }
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.btLogin).performClick();
    }

    /** Runs the main looper until the condition holds: the replies come from the network thread. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before any idling, so one that already holds returns at once;
        // otherwise the loop gives up after ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Sleeping between idles gives the network thread time to post its reply, and each
                // idle then runs whatever callbacks were posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
