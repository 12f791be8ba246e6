/*
 * Measures how long each main-thread message takes to dispatch and reports the long ones.
 * startMonitoring registers a listener with the shared LooperMessageMonitor, whose start and end
 * callbacks record uptime stamps. On each end, the difference is checked and, if it is at least 15
 * seconds, submitted as a statistic on a background task. stopMonitoring unregisters the listener,
 * and repeated start or stop calls are ignored.
 */
package com.baidu.navisdk.monitor;

import android.os.SystemClock;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.navisdk.util.worker.TaskScheduler;

/**
 * 监听主线程消息从开始到结束的耗时，超过阈值时上报耗时
 */
public class BlockMonitor {

  public static BlockMonitor getInstance() {
    return BlockMonitorHolder.INSTANCE;
  }

  private long startTime = 0;
  private long endTime = 0;

  private boolean monitoring = false;

  private final LooperMessageMonitor.MonitorListener listener =
          new LooperMessageMonitor.MonitorListener() {
    @Override
    protected void onStopped() {
      super.onStopped();
      if (!isEnabled()) {
        return;
      }
      // Uptime is used rather than wall-clock time, so changes to the device clock cannot skew the
      // measured cost.
      endTime = SystemClock.uptimeMillis();
      reportBlockCost();
    }

    @Override
    protected void onStarted() {
      super.onStarted();
      if (!isEnabled()) {
        return;
      }
      startTime = SystemClock.uptimeMillis();
    }
  };

  private void reportBlockCost() {
    // For example, a start at 1000 and an end at 17000 give 16000 ms, which is reported, while
    // 14999 would not be.
    long cost = endTime - startTime;
    // 阻塞达到15秒才上报
    if (cost >= 15000L) {
      // cost is a local copy, so the task reports this message's value even if later messages
      // overwrite the fields first.
      TaskScheduler.getInstance().submitTask(new NamedTask<String, String>("SdkBlockMonitor-notifyCostTime", null) {
        @Override
        protected String execute() {
          UserOpStatistics.getInstance().add("4.0.25.1741", "3",
                  String.valueOf(cost));
          return null;
        }
      }, new TaskOptions(202, 0));
    }
  }

  /**
   * 关闭阻塞时长监听
   */
  public void stopMonitoring() {
    if (!monitoring) {
      return;
    }
    monitoring = false;
    LooperMessageMonitor.getInstance().removeListener(listener);
    UserOpStatistics.getInstance().add("4.0.25.1741", "2");
  }

  /**
   * 开启阻塞时长监听
   */
  public void startMonitoring() {
    if (monitoring) {
      return;
    }
    monitoring = true;
    LooperMessageMonitor.getInstance().addListener(listener);
    UserOpStatistics.getInstance().add("4.0.25.1741", "1");
  }

  public boolean isEnabled() {
    return true;
  }

  private static class BlockMonitorHolder {
    private static final BlockMonitor INSTANCE = new BlockMonitor();
  }
}
