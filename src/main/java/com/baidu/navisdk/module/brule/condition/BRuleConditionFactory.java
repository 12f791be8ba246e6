/*
 * Turns a rule's condition type code into an ActionCondition bound to the given scene context,
 * renaming the numeric codes first.
 */
package com.baidu.navisdk.module.brule.condition;

import android.text.TextUtils;

import com.baidu.navisdk.behavrules.condition.ActionCondition;
import com.baidu.navisdk.behavrules.condition.Condition;
import com.baidu.navisdk.behavrules.condition.ConditionFactory;
import com.baidu.navisdk.behavrules.scene.SceneContext;

/**
 * 行为规则条件对象工厂类
 */
public class BRuleConditionFactory implements ConditionFactory {

    @Override
    public Condition createCondition(String condType, SceneContext sceneContext) {
        // TextUtils.equals accepts null, so a null condType passes through unchanged, as does any
        // other code such as "2".
        if (TextUtils.equals(condType, "0")) {
            condType = "common_type";
        }
        if (TextUtils.equals(condType, "1")) {
            condType = "click_type";
        }
        return new ActionCondition(sceneContext, condType);
    }
}
