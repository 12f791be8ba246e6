// Stands in for the navigation SDK's log modules: one tag per area, written through android.util.Log.
// The callers ask "may I log" and "log this" under many names; all lead to the same two methods.
package com.baidu.navisdk.util.common;

import android.util.Log;

import java.util.function.Supplier;

public enum LogModule {
    PRO_NAV, COMMON, COMMON_UI, ASR, UGC, ROUTE_RESULT, ROUTE_GUIDE, ACE, BRULE, CAR_HOME, CAR_PLATE,
    DYNA_DATA, F_BASE, JARVIS, MAP, OPEN_SDK, TALOS, TRAFFIC_LIGHT_CRUISE, VOICE_PAGE, WORKER_CENTER, B4NAV;

    public boolean isLoggable() {
        return LogUtil.LOGGABLE;
    }

    /** Writes the message (the parts after the tag, or the tag alone) at debug level. */
    public void log(String tag, Object... msg) {
        if (!isLoggable()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object m : msg) {
            sb.append(m instanceof Throwable ? Log.getStackTraceString((Throwable) m) : String.valueOf(m));
        }
        Log.d("BNav-" + name(), msg.length == 0 ? String.valueOf(tag) : tag + ": " + sb);
    }

    public boolean isEnabled() { return isLoggable(); }
    public boolean isDebugEnabled() { return isLoggable(); }
    public boolean isOpen() { return isLoggable(); }
    public boolean d() { return isLoggable(); }
    public boolean c() { return isLoggable(); }
    public boolean isDebug() { return isLoggable(); }
    public boolean isD() { return isLoggable(); }
    public boolean canLog() { return isLoggable(); }
    public boolean canTrace() { return isLoggable(); }
    public boolean canLogTagged() { return isLoggable(); }
    public boolean shouldLog() { return isLoggable(); }
    public boolean isInfoEnabled() { return isLoggable(); }
    public boolean isInfoLoggable() { return isLoggable(); }
    public boolean isTraceEnabled() { return isLoggable(); }
    public boolean isErrorEnabled() { return isLoggable(); }
    public boolean isErrorLoggable() { return isLoggable(); }
    public boolean isWarnEnabled() { return isLoggable(); }
    public boolean isWarn() { return isLoggable(); }
    public boolean isCoreLogEnabled() { return isLoggable(); }
    public boolean canLogMessage() { return isLoggable(); }
    public boolean canLogThrowable() { return isLoggable(); }

    public void d(String tag, Object... msg) { log(tag, msg); }

    /** Builds the message only when it will be written. */
    public void d(String tag, Supplier<?> msg) {
        if (isLoggable()) {
            log(tag, msg.get());
        }
    }

    public void e(String tag, Object... msg) { log(tag, msg); }
    public void c(String tag, Object... msg) { log(tag, msg); }
    public void f(String tag, Object... msg) { log(tag, msg); }
    public void i(String tag, Object... msg) { log(tag, msg); }
    public void w(String tag, Object... msg) { log(tag, msg); }
    public void debug(String tag, Object... msg) { log(tag, msg); }
    public void base(String tag, Object... msg) { log(tag, msg); }
    public void info(String tag, Object... msg) { log(tag, msg); }
    public void warn(String tag, Object... msg) { log(tag, msg); }
    public void error(String tag, Object... msg) { log(tag, msg); }
    public void trace(String tag, Object... msg) { log(tag, msg); }
    public void print(String tag, Object... msg) { log(tag, msg); }
    public void printLog(String tag, Object... msg) { log(tag, msg); }
    public void printList(String tag, Object... msg) { log(tag, msg); }
    public void printError(String tag, Object... msg) { log(tag, msg); }
    public void printException(String tag, Object... msg) { log(tag, msg); }
    public void writeLog(String tag, Object... msg) { log(tag, msg); }
    public void addLog(String tag, Object... msg) { log(tag, msg); }
    public void coreLog(String tag, Object... msg) { log(tag, msg); }
    public void logDebug(String tag, Object... msg) { log(tag, msg); }
    public void logDebugMessage(String tag, Object... msg) { log(tag, msg); }
    public void logInfo(String tag, Object... msg) { log(tag, msg); }
    public void logWarn(String tag, Object... msg) { log(tag, msg); }
    public void logError(String tag, Object... msg) { log(tag, msg); }
    public void logList(String tag, Object... msg) { log(tag, msg); }
    public void logTagged(String tag, Object... msg) { log(tag, msg); }
    public void logMessage(String tag, Object... msg) { log(tag, msg); }
    public void logThrowable(String tag, Object... msg) { log(tag, msg); }
}
