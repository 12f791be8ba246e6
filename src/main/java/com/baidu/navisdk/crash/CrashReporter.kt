/*
 * Process-wide lazy singleton that decides whether an uncaught throwable ends the process. It asks
 * CrashRuleManager for a matching rule. A match is reported to a weakly held callback and
 * swallowed; no match, or a failure inside the check, rethrows the throwable wrapped in a
 * RuntimeException.
 */
package com.baidu.navisdk.crash

import android.content.Context
import com.baidu.navisdk.interfaces.CrashCallback
import org.json.JSONObject
import java.lang.ref.WeakReference

class CrashReporter private constructor() {
    fun init(context: Context?, callback: CrashCallback?) {
        ruleManager.init(context)
        // Held weakly, so once the callback is collected a matched crash is swallowed without any
        // notification.
        listener = callback?.let { WeakReference(it) }
    }

    fun updateRules(rulesJson: JSONObject?) {
        ruleManager.updateRules(rulesJson)
    }

    private val ruleManager = CrashRuleManager()
    fun reportCrash(thread: Thread, e: Throwable) {
        var doCrash = true
        try {
            val (shouldCrash, id) = ruleManager.checkException(thread, e)
            doCrash = shouldCrash
            if (!doCrash) {
                listener?.get()?.onCrash("30.0.30.1735", id.toString())
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            // doCrash turns false only after a rule matched, so an exception thrown by the
            // callback itself is printed and still does not rethrow.
            if (doCrash) {
                throw RuntimeException(e)
            }
        }
    }

    private var listener: WeakReference<CrashCallback>? = null

    companion object {
        private val instanceLazy = lazy { CrashReporter() }

        fun getInstance(): CrashReporter = instanceLazy.value
    }
}
