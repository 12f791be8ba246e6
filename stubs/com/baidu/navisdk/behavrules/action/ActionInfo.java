// Stands in for the behaviour-rules engine's action record: the action's name and its parameter text.
package com.baidu.navisdk.behavrules.action;

public class ActionInfo {
    private final String name;
    private final String param;

    public ActionInfo(String name, String param) {
        this.name = name;
        this.param = param;
    }

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }
}
