/*
 * Turns the main looper's message log lines into start and end events for registered listeners.
 * Adding the first listener installs a Printer on the main Looper, and removing the last one
 * uninstalls it. The Printer inspects only the first line it receives to decide whether the log
 * format is usable. Each listener's running flag keeps that listener's starts and ends paired.
 * Every public method here is marked for the UI thread.
 */
package com.baidu.navisdk.monitor;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import java.util.HashSet;

/**
 * 1. 管理监听器列表
 * 2. 注册消息打印器
 * 3. 分析是否为开始、结束消息，调度监听器
 */
public class LooperMessageMonitor {

  public static LooperMessageMonitor getInstance() {
    return MonitorHolder.INSTANCE;
  }

  private boolean messageLoggingActive = false;

  private final HashSet<MonitorListener> listeners = new HashSet<>();

  // 通过首条日志判断格式：'>' 表示消息开始分发，'<' 表示消息分发结束
  private final Printer messagePrinter = new Printer() {
    // headerChecked is set once, and logging never changes after that, so a first line that does
    // not start with '>' or '<' turns off event dispatch for this Printer for good.
    boolean headerChecked = false;
    boolean logging = false;

    @Override
    public void println(String message) {
      if (!headerChecked) {
        if (!TextUtils.isEmpty(message)) {
          char firstChar = message.charAt(0);
          logging = (firstChar == '>' || firstChar == '<');
        }
        headerChecked = true;
      }
      if (logging) {
        // Any line not starting with '>', including an empty one, counts as an end.
        boolean start = (!TextUtils.isEmpty(message) && message.charAt(0) == '>');
        notifyListeners(start);
      }
    }
  };

  @UiThread
  public void removeListener(MonitorListener monitorListener) {
    if (monitorListener == null) {
      return;
    }
    listeners.remove(monitorListener);
    // Clear the running state, as the end message may no longer reach this listener.
    monitorListener.running = false;
    if (listeners.isEmpty()) {
      stopMessageLogging();
    }
  }

  public boolean isEnabled() {
    return true;
  }

  @UiThread
  public void stopMessageLogging() {
    if (!isEnabled()) {
      return;
    }
    if (messageLoggingActive) {
      messageLoggingActive = false;
      Looper.getMainLooper().setMessageLogging(null);
    }
  }

  @UiThread
  public void addListener(MonitorListener monitorListener) {
    if (monitorListener == null) {
      return;
    }
    if (listeners.isEmpty()) {
      startMessageLogging();
    }
    listeners.add(monitorListener);
  }

  @UiThread
  public void startMessageLogging() {
    if (!isEnabled()) {
      return;
    }
    if (!messageLoggingActive) {
      messageLoggingActive = true;
      Looper.getMainLooper().setMessageLogging(messagePrinter);
    }
  }

  @UiThread
  private void notifyListeners(boolean start) {
    for (MonitorListener listener : listeners) {
      if (start) {
        // A start is skipped while the listener is already running, so a repeated '>' does not
        // reset its start time, and an end that has no matching start is ignored.
        if (!listener.running) {
          listener.onStarted();
        }
      } else {
        if (listener.running) {
          listener.onStopped();
        }
      }
    }
  }

  /**
   * 监听器为抽象类，由提供具体实现的子类，便于对开始、结束的不同业务分发
   */
  public abstract static class MonitorListener {
    /**
     * This flag is package-private so the monitor can read it and clear it on removal, and
     * subclasses must call super to keep it accurate.
     */
    boolean running = false;

    @CallSuper
    protected void onStopped() {
      running = false;
    }

    @CallSuper
    protected void onStarted() {
      running = true;
    }
  }

  private static class MonitorHolder {
    private static final LooperMessageMonitor INSTANCE = new LooperMessageMonitor();
  }

}
