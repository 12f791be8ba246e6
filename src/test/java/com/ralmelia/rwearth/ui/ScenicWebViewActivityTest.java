/*
 * Opens ScenicWebViewActivity with a ScenicSpotVO parsed from JSON and reads the URL its WebView
 * was last asked to load. The tests check that openType chooses between a bundled panorama page,
 * built from the spot's coordinates and pano id, and the spot's own url.
 */
package com.ralmelia.rwearth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.util.GsonUtil;
import com.ralmelia.rwearth.ui.activity.ScenicWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScenicWebViewActivityTest {

    /**
     * Returns the URL Robolectric's WebView shadow recorded for the first child of llWebView; no
     * page is actually fetched.
     */
    private static String open(String spotJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicWebViewActivity.class)
                .putExtra("ScenicSpotVO", GsonUtil.fromJson(spotJson, ScenicSpotVO.class));
        ScenicWebViewActivity activity = Robolectric.buildActivity(ScenicWebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.binding.llWebView.getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void openingASpotLoadsThePageItsOpenTypeNames() {
        // CacheUtils must be initialised before any activity is built, because the @Config
        // application does no setup of its own.
        CacheUtils.init(RuntimeEnvironment.getApplication());
        // For this open type, the query is built as longitude, then latitude, then panoId, and the
        // spot's url is ignored; startsWith allows further parameters after these.
        assertTrue(open("{title:'埃菲尔铁塔',openType:'GOOGLE',latitude:48.8584,longitude:2.2945,panoId:'p1',url:'https://x.example/a'}")
                .startsWith("file:///android_asset/web/panorama/google.html?longitude=2.2945&latitude=48.8584&panoId=p1"));
        // For open type URL, the spot's url is loaded unchanged.
        assertEquals("https://x.example/yun",
                open("{title:'VR',openType:'URL',tags:'720yun',url:'https://x.example/yun'}"));
        // A spot without a title but with a long description still opens.
        assertEquals("https://x.example/yun",
                open("{openType:'URL',tags:'720yun',url:'https://x.example/yun',description:'这是一段超过十个字的景点介绍文字'}"));
    }
}
