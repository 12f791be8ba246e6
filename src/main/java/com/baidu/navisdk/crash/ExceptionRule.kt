/*
 * One interception rule: a log or thread pattern plus the id reported on a match. The rule text is
 * turned into a match type once, at construction.
 */
package com.baidu.navisdk.crash

import android.text.TextUtils

class ExceptionRule(
    rule: String,
    val log: String,
    val threadName: String,
    val id: Int
) {
    val matchType: MatchType?

    init {
        matchType = if (!TextUtils.isEmpty(rule)) {
            MatchType.fromValue(rule)
        } else {
            null
        }
    }

    enum class MatchType(val value: String) {
        EQUALS("equals"),
        CONTAINS("contains"),
        STARTSWITH("startswith");

        companion object {
            /**
             * The comparison is exact and case-sensitive, so "Contains" yields null.
             */
            fun fromValue(text: String): MatchType? {
                for (type in values()) {
                    if (type.value == text) {
                        return type
                    }
                }
                return null
            }
        }
    }
}
