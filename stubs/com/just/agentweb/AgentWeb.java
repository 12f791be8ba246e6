package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AgentWeb (com.just.agentweb.AgentWeb): hands on to Android's WebView, added to the
 * given parent with the given clients, settings and JavaScript objects. No progress indicator,
 * security checks or error page of its own: the WebView shows its own.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(CommonBuilder builder) {
        webView = new WebView(builder.activity);
        builder.parent.addView(webView, builder.layoutParams);
        if (builder.webViewClient != null) {
            webView.setWebViewClient(builder.webViewClient);
        }
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
        if (builder.settings != null) {
            builder.settings.bindAgentWebSupport(this);
        } else {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
        }
        if (builder.javaObjectName != null) {
            getJsInterfaceHolder().addJavaObject(builder.javaObjectName, builder.javaObject);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder getJsInterfaceHolder() {
        return (name, object) -> webView.addJavascriptInterface(object, name);
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder();
            builder.activity = activity;
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            return builder;
        }

        /**
         * Color and height are ignored here and no progress bar is shown, unlike AgentWeb, which
         * draws a progress indicator in that color and height above the page.
         */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return builder;
        }
    }

    public static class CommonBuilder {
        private Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private AbsAgentWebSettings settings;
        private String javaObjectName;
        private Object javaObject;

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /**
         * The security type is ignored in this stub; AgentWeb applies its checks to the JavaScript
         * objects it adds.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * No error layout is shown here, so a failed main frame shows the WebView's own error
         * page, unlike AgentWeb, which inflates this layout.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            return this;
        }

        /**
         * Only the last name and object are kept, so an earlier call is lost, unlike AgentWeb,
         * which keeps every object added.
         */
        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javaObjectName = name;
            javaObject = object;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
