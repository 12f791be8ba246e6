package com.just.agentweb;

/**
 * Stand-in for AgentWeb's JavaScript object registry (com.just.agentweb.JsInterfaceHolder).
 */
public interface JsInterfaceHolder {
    void addJavaObject(String name, Object object);
}
