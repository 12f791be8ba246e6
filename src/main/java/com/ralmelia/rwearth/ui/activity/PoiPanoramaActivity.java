/*
 * Shows a street-view panorama or a given web page inside an embedded AgentWeb browser, with a
 * banner ad below it. initView either loads a "url" extra directly or converts the coordinates and
 * sends a street-view lookup through EventHttpClient. The EventBus subscriber then parses the
 * reply for a panorama id and builds the browser with loadWebPage. The activity stays registered
 * on EventBus from initView until onDestroy so that reply can be received, and onDestroy also
 * tears down the browser held in agentWeb.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.SharePreferenceUtils;
import com.ralmelia.rwearth.databinding.ActivityPoiPanoramaBinding;
import com.ralmelia.rwearth.event.StreetMessageEvent;
import com.ralmelia.rwearth.loading.EventHttpClient;
import com.ralmelia.rwearth.utils.CoordinateConverter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiPanoramaActivity extends BaseActivity<ActivityPoiPanoramaBinding> implements
        View.OnClickListener {


    /**
     * No "url" extra is set here, so an activity started this way always takes the street-view
     * path in initView.
     */
    public static void start(Context context, double latitude,double longitude,
                             String title) {
        Intent intent = new Intent(context, PoiPanoramaActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * Built by loadWebPage and null until then, which is why onDestroy checks it.
     */
    private AgentWeb agentWeb;

    @Override
    public void initView() {
        // The guard keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        // Missing coordinates default to 0, so a bare intent looks up latitude 0, longitude 0.
        double latitude = intent.getDoubleExtra("latitude", 0);
        double longitude = intent.getDoubleExtra("longitude", 0);

        String url = intent.getStringExtra("url");

        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        // A non-empty "url" extra takes priority and skips the coordinate lookup entirely.
        if(!TextUtils.isEmpty(url)){
            loadWebPage(url);
        }else{
            loadStreetView(latitude,longitude);
        }
    }

    /**
     * 加载街景
     */
    private void loadStreetView(double latitude,double longitude) {

        // The converter takes longitude first; its "x" and "y" results are truncated to whole
        // numbers before going into the query, e.g. 12958170.64 becomes "12958170".
        Map<String, Double> retMap = CoordinateConverter.convert(longitude, latitude);

        String baiduLatitude = retMap.get("x").intValue() + "";
        String baiduLongitude = retMap.get("y").intValue() + "";

        String url = String.format("http" +
                "://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", baiduLatitude,baiduLongitude);
        // Nothing is loaded here; the page is built only when a BaiduLocationMessageEvent reaches
        // processBaiduLocationData, the subscriber for the event type passed in this call.
        EventHttpClient.getInstance().sendRequest(url, new StreetMessageEvent.BaiduLocationMessageEvent());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
    }


    private void loadWebPage(final String url) {
        System.out.println("-----"+url);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.web_layout);
        AgentWeb.CommonBuilder builder = AgentWeb.with(this).setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator();
        builder.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String scheme = request.getUrl().toString();
                // Any navigation to a "baidumap" URL is intercepted, and returning true keeps the
                // WebView from opening it. Only the first such interception, tracked by the
                // persisted "isFirstLoad" preference, reloads the original url. Later ones are
                // swallowed, including on later launches and other pages, because the flag stays
                // false in shared preferences.
                if (!TextUtils.isEmpty(scheme) && scheme.startsWith("baidumap")) {
                    Boolean isFirstLoad = (Boolean) SharePreferenceUtils.get("isFirstLoad", true);
                    if (isFirstLoad) {
                        agentWeb.getUrlLoader().loadUrl(url);
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }
        });
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);

        PreAgentWeb build = builder.setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                // AgentWeb defaults are applied first, so the settings below override them.
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings settings = getWebSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setCacheMode(2);
                // A fixed iPhone Safari/Edge user agent, so the server sees an iOS mobile browser
                // instead of the WebView's own Android string.
                String ua = "Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) " +
                        "AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110";
                settings.setUserAgentString(ua);
            }
        }).createAgentWeb();

        // ready() prepares the browser, then go(url) starts loading and returns the instance kept
        // for the WebViewClient and onDestroy.
        build.ready();
        agentWeb = build.go(url);
    }


    /**
     * 百度街景变换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBaiduLocationData(StreetMessageEvent.BaiduLocationMessageEvent messageEvent) {
        // A failed request and an empty body both end in the same error toast, and no page is
        // loaded.
        if (messageEvent.success) {
            String result = messageEvent.result;
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
                return;
            }
            // The parsed id is appended as pid; when parsing yields "", the page still loads with
            // an empty pid.
            String street = "https://map.baidu" +
                    ".com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927" +
                    "&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + parseStreetId(result);
            loadWebPage(street);
        }else{
            Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the "ID" of the first element in the "content" array, e.g.
     * {"content":[{"ID":"abc"}]} gives "abc". Malformed JSON, a missing or empty array, a
     * non-object first element or an absent ID all give "".
     */
    private String parseStreetId(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.optJSONArray("content");
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject jsonObj = jsonArray.optJSONObject(0);
                if (jsonObj != null) {
                    return jsonObj.optString("ID");
                }
            }
        } catch (JSONException e) {

        }
        return "";
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_poi_panorama;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A banner is requested into adLinearLayout on every resume.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adLinearLayout);
        adManager.showBanner(linearLayout, this);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
