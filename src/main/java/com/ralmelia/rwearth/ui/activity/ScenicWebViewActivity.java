package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebViewClient;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.common.dto.OpenTypeEnum;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.bean.Constant;
import com.ralmelia.rwearth.databinding.ActivityScenicWebviewBinding;
import com.ralmelia.rwearth.utils.StringUtils;
import com.yingyongduoduo.ad.config.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenicWebViewActivity extends BaseActivity<ActivityScenicWebviewBinding> implements View.OnClickListener {

    private WeakHandler handler;
    private AgentWeb agentWeb;
    private String url;
    private List<String> whitelist;

    private ScenicSpotVO scenicSpot;

    public static void start(Context context, ScenicSpotVO scenicSpot) {
        Intent intent = new Intent(context, ScenicWebViewActivity.class);
        intent.putExtra("ScenicSpotVO", scenicSpot);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_scenic_webview;
    }

    @Override
    public void initView() {
        super.initView();
        handler = new WeakHandler(this);
        if (getIntent() != null) {
            scenicSpot = (ScenicSpotVO) getIntent().getSerializableExtra("ScenicSpotVO");
            if (scenicSpot != null) {
                // Every tag except "baidu", including a null tag, counts as moon/earth. This one
                // flag drives the title bar background, its clickability and the intro button.
                boolean isMoonEarth = !"baidu".equalsIgnoreCase(scenicSpot.getTags());
                // GOOGLE builds a street-view URL from the coordinates and pano id. Every other
                // open type, including null, loads getUrl() as given.
                if (scenicSpot.getOpenType() == OpenTypeEnum.GOOGLE) {
                    url = Constant.getGoogleStreetUrl(scenicSpot.getLatitude(), scenicSpot.getLongitude(), scenicSpot.getPanoId());
                } else if (scenicSpot.getOpenType() == OpenTypeEnum.BAIDU) {
                    url = scenicSpot.getUrl();
                } else if (scenicSpot.getOpenType() == OpenTypeEnum.URL) {
                    url = scenicSpot.getUrl();
                } else {
                    url = scenicSpot.getUrl();
                }
                binding.rlTitleContainer.setBackgroundColor(isMoonEarth ? 0 : getResources().getColor(R.color.blue));
                binding.rlTitleContainer.setClickable(!isMoonEarth);
                binding.rlTitleContainer.setFocusable(!isMoonEarth);
                if (!TextUtils.isEmpty(scenicSpot.getTitle())) {
                    binding.tvTitle.setText(scenicSpot.getTitle());
                }
                binding.llIntroduce.setVisibility(View.GONE);
                // The intro button shows only on moon/earth pages whose description is at least 10
                // characters and longer than the title. For example, a 12-character description
                // with a 15-character title stays hidden. A null title counts as zero characters.
                binding.ivIntroduce.setVisibility(TextUtils.isEmpty(scenicSpot.getDescription()) || scenicSpot.getDescription().length() < 10 || scenicSpot.getDescription().length() <= (scenicSpot.getTitle() == null ? 0 : scenicSpot.getTitle().length()) || !isMoonEarth ? View.GONE : View.VISIBLE);
                binding.tvIntroduce.setText(scenicSpot.getDescription());
            }
        }

        // Whitelist entries are prefixes matched as substrings by isWhitelisted. Both the http and
        // https forms are listed, because matching is by plain text.
        whitelist = new ArrayList<>();
        whitelist.add("https://map.baidu.com/zt/client/index");
        whitelist.add("http://map.baidu.com/zt/client/index");
        whitelist.add("https://itunes.apple.com/cn/app/");
        whitelist.add("http://itunes.apple.com/cn/app/");
        whitelist.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        whitelist.add("https://clientmap.baidu.com/map/");
        whitelist.add("http://clientmap.baidu.com/map/");
        whitelist.add("itms-appss://apps.apple.com/cn/app/");
        // Must run after url has been set above, because initWebView loads it. If there is no
        // extra, url stays null.
        initWebView();
    }

    protected void initWebView() {
        binding.ivBack.setOnClickListener(this);
        binding.ivIntroduce.setOnClickListener(this);
        binding.ivCloseIntroduce.setOnClickListener(this);

        AgentWeb.CommonBuilder builder = AgentWeb.with(this).setAgentWebParent(binding.llWebView, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator();
        builder.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Starts the 50 ms hide loop on the first page start. The hasMessages check stops
                // each later navigation from queueing a second, parallel loop.
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 50);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String tempUrl = request.getUrl().toString();
                if (TextUtils.isEmpty(tempUrl)) {
                    return true;
                }
                Log.e(ScenicWebViewActivity.class.getSimpleName(), "tempUrl = " + tempUrl);
                // Matching is by substring, so any URL that contains a whitelist entry anywhere
                // counts as a match. Returning true tells the WebView not to load that URL itself.
                if (isWhitelisted(tempUrl)) {
                    Log.e(ScenicWebViewActivity.class.getSimpleName(), "interecptUrl = true");
                    return true;
                }
                if (tempUrl.startsWith("baidumap://map?src=webapp.default.all.callnaopen_UCBrowser")) {
                    agentWeb.getUrlLoader().reload();
                    return true;
                } else if (tempUrl.startsWith("baidumap://")) {
                    Boolean isFirstLoad = (Boolean) SharePreferenceUtils.get("isFirstLoad", true);
                    if (isFirstLoad) {
                        agentWeb.getUrlLoader().reload();
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String tempUrl = request.getUrl().toString();
                // Local and bundled asset URLs never go through the manual fetch below.
                if (!tempUrl.startsWith("http://localhost") && !tempUrl.startsWith("file:///android_asset")) {
                    // Matching requests are fetched here over HttpURLConnection instead of by the
                    // WebView, and the response is given access-control headers that allow any
                    // origin.
                    if (tempUrl.contains("en90.com") || AppConfig.shouldProxyUrl(tempUrl)) {
                        // Fetch the resource directly and return it with permissive CORS headers
                        try {
                            URL url = new URL(tempUrl);
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setConnectTimeout(5000); //设置连接超时为5秒
                            connection.setRequestMethod("GET");  //设置请求类型
                            int code = connection.getResponseCode();
                            // Only a 200 reply is passed on. Any other status, or any exception,
                            // falls through to return null, which lets the WebView request the
                            // resource itself.
                            if (code == HttpURLConnection.HTTP_OK) {
                                InputStream inputStream = connection.getInputStream();
                                String contentType = connection.getHeaderField("Content-Type");
                                // The second lookup with a lowercase name is a fallback in case
                                // the first lookup returns empty.
                                if (StringUtils.isEmpty(contentType)) {
                                    contentType = connection.getHeaderField("content-type");
                                }
                                if (StringUtils.isEmpty(contentType)) {
                                    // If the server sends no content type, the type is guessed
                                    // from the first bytes of the stream. The result may still be
                                    // null.
                                    contentType = URLConnection.guessContentTypeFromStream(inputStream);
                                }
                                Map<String, String> headers = new HashMap<>();
                                headers.put("Access-Control-Allow-Origin", "*");
                                headers.put("Access-Control-Allow-Headers", "X-Requested-With");
                                headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                                headers.put("Access-Control-Allow-Credentials", "true");
                                // The status is always reported as 200 "ok" with UTF-8, whatever
                                // the real charset of the resource is.
                                return new WebResourceResponse(contentType, "UTF-8", 200, "ok", headers, inputStream);
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (ProtocolException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings settings = getWebSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                // With LOAD_NO_CACHE, each page load goes to the network instead of the cache. The
                // fixed iPhone Safari user agent makes sites serve their mobile layout.
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
            }
        });
        PreAgentWeb preAgentWeb = builder.createAgentWeb();
        preAgentWeb.ready();
        // Loads the URL and keeps the AgentWeb instance. Click, back and hide handlers all depend
        // on this field being set.
        agentWeb = preAgentWeb.go(url);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCloseIntroduce:
                binding.llIntroduce.setVisibility(View.GONE);
                break;
            case R.id.ivIntroduce:
                // Toggles the intro panel. The close button in onClick always hides it.
                binding.llIntroduce.setVisibility(binding.llIntroduce.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears message 1 and every other pending message before the view is torn down. Otherwise
        // the loop would keep calling into a destroyed WebView until the weak reference is
        // cleared.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showBanner(binding.llAd, this);
    }

    /**
     * 判断是否在白名单中
     */
    private boolean isWhitelisted(String url) {
        if (url == null) return true;
        for (String whitelistUrl : whitelist) {
            if (url.contains(whitelistUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only a weak reference to the activity, so pending messages do not hold it in memory
     * once it is gone.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<ScenicWebViewActivity> activityRef;

        public WeakHandler(ScenicWebViewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            // Re-applies the hide rules on every tick, because page scripts can add or re-show
            // elements after the first pass.
            activityRef.get().applyHideRules();
            // Reschedules itself every 50 ms, so the hide rules run for the rest of the page's
            // life. The loop stops only when onDestroy clears the queue or the activity is
            // collected.
            if (!hasMessages(1)) {
                sendEmptyMessageDelayed(1, 50);
            }
        }
    }

    /**
     * Picks the hide rules from the open type first, then from the tag, so a GOOGLE spot never
     * reaches the tag checks. Nothing is hidden when scenicSpot is null.
     */
    private void applyHideRules() {
        if (scenicSpot != null) {
            if (scenicSpot.getOpenType() == OpenTypeEnum.GOOGLE) {
                hideGoogleOverlays();
            } else if ("720yun".equalsIgnoreCase(scenicSpot.getTags())) {
                applyAllHides();
            } else if ("baidu".equalsIgnoreCase(scenicSpot.getTags())) {
                hideBaiduLogo();
            } else {
                hideMoonEarthLogos();
            }
        }
    }

    /**
     * 隐藏谷歌街景页面的底部信息、地址信息和周边搜索
     */
    private void hideGoogleOverlays() {
        // Each pair first defines a page function and then calls it, so the definition must come
        // before the call.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('gm-style-cc');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideGoogleBottom()");
        // These functions touch only the first matching element. If none exists, the script throws
        // and that element stays visible, but later calls still run.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('gm-iv-address');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideGoogleTop()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('searchAround');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideQQSearch()");
    }

    private void hideMoonEarthLogos() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMoonLogo() {var btnRight = document.getElementById('logo');btnRight.style.display = 'none';}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMoonLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideEarthLogo() {var btnRight = document.getElementsByClassName('goto-opn');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideEarthLogo()");
        // This reuses the name hideEarthLogo and replaces the earlier definition, so the call
        // after it hides the 'more' elements instead of 'goto-opn'.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideEarthLogo() {var btnRight = document.getElementsByClassName('more');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideEarthLogo()");
    }

    private void hideBaiduLogo() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBaiduLogo() {var btnRight = document.getElementById('pano-logo');btnRight.style.display = 'none';}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBaiduLogo()");
    }

    private void hideBottomBar() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottom() {var btnRight = document.getElementsByClassName('Theme1_component_k85rpQ');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottom()");
    }

    private void hideTitleLogo() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('TitleContainer_title_3n-dyo');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogo()");
    }

    private void hideTopAuthor() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideTop() {var btnRight = document.getElementsByClassName('TitleContainer_author_3Po4nX');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideTop()");
    }

    private void hideAd() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAd() {var adDiv = document.getElementsByClassName('Ads_ads_2vcYaB');adDiv[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAd()");
    }

    /**
     * Each hide runs as its own script, so a failure in one, such as a missing element, does not
     * stop the others.
     */
    private void applyAllHides() {
        hideAd();
        hideBottomBar();
        hideTitleLogo();
        hideTopAuthor();
    }

    @Override
    public void onBackPressed() {
        // Leaves the activity only when the web view has no page of its own to go back to.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the spot after the activity is recreated, so applyHideRules still has its open
        // type and tags.
        scenicSpot = (ScenicSpotVO) savedInstanceState.getSerializable("ScenicSpotVO");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        super.onSaveInstanceState(outState);
        outState.putSerializable("ScenicSpotVO", scenicSpot);
    }
}
