// Stands in for the behaviour-rules engine's condition that gates a scene's action.
package com.baidu.navisdk.behavrules.condition;

import com.baidu.navisdk.behavrules.scene.SceneContext;

public class ActionCondition extends Condition {
    public ActionCondition(SceneContext sceneContext, String type) {
        super(sceneContext, type);
    }
}
