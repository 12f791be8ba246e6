/*
 * Displays one of five agreement or disclosure web pages, chosen by an int "type" extra, and sets
 * a matching title. Each page URL carries the app name and the COMPANY_NAME and KEFU_QQ metadata
 * as the query parameters n, gs and qq. The same three values are exposed to the page's JavaScript
 * through AppInfoBridge under the name "DuanZiObject".
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.databinding.ActivityPrivacyPolicyBinding;
import com.ralmelia.rwearth.ui.view.LollipopFixedWebView;

public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {
    //1=用户协议 2=隐私政策 3=vip协议 4=个人信息清单 5=第三方SDK共享清单
    private int policyType = 1;

    private void setTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * The type should be 1 to 5 as listed on policyType; any other value opens an empty page with
     * no title.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        if (getIntent()!=null){
            policyType = getIntent().getIntExtra("type",1);
        }
        final WebView mWebView = (LollipopFixedWebView) findViewById(R.id.webView);
        // The bridge is attached before any loadUrl, because an injected object only becomes
        // visible to scripts on the next page load.
        mWebView.addJavascriptInterface(
                new AppInfoBridge(this,
                        PublicUtil.getAppName(this),
                        PublicUtil.metadata(this,"COMPANY_NAME"),
                        PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be enabled for the page to reach the bridge at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDatabaseEnabled(true);
        //设置是否允许地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 移除系统默认注入的 JS 接口，避免被网页调用
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Each type picks its own title and page, with identical query parameters. For example,
        // type 3 shows "会员服务协议" and loads the vip_agreement page.
        if (policyType == 1) {
            setTitleText("用户协议");
            mWebView.loadUrl(String.format("http://privacy.app.example" +
                            "/user_agreement" + ".html?n=%s&gs=%s&qq=%s",
                    PublicUtil.getAppName(this),
                    PublicUtil.metadata(this, "COMPANY_NAME"),
                    PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (policyType == 2) {
            setTitleText("隐私政策");
            mWebView.loadUrl(String.format("http://privacy.app.example/earthdq_ngd" +
                            ".html?n=%s&gs=%s&qq=%s",
                    PublicUtil.getAppName(this),
                    PublicUtil.metadata(this, "COMPANY_NAME"),
                    PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (policyType == 3) {
            setTitleText("会员服务协议");
            mWebView.loadUrl(String.format("http://privacy.app.example" +
                            "/vip_agreement" + ".html?n=%s&gs=%s&qq=%s",
                    PublicUtil.getAppName(this),
                    PublicUtil.metadata(this, "COMPANY_NAME"),
                    PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (policyType == 4) {
            setTitleText("个人信息收集清单");
            mWebView.loadUrl(String.format("http://privacy.app.example" +
                            "/earthdq_personal" + ".html?n=%s&gs=%s&qq=%s",
                    PublicUtil.getAppName(this),
                    PublicUtil.metadata(this, "COMPANY_NAME"),
                    PublicUtil.metadata(this, "KEFU_QQ")));
        } else if (policyType == 5) {
            setTitleText("第三方SDK共享清单");
            mWebView.loadUrl(String.format("http://privacy.app.example" +
                            "/earthdq_ngd_other_sdk" + ".html?n=%s&gs=%s&qq=%s",
                    PublicUtil.getAppName(this),
                    PublicUtil.metadata(this, "COMPANY_NAME"),
                    PublicUtil.metadata(this, "KEFU_QQ")));
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    public static class AppInfoBridge {
        private String appName;
        private String company;
        private String kefuQQ;

        public AppInfoBridge(Context context, String appName, String company, String qq) {
            this.appName = appName;
            this.kefuQQ = qq;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQQ;
        }
    }
}
