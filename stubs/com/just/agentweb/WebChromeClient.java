package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebChromeClient base (com.just.agentweb.WebChromeClient): Android's own.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
