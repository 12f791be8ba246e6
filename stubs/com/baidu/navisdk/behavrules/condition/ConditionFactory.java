// Stands in for the behaviour-rules engine's condition factory: makes a scene's condition by type.
package com.baidu.navisdk.behavrules.condition;

import com.baidu.navisdk.behavrules.scene.SceneContext;

public interface ConditionFactory {
    Condition createCondition(String condType, SceneContext sceneContext);
}
