package com.just.agentweb;

/**
 * Stand-in for AgentWeb's built, not yet loading instance (com.just.agentweb.PreAgentWeb).
 */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
