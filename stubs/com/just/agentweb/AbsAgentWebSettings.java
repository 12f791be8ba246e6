package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's settings base (com.just.agentweb.AbsAgentWebSettings): subclasses take
 * the WebView's settings in bindAgentWebSupport through toSetting, then change them.
 */
public abstract class AbsAgentWebSettings {
    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public AbsAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }
}
