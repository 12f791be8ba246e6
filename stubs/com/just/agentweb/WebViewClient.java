package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient base (com.just.agentweb.WebViewClient): Android's own.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
