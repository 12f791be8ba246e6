/*
 * Runs the app's start under Robolectric with native graphics; the Backend rule serves the backend
 * replacement and records EventBus posts. launch resolves the manifest's launcher and builds it,
 * and the consent dialog it shows is then accepted or refused. On acceptance, awaitStartedActivity
 * steps the main looper until the splash starts another activity, which is then built by class
 * name from its intent. show leaves a text dump and a PNG for each step.
 */
package com.ralmelia.rwearth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Backend;
import com.yingyongduoduo.ad.config.AdConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start: the backend's replacement, MyApplication, the manifest's launcher, the consent,
 * the splash and the main screen. Each screen's visible texts are printed and its picture saved
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Also used for package manager lookups and for reading the shadow's queue of started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void agreeingLeadsThroughTheSplashToTheMainScreenWithItsTabs() throws Exception {
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("1-consent", consent.getWindow().getDecorView());
        // btOpen accepts the consent, which lets the splash carry on.
        consent.findViewById(R.id.btOpen).performClick();
        show("2-splash", splash.getWindow().getDecorView());

        // Under Robolectric the started activity is only recorded as an intent, so the test builds
        // the main activity from that intent itself.
        Intent next = awaitStartedActivity();
        assertTrue(splash.isFinishing());
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Idling drains work posted during setup so the fragments exist before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        show("3-main", main.getWindow().getDecorView());

        BottomNavigationView tabs = main.findViewById(R.id.containerLayout);
        // The bar has four items, the map fragment is present after setup, and the third item is
        // visible exactly when AdConfig says the scenic tab is.
        assertEquals(4, tabs.getMenu().size());
        assertNotNull(((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag("baiduMapFragment"));
        assertEquals(AdConfig.isScenicTabVisible(), tabs.getMenu().findItem(R.id.navigation_3).isVisible());

        // Each tab shows its own fragment and hides the others.
        String[] tags = {"worldFragment", "scenicListFragment", "meFragment", "baiduMapFragment"};
        // items[i] belongs to tags[i]; navigation_1 comes last, so the loop ends back on the map
        // tab.
        int[] items = {R.id.navigation_2, R.id.navigation_3, R.id.navigation_4, R.id.navigation_1};
        for (int i = 0; i < tags.length; i++) {
            tabs.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
                // Each fragment must be visible exactly when its tag is the selected tab's tag;
                // the message names both tags, so a failure shows which fragment broke the rule.
                assertEquals(tags[i] + " / " + fragment.getTag(), tags[i].equals(fragment.getTag()), fragment.isVisible());
            }
        }
    }

    @Test
    public void refusingTheConsentClosesTheApp() throws Exception {
        Activity splash = launch();
        // btClose refuses the consent, and the launcher activity must then be finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btClose).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheMainScreenLeavesThroughTheExitAd() throws Exception {
        // MainActivity is loaded by name and built directly, without the splash; a back press on
        // it must finish it.
        Intent intent = new Intent(app, Class.forName("com.ralmelia.rwearth.ui.activity.MainActivity"));
        Activity main = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Drains the main looper after setup so the consent dialog is already showing when launch
     * returns.
     */
    private Activity launch() throws ClassNotFoundException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; its class name is loaded and cast to an
        // activity class.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main thread on (the splash's timers included) until an activity is started. */
    private Intent awaitStartedActivity() throws InterruptedException {
        // Up to 200 rounds, each of 100 ms of looper time plus a 50 ms real sleep: 20 s on the
        // looper clock and about 10 s of real time before failing.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    private static void show(String name, View root) throws IOException {
        System.out.println("== " + name);
        printTexts(root);
        // Each side is at least 1 pixel because createBitmap rejects a zero size, which a root
        // that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // The target/screens directory is created on the first save.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so the recursion stops at the
        // first hidden view and skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Text views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
