// Stands in for the behaviour-rules engine's condition of a scene: its type within the scene's context.
package com.baidu.navisdk.behavrules.condition;

import com.baidu.navisdk.behavrules.scene.SceneContext;

public abstract class Condition {
    protected final SceneContext sceneContext;
    protected final String type;

    protected Condition(SceneContext sceneContext, String type) {
        this.sceneContext = sceneContext;
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
