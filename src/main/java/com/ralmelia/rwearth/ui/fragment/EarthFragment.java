package com.ralmelia.rwearth.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebViewClient;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.PagedList;
import com.ralmelia.net.net.common.dto.OpenTypeEnum;
import com.ralmelia.net.net.common.dto.SearchScenicSpotDto;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.loading.ScenicSpotSearcher;
import com.ralmelia.rwearth.bean.Constant;
import com.ralmelia.rwearth.databinding.FragmentEarthBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.ui.activity.PanoramaListActivity;
import com.ralmelia.rwearth.ui.activity.ScenicWebViewActivity;
import com.ralmelia.rwearth.utils.StringUtils;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.utils.ImageLoader;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarthFragment extends BaseFragment<FragmentEarthBinding> implements View.OnClickListener {

    /**
     * URL last handed to the web view; set on the first load and again when a cost_share link
     * switches between the earth and moon pages.
     */
    private String currentUrl;
    /**
     * Substrings checked by isWhitelistedUrl; a navigation to any matching URL is consumed, so the
     * web view stays on its current page. It is filled in initViews, before any page can navigate.
     */
    private List<String> whitelistUrls;
    /**
     * Replaced on each loadScenicSpot call; script injection and the URL overrides reach the
     * WebView through it, so they only work after a load has run.
     */
    private AgentWeb agentWeb;

    private FragmentHandler handler;

    /**
     * Holds the fragment weakly so a queued message does not keep a finished fragment alive; once
     * the reference is cleared nothing is rescheduled and the loop ends.
     */
    private static class FragmentHandler extends Handler {

        private WeakReference<EarthFragment> fragmentRef;

        public FragmentHandler(EarthFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (this.fragmentRef.get() == null) {
                return;
            }
            EarthFragment fragment = this.fragmentRef.get();
            fragment.hideMoreIfSpotSet();

            // Re-posts message 1 after 50 ms, so once started the loop runs until the fragment is
            // gone or onDestroy empties the queue. The hasMessages check keeps at most one tick
            // pending even when onPageStarted also posts.
            if (!hasMessages(1)) {
                sendEmptyMessageDelayed(1, 50);
            }
        }
    }

    /**
     * Injection is skipped until loadScenicSpot has recorded a spot.
     */
    private void hideMoreIfSpotSet() {
        if (currentSpot != null) {
            hideMoreButtons();
        }
    }

    private void hideMoreButtons() {
        // The first load defines hideMore in the page and the second calls it. It only hides
        // 'more' elements present at that moment, which is why the handler keeps repeating it for
        // elements added later.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMore() {" +
                "var btnRight = document.getElementsByClassName('more');" +
                "for(var index = 0; index < btnRight.length; index++) {" +
                "btnRight[index].style.display = 'none';" +
                "}" +
                "}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMore()");
    }

    private boolean isWhitelistedUrl(String url) {
        if (url == null) {
            return true;
        }
        for (String whiteUrl : whitelistUrls) {
            if (url.contains(whiteUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each source is asked for page 1 with size 1, so each card shows only the first result's
     * poster. The distinct event classes route the two replies to the matching getStreetListEvent
     * overload.
     */
    private void loadStreetLists() {
        // 百度街景
        SearchScenicSpotDto dto1 = new SearchScenicSpotDto();
        dto1.setInternational(false);
        dto1.setTag("720yun");
        dto1.setPageIndex(1);
        dto1.setPageSize(1);
        ScenicSpotSearcher.searchScenicSpots(dto1, new StreetMessageEvent.EarthPanoramaList1());

        // Google街景
        SearchScenicSpotDto dto2 = new SearchScenicSpotDto();
        dto2.setInternational(true);
        dto2.setTag("google");
        dto2.setPageIndex(1);
        dto2.setPageSize(1);
        ScenicSpotSearcher.searchScenicSpots(dto2, new StreetMessageEvent.EarthPanoramaList2());
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must exist before loadScenicSpot runs, because onPageStarted posts to it.
        handler = new FragmentHandler(this);

        whitelistUrls = new ArrayList<>();
        whitelistUrls.add("https://map.baidu.com/zt/client/index");
        whitelistUrls.add("http://map.baidu.com/zt/client/index");
        whitelistUrls.add("https://itunes.apple.com/cn/app/apple-store");
        whitelistUrls.add("http://itunes.apple.com/cn/app/apple-store");
        whitelistUrls.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        whitelistUrls.add("https://clientmap.baidu.com/map/maplink.php");
        whitelistUrls.add("http://clientmap.baidu.com/map/maplink.php");

        // Preset spots carrying only a URL; shouldOverrideUrlLoading reloads one of them when a
        // cost_share link is tapped.
        baiduEarthSpot = new ScenicSpotVO()
                .setUrl("https://mapglobal.baidu.com/mapsguide/worldmap/earth?page=earth&tabname=country");

        moonSpot = new ScenicSpotVO()
                .setUrl("https://scenes.map.baidu.com/static/subpages/moon/moon.html?support_tabs=undefined&fr=wx");

        binding.bottomCard1.setOnClickListener(this);
        binding.bottomCard2.setOnClickListener(this);

        loadScenicSpot(baiduEarthSpot);

        loadStreetLists();
    }

    /**
     * GOOGLE spots get a street-view URL built from latitude, longitude and panorama id; every
     * other open type uses the spot's own URL. A fresh AgentWeb is then built in panoramaContainer
     * with the client and settings below and sent to that URL.
     */
    protected void loadScenicSpot(ScenicSpotVO spot) {
        currentSpot = spot;
        String fullUrl;
        if (TextUtils.isEmpty(spot.getTitle())) {
            fullUrl = null;
        }
        if (spot.getOpenType() == OpenTypeEnum.GOOGLE) {
            fullUrl = Constant.getGoogleStreetUrl(spot.getLatitude(), spot.getLongitude(), spot.getPanoId());
        } else if (spot.getOpenType() == OpenTypeEnum.BAIDU) {
            fullUrl = spot.getUrl();
        } else if (spot.getOpenType() == OpenTypeEnum.URL) {
            fullUrl = spot.getUrl();
        } else {
            fullUrl = spot.getUrl();
        }

        AgentWeb.CommonBuilder webBuilder = AgentWeb.with(this)
                .setAgentWebParent(binding.panoramaContainer, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                ))
                .useDefaultIndicator();
        webBuilder.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start kicks off the hide loop; if a tick is already pending, that
                // tick is kept rather than doubled.
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, 50);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Only remote URLs that contain "en90.com" or pass AppConfig.shouldProxyUrl are proxied here. Localhost
                // and bundled asset URLs always go to the default handling.
                if (!url.startsWith("http://localhost") && !url.startsWith("file:///android_asset") && (url.contains("en90.com") || AppConfig.shouldProxyUrl(url))){
                    // 请求网络的输入流
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        // 5-second connect timeout; no read timeout is set.
                        connection.setConnectTimeout(5 * 1000);
                        connection.setRequestMethod("GET");
                        int responseCode = connection.getResponseCode();
                        if (responseCode == 200){
                            InputStream inputStream = connection.getInputStream();
                            String encoding = "UTF-8";
                            String mimeType;
                            // 从服务器返回的请求头获取文件类型
                            mimeType = connection.getHeaderField("Content-Type");
                            if (StringUtils.isEmpty(mimeType)) {
                                mimeType = connection.getHeaderField("content-type");
                            }
                            if (StringUtils.isEmpty(mimeType)) {
                                mimeType = URLConnection.guessContentTypeFromStream(inputStream);
                            }
                            // 允许跨域
                            Map<String,String> responseHeads = new HashMap<>();
                            // The response carries permissive CORS headers so page scripts from
                            // other origins can read it.
                            responseHeads.put("Access-Control-Allow-Origin", "*");
                            responseHeads.put("Access-Control-Allow-Headers", "X-Requested-With");
                            responseHeads.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                            responseHeads.put("Access-Control-Allow-Credentials", "true");
                            // The open stream is handed to WebView, which reads it after this
                            // method returns; the connection is not closed here.
                            return new WebResourceResponse(mimeType, encoding, 200, "ok", responseHeads, inputStream);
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
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Checks run in order and the first match wins; returning true stops the WebView
                // from navigating.
                String tempUrl = request.getUrl().toString();
                if (TextUtils.isEmpty(tempUrl)) {
                    return true;
                }
                Log.e(ScenicWebViewActivity.class.getSimpleName(), "tempUrl = " + tempUrl);
                if (isWhitelistedUrl(tempUrl)) {
                    return true;
                }
                if (tempUrl.startsWith("baidumap://map/cost_share")) {
                    if (tempUrl.endsWith("moon.html")) {
                        currentUrl = moonSpot.getUrl();
                    } else {
                        currentUrl = baiduEarthSpot.getUrl();
                    }
                    agentWeb.getUrlLoader().loadUrl(currentUrl);
                    return true;
                }

                if (tempUrl.startsWith("baidumap://map?src=webapp.default.all.callnaopen_UCBrowser")) {
                    agentWeb.getUrlLoader().reload();
                    return true;
                }

                if (tempUrl.startsWith("baidumap://")) {
                    boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                    if (isFirstLoad) {
                        agentWeb.getUrlLoader().reload();
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }
                    return true;
                }
                // Plain web links get the library's default handling; links with any other scheme
                // are consumed.
                if (tempUrl.startsWith("http://") || tempUrl.startsWith("https://")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                return true;
            }
        });

        webBuilder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        webBuilder.setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                // Library defaults are applied first and then overridden: JavaScript and DOM
                // storage on, images loaded, HTTP cache off, and a fixed iOS Safari-style user
                // agent.
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings settings = getWebSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
            }
        });

        PreAgentWeb webCreator = webBuilder.createAgentWeb();
        // ready() has to run before go(url); go returns the AgentWeb kept in the field.
        webCreator.ready();
        currentUrl = fullUrl;
        agentWeb = webCreator.go(currentUrl);
    }

    /**
     * Set at the start of loadScenicSpot; the hide loop does nothing while it is null.
     */
    private ScenicSpotVO currentSpot;
    ScenicSpotVO baiduEarthSpot;
    ScenicSpotVO moonSpot;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.EarthPanoramaList1 event) {
        if (event != null) {
            // Returns quietly when the page or its content is missing or empty; otherwise the
            // first item's poster goes into ivMainStreet1.
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList == null || pagedList.getContent() == null) {
                return;
            }
            List<ScenicSpotVO> lists = pagedList.getContent();
            if (lists == null || lists.isEmpty()) {
                return;
            }
            // The prefix comes from the cached remote config key, falling back to the built-in
            // default, and the poster value is appended as is, e.g. prefix + "a.jpg".
            String streetImagesPrefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://api.backend.example/static/mapvr/");
            ImageLoader.loadImage(requireActivity(), streetImagesPrefix + lists.get(0).getPoster(), binding.ivMainStreet1);
        }
    }

    @Override
    public void onClick(View v) {
        // Each card opens the panorama list with its own search tag.
        switch (v.getId()) {
            case R.id.bottomCard1:
                PanoramaListActivity.startSearch(requireActivity(), "baidu");
                break;
            case R.id.bottomCard2:
                PanoramaListActivity.startSearch(requireActivity(), "google");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Emptying the queue first stops a pending tick from injecting script into the destroyed
        // WebView.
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
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_earth;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is shown again on every resume.
        adManager.showBanner(binding.adLayout, requireActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.EarthPanoramaList2 event) {
        if (event != null) {
            // Same handling as the first card, but fills ivMainStreet2.
            PagedList<ScenicSpotVO> pagedList = event.response.getData();
            if (pagedList == null || pagedList.getContent() == null) {
                return;
            }
            List<ScenicSpotVO> lists = pagedList.getContent();
            if (lists == null || lists.isEmpty()) {
                return;
            }
            String streetImagesPrefix = CacheUtils.getConfig("mapvr_image_url_prefix", "https://api.backend.example/static/mapvr/");
            ImageLoader.loadImage(requireActivity(), streetImagesPrefix + lists.get(0).getPoster(), binding.ivMainStreet2);
        }
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
