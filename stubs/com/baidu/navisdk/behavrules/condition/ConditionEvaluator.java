// Stands in for the behaviour-rules engine's named condition check.
package com.baidu.navisdk.behavrules.condition;

import com.baidu.navisdk.behavrules.ConditionResult;

import java.util.List;

public interface ConditionEvaluator {
    ConditionResult isAllMatched(List<String> conditions);

    String getName();
}
