// Stands in for the behaviour-rules engine's scene context: the action the scene runs.
package com.baidu.navisdk.behavrules.scene;

import com.baidu.navisdk.behavrules.action.ActionInfo;

public class SceneContext {
    private final ActionInfo action;

    public SceneContext(ActionInfo action) {
        this.action = action;
    }

    public ActionInfo getAction() {
        return action;
    }
}
