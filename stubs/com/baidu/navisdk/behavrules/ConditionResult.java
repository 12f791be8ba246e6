// Stands in for the navigation SDK behaviour-rules engine's condition outcome.
package com.baidu.navisdk.behavrules;

public enum ConditionResult {
    SUCCESS,
    ERROR_RESETVALUE
}
