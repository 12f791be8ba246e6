/*
 * Shows either a bus page for a chosen city or a local subway map, selected by the intent's type
 * extra (2 for the subway map, any other value for the bus page). City lists arrive as EventBus
 * events after CityListApi fetches: CityBean feeds the bus city list and CityCodeBean the subway
 * list, and the options menu opens a city dialog from whichever list is stored. Both modes share
 * one AgentWeb view, which is created on the first load and reused afterwards. The subway page
 * reads its city code and position through a JavaScript bridge named Android. While the activity
 * lives, a self-reposting handler message keeps injecting script that hides the page's own
 * city-switch elements.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.WebChromeClient;
import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.MyApplication;
import com.ralmelia.rwearth.bean.CityBean;
import com.ralmelia.rwearth.bean.CityCodeBean;
import com.ralmelia.rwearth.bean.PoiBean;
import com.ralmelia.rwearth.dialog.CityCodeDialog;
import com.ralmelia.rwearth.databinding.ActivityWebBinding;
import com.ralmelia.rwearth.loading.CityListApi;
import com.ralmelia.rwearth.utils.CoordOffsetUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubwayBusWebViewActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * 1 selects the bus page and 2 the subway map; initView sets it from the intent.
     */
    private int type = 1;

    private AgentWeb agentWeb;

    private SubwayHandler handler;
    /**
     * Latest bus city list, with three extra cities inserted by getCityList; the change-city
     * dialog indexes into it.
     */
    private CityBean cityData;
    /**
     * Latest subway city list; while it is null, the change-city menu refetches instead of opening
     * a dialog.
     */
    private CityCodeBean cityCodeData;
    /**
     * City the bus page is built for; while it is null, loadSubwayMap does nothing.
     */
    private CityBean.DataBean.AllRealtimeCityBean selectedCity;

    /**
     * Each message hides the city elements and queues another one 50 ms later, so once started the
     * hiding repeats until onDestroy clears the queue and catches elements the page adds later.
     * The weak reference lets messages stop once the activity is collected.
     */
    private static class SubwayHandler extends Handler {

        private WeakReference<SubwayBusWebViewActivity> activityRef;

        public SubwayHandler(SubwayBusWebViewActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            // 隐藏切换城市小便利贴
            activityRef.get().hideCityButtons();
            sendEmptyMessageDelayed(1, 50);

        }

    }

    /**
     * Each pair of loads first defines a script function and then calls it; the function sets
     * display to none on every element with the given class names in the current page.
     */
    private void hideCityButtons() {
        // 隐藏切换城市小便利贴
        agentWeb.getUrlLoader().loadUrl("javascript:function hideChangeCity() {" +
                "var btnRight = document.getElementsByClassName('switch-city fg-white');" +
                "for(var i = 0; i < btnRight.length; i++) {" + "btnRight[i].style.display='none'}}");
        agentWeb.getUrlLoader().loadUrl("javascript:hideChangeCity()");
        agentWeb.getUrlLoader().loadUrl("javascript:function hideCheLaiLe() {" +
                "var btnRight = document.getElementsByClassName('ico-chelaile-container ng-scope');" +
                "for(var i = 0; i < btnRight.length; i++) {" + "btnRight[i].style.display='none'}}");
        agentWeb.getUrlLoader().loadUrl("javascript:hideCheLaiLe()");
    }

    /**
     * The retry button refetches the list for the current mode; the result comes back through
     * getCityList or getCityAdCodeList.
     */
    private void onLocateClick(View view) {
        if (type == 2) {
            CityListApi.fetchSubwayCityList();
        } else {
            CityListApi.fetchCityList();
        }
    }
    /**
     * Shows the bar and updates it below 100 and hides it at 100. Page titles replace the activity
     * title only in subway mode, where they override the title set by loadSubwayPage.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (100 != newProgress) {
                if (View.GONE == binding.progressBar.getVisibility()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(newProgress);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (type == 2) {
                setTitle(title);
            }
        }
    };

    /**
     * Picks the center flag: it is true when the current location's city name contains the chosen
     * name, for example location city 广州市 and choice 广州. In both branches the position is passed
     * as longitude followed by latitude.
     */
    private void onCityAdCodeSelected(int which) {
        CityCodeBean.CitylistBean city = cityCodeData.getCitylist().get(which);
        if (city != null) {
            if (MyApplication.getCurrentPoi() != null
                    && !TextUtils.isEmpty(MyApplication.getCurrentPoi().getCity())
                    && MyApplication.getCurrentPoi().getCity().contains(city.getCityname())) {
                loadSubwayPage(city.getCityname(), city.getAdcode(),
                        MyApplication.getCurrentPoi().getLongitude() + ","
                                + MyApplication.getCurrentPoi().getLatitude(), true);
            } else {
                loadSubwayPage(city.getCityname(), city.getAdcode(),
                        MyApplication.getCurrentPoi().getLongitude() + ","
                                + MyApplication.getCurrentPoi().getLatitude(), false);
            }
        }
    }

    /**
     * which is the index in the list shown by the dialog, so the three cities inserted by
     * getCityList are included.
     */
    private void onCitySelected(int which) {
        selectedCity = cityData.getData().getAllRealtimeCity().get(which);
        loadSubwayMap();
    }

    private void loadSubwayMap() {
        if (selectedCity != null) {
            // Fills the bus page URL with the selected city's name, id and version and the current
            // location, latitude before longitude.
            String url = String.format(
                    "http://web.chelaile.net.cn/ch5/index.html?utm_source=webapp_huawei_map&src=webapp_huawei_map&utm_medium" +
                            "=menu&hideFooter=1&gpstype=gcj&cityName=%s&cityId=%s&supportSubway=1&cityVersion=%s&lat=%s&lng=%s",
                    selectedCity.getCityName(), selectedCity.getCityId(), selectedCity.getCityVersion(),
                    MyApplication.getCurrentPoi().getLatitude(), MyApplication.getCurrentPoi().getLongitude());
            // The first load in either mode creates the AgentWeb inside webLayout at full size (-1
            // is MATCH_PARENT), with the shared web and chrome clients; later loads reuse its URL
            // loader.
            if (agentWeb == null) {
                AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                        .setAgentWebParent(binding.webLayout, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(-1, 3);
                builder.setMainFrameErrorView(R.layout.agentweb_error_page, -1);
                builder.setWebViewClient(webViewClient);
                builder.setWebChromeClient(chromeClient);
                PreAgentWeb preAgentWeb = builder.createAgentWeb();
                preAgentWeb.ready();
                agentWeb = preAgentWeb.go(url);
            } else {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            binding.btRetry.setVisibility(View.GONE);
            setTitle(selectedCity.getCityName() + "公交");
        }
    }

    /**
     * The bridge is registered before the page loads so the page's script can call it. Its values
     * are fixed when it is constructed, so a new city needs a new bridge: the else branch replaces
     * the Android object and reloads the asset so the page reads the new values.
     */
    private void loadSubwayPage(String cityName, String cityCode, String position, boolean isCenter) {
        if (agentWeb == null) {
            AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                    .setAgentWebParent(binding.webLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(-1, 3);

            builder.setMainFrameErrorView(R.layout.agentweb_error_page, -1);
            builder.setWebViewClient(webViewClient);
            builder.setWebChromeClient(chromeClient);
            builder.addJavascriptInterface("Android", new SubwayJsBridge(this, cityCode, position, isCenter));
            PreAgentWeb preAgentWeb = builder.createAgentWeb();
            preAgentWeb.ready();
            agentWeb = preAgentWeb.go("file:///android_asset/subway.html");
        } else {
            // 重新注入 JsBridge
            agentWeb.getJsInterfaceHolder().addJavaObject("Android", new SubwayJsBridge(this, cityCode, position, isCenter));
            agentWeb.getUrlLoader().loadUrl("file:///android_asset/subway.html");
        }
        setTitle(!TextUtils.isEmpty(cityName) ? cityName + "地铁路线" : "地铁路线");
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.progressBar.setVisibility(View.VISIBLE);

            // Each page start queues another hiding message, so the elements are hidden again
            // after every navigation.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 50);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancels any load that has a certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Below API 21 the URL is not read, so url stays null and the WebView handles the load
            // itself.
            String url = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                url = request.getUrl().toString();

            if (url == null)
                return false;

            // tel: links open the dialer; a failure to start it is only printed, and returning
            // true keeps the WebView from loading the link.
            if (url.startsWith("tel:")) {
                try {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse(url));
                    SubwayBusWebViewActivity.this.startActivity(dialIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("baidumap")) {
                // baidumap 链接不拦截
                return false;
            } else if (url.startsWith("http") || url.startsWith("https")
                    || url.startsWith("file") && !url.startsWith("http://m.amap.com/index/index/")) {
                // http、https 或 file 链接在 WebView 内加载
                view.loadUrl(url);
            }
            // Returning true for the remaining schemes, including any not matched above, means the
            // WebView itself does not load them.
            return true;
        }

    };


    @Override
    public void initView() {
        handler = new SubwayHandler(this);
        if (getIntent() != null) {
            // Without an intent, type stays 1 (bus page).
            type = getIntent().getIntExtra("type", 1);
        }
        EventBus.getDefault().register(this);
        binding.btRetry.setOnClickListener(this::onLocateClick);
        if (type == 2) {
            // The fetched list arrives later through getCityList or getCityAdCodeList.
            CityListApi.fetchSubwayCityList();
        } else {
            CityListApi.fetchCityList();
        }
        PoiBean currentPoi = MyApplication.getCurrentPoi();
        if (type == 2) {
            double longitude = currentPoi.getLongitude();
            double latitude = currentPoi.getLatitude();
            // Read as longitude at index 0 and latitude at index 1, as the assignments below do;
            // the position string is then built with latitude first.
            double[] newAxis = CoordOffsetUtils.offset(latitude, longitude);
            longitude = newAxis[0];
            latitude = newAxis[1];
            loadSubwayPage(currentPoi.getCity(), currentPoi.getAdcode(),
                    latitude + "," + longitude, true);
        } else {
            // This title stays until getCityList leads to loadSubwayMap, which sets the selected
            // city's name.
            setTitle("深圳公交");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityAdCodeList(CityCodeBean codeList) {
        // Stored only for the change-city dialog; no page is reloaded here.
        cityCodeData = codeList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityList(CityBean list) {
        cityData = list;
        boolean isSuccess = false;
        // Success means only that the event carries a non-null city list, even if that list is
        // empty.
        if (cityData != null && cityData.getData() != null) {
            List<CityBean.DataBean.AllRealtimeCityBean> cityList = cityData.getData().getAllRealtimeCity();
            if (cityList != null) {
                isSuccess = true;
                // Inserts three cities at positions 1 to 3, or at 0 to 2 when the list is empty.
                // Each new event inserts them again into whatever list it brings.
                int start = Math.min(1, cityList.size());
                cityList.add(start, new CityBean.DataBean.AllRealtimeCityBean().setCityName("广州").setCityId("040").setCityVersion(0));
                cityList.add(start + 1, new CityBean.DataBean.AllRealtimeCityBean().setCityName("深圳").setCityId("014").setCityVersion(0));
                cityList.add(start + 2, new CityBean.DataBean.AllRealtimeCityBean().setCityName("天津").setCityId("006").setCityVersion(0));

                // The first city in list order whose name is contained in the location's city
                // wins, for example 深圳 for location city 深圳市. With no match, selectedCity keeps
                // its earlier value, and loadSubwayMap does nothing while that value is null.
                for (CityBean.DataBean.AllRealtimeCityBean city : cityList) {
                    if (MyApplication.getCurrentPoi() != null
                            && !TextUtils.isEmpty(MyApplication.getCurrentPoi().getCity())
                            && MyApplication.getCurrentPoi().getCity().contains(city.getCityName())) {
                        selectedCity = city;
                        break;
                    }
                }
            }
        }
        if (isSuccess) {
            binding.btRetry.setVisibility(View.GONE);
            loadSubwayMap();
        } else {
            // On failure the retry button stays visible so the user can refetch through
            // onLocateClick.
            binding.btRetry.setVisibility(View.VISIBLE);
            Toast.makeText(this, "获取数据失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * JavaScript通讯对象
     */
    public class SubwayJsBridge {
        private String cityCode;
        private String position;
        private boolean isCenterFlag;//是否设置定位在中间

        /**
         * The context is not kept; only the three values the page asks for are stored.
         */
        public SubwayJsBridge(Context context, String cityCode, String position, boolean isCenter) {
            super();
            this.cityCode = cityCode;
            this.position = position;
            this.isCenterFlag = isCenter;
        }

        /**
         * 获取城市码
         */
        @JavascriptInterface
        public int getCode() {
            // An empty code falls back to 1100; a non-numeric code makes Integer.valueOf throw
            // NumberFormatException.
            if (TextUtils.isEmpty(cityCode)) {
                return 1100;
            }
            return Integer.valueOf(cityCode);
        }

        /**
         * 获取地图上的固定位置
         */
        @JavascriptInterface
        public String getPosition() {
            // Returned as the caller built it: latitude,longitude from initView and
            // longitude,latitude from onCityAdCodeSelected.
            return position;
        }

        /**
         *定位点是否设置在地图中间
         */
        @JavascriptInterface
        public boolean isCenter() {
            return isCenterFlag;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subway, menu);
        // Refresh reloads the bus page through loadSubwayMap, so it is hidden in subway mode.
        if (type == 2) {
            menu.findItem(R.id.action_refresh_location).setVisible(false);
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue ends the 50 ms hiding loop before the web view is destroyed below.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
        if (agentWeb != null) {
            agentWeb.destroy();
            agentWeb = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web history and only closes the screen when there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && (agentWeb != null && agentWeb.getWebCreator().getWebView().canGoBack())) {
            agentWeb.back();//返回上一页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (android.R.id.home == itemId) {
            finish();
            return true;
        } else if (R.id.action_change_city == itemId) {
            // The dialog gets the subway list in subway mode and the bus list otherwise, and each
            // has its own selection handler.
            if (type == 2) {
                if (cityCodeData != null) {
                    CityCodeDialog dialog = new CityCodeDialog(this, cityCodeData.getCitylist(), null);
                    dialog.setOnItemClickListener(this::onCityAdCodeSelected);
                    dialog.show();
                } else {
                    // Without data the list is refetched; the dialog can open on the next tap,
                    // after the event arrives.
                    CityListApi.fetchSubwayCityList();
                    Toast.makeText(this, "获取数据失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (cityData != null && cityData.getData() != null) {
                    CityCodeDialog dialog = new CityCodeDialog(this, null, cityData.getData().getAllRealtimeCity());
                    dialog.setOnItemClickListener(this::onCitySelected);
                    dialog.show();
                } else {
                    CityListApi.fetchCityList();
                    Toast.makeText(this, "获取数据失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (R.id.action_refresh_location == itemId) {
            // Reloads the bus page for the current selection and reads the current location again.
            loadSubwayMap();
        }
        // Returns the base result even after the item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on every resume.
        adManager.showBannerAd(binding.adLinearLayout, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
