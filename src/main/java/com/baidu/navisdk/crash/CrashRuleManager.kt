/*
 * Keeps crash-interception rules in memory, mirrored as JSON in SharedPreferences, and matches an
 * uncaught throwable against them. updateRules replaces the list and saves the JSON.
 * checkException reloads the saved JSON when the list is empty, then tests each rule's log text
 * against the stack trace or its thread text against the thread name. The list is guarded by this
 * object's lock, and init must supply a context before anything can be read or saved.
 */
package com.baidu.navisdk.crash

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/// <summary>
/// 异常拦截规则管理
/// </summary>
class CrashRuleManager {
    /// <summary>
    /// 初始化
    /// </summary>
    fun init(context: Context?) {
        // A null context leaves preferences null, so every read returns null and every save or
        // clear does nothing.
        preferences = context?.getSharedPreferences(PREFERNCE_NAME, Context.MODE_PRIVATE)
    }

    private val rules = ArrayList<ExceptionRule>()
    private var preferences: SharedPreferences? = null

    /// <summary>
    /// 加载之前保存的拦截规则
    /// </summary>
    private fun loadRules(): List<ExceptionRule>? {
        // Fills the cache from saved JSON only while it is empty, passing save=false so the same
        // text is not written back. It returns a copy so callers iterate outside the lock, or null
        // when there are still no rules or anything throws.
        return try {
            synchronized(this) {
                if (rules.isEmpty()) {
                    val json = readSavedRules()
                    if (!json.isNullOrEmpty()) {
                        updateRules(JSONObject(json), false)
                    }
                }
                if (rules.isNotEmpty()) {
                    ArrayList(rules)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    @Synchronized
    private fun readSavedRules(): String? = try {
        preferences?.getString(KEY_EXCEXPTION_RULE, null)
    } catch (e: Exception) {
        null
    }

    @Synchronized
    private fun clearSavedRules() {
        try {
            preferences?.edit()?.remove(KEY_EXCEXPTION_RULE)?.apply()
        } catch (_: Exception) {
        }
    }

    @Synchronized
    private fun saveRulesJson(json: String?) {
        try {
            if (!TextUtils.isEmpty(json)) {
                preferences?.edit()?.putString(KEY_EXCEXPTION_RULE, json)?.apply()
            }
        } catch (_: Exception) {
        }
    }

    /// <summary>
    /// 更新本地拦截规则,并保存到本地
    /// </summary>
    fun updateRules(json: JSONObject?, save: Boolean = true) {
        if (json == null) {
            return
        }
        // A missing or non-array rules key clears both memory and storage, so such an object acts
        // as a reset.
        val rulesArray = json.optJSONArray(RULES)
        if (rulesArray == null) {
            clearSavedRules()
            synchronized(this) {
                rules.clear()
            }
            return
        }
        // Parse errors are printed and leave the current rules untouched. The JSON is saved only
        // when at least one rule survived; an empty result clears everything.
        runCatching {
            val tmpRules = parseRules(rulesArray)
            if (tmpRules.isEmpty()) {
                clearSavedRules()
                synchronized(this) {
                    rules.clear()
                }
            } else {
                synchronized(this) {
                    rules.clear()
                    rules.addAll(tmpRules)
                }
                if (save) saveRulesJson(json.toString())
            }
        }.onFailure { it.printStackTrace() }
    }

    private fun parseRules(jsonArray: JSONArray): List<ExceptionRule> {
        val list = ArrayList<ExceptionRule>()
        for (i in 0 until jsonArray.length()) {
            val jo = jsonArray.optJSONObject(i) ?: continue
            val rule = jo.optString(RULE, "")
            val log = jo.optString(LOG, "")
            val threadName = jo.optString(THREAD, "")
            val id = jo.optInt(ID, 0)
            // A rule is kept only if its rule text names a known match type and it has a log or
            // thread pattern. E.g. {"rule":"contains","log":"OutOfMemory"} is kept, while
            // {"rule":"like","thread":"main"} is dropped because its matchType is null. A missing
            // id becomes 0.
            if (!TextUtils.isEmpty(rule) && (!TextUtils.isEmpty(threadName) || !TextUtils.isEmpty(log))) {
                val erule = ExceptionRule(rule, log, threadName, id)
                erule.matchType?.let { _ ->
                    list.add(erule)
                }
            }
        }
        return list
    }

    fun checkException(thread: Thread, e: Throwable?): Pair<Boolean, Int> {
        return runCatching {
            // A null throwable gives an empty string here, which leads to the no-intercept result
            // below.
            val stack = Log.getStackTraceString(e)
            val clist = loadRules()
            if (clist.isNullOrEmpty() || TextUtils.isEmpty(stack)) {
                return@runCatching true to -1
            }
            // Rules are tried in list order and the first match returns (false, id), meaning
            // intercept. A rule with log text is checked only against the stack and never falls
            // back to its thread pattern.
            clist.forEach {
                it.matchType?.let { matchType ->
                    when {
                        !TextUtils.isEmpty(it.log) -> {
                            when (matchType) {
                                ExceptionRule.MatchType.EQUALS -> {
                                    // EQUALS compares the whole stack trace text, so the log must
                                    // match it exactly, line breaks included.
                                    if (stack == it.log) {
                                        return@runCatching false to it.id
                                    }
                                }
                                ExceptionRule.MatchType.CONTAINS -> {
                                    if (stack.contains(it.log)) {
                                        return@runCatching false to it.id
                                    }
                                }
                                ExceptionRule.MatchType.STARTSWITH -> {
                                    if (stack.startsWith(it.log)) {
                                        return@runCatching false to it.id
                                    }
                                }
                            }
                        }
                        !TextUtils.isEmpty(it.threadName) -> {
                            val threadName = thread.name
                            when (matchType) {
                                ExceptionRule.MatchType.EQUALS -> {
                                    if (threadName == it.threadName) {
                                        return@runCatching false to it.id
                                    }
                                }
                                ExceptionRule.MatchType.CONTAINS -> {
                                    if (threadName.contains(it.threadName)) {
                                        return@runCatching false to it.id
                                    }
                                }
                                ExceptionRule.MatchType.STARTSWITH -> {
                                    if (threadName.startsWith(it.threadName)) {
                                        return@runCatching false to it.id
                                    }
                                }
                            }
                        }
                        else -> { }
                    }
                }
            }
            // No rule matched, so (true, -1) lets the crash proceed.
            true to -1
        }.getOrElse {
            // Only Exceptions fall back to (true, -1); Errors such as OutOfMemoryError are
            // rethrown to the caller.
            if (it !is Exception) throw it
            true to -1
        }
    }


    companion object {
        const val PREFERNCE_NAME = "bn_exception_rule"
        private const val KEY_EXCEXPTION_RULE = "exception_rules"
        private const val RULES = "rules"
        private const val RULE = "rule"
        private const val LOG = "log"
        private const val THREAD = "thread"
        private const val ID = "id"
    }
}
