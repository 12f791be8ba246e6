/*
 * Times code sections on a background HandlerThread and only does work while LogModule.COMMON
 * debug logging is enabled. recordStart and recordEnd take the current time on the caller's
 * thread, join the keys and that time into one "::"-separated string, and post it to the worker.
 * The worker's handler splits the string again and passes control to handleStart, handleEnd,
 * handleRemove or destroy. Start times queue per key, and each end takes the oldest one and logs
 * the cost. The worker is created lazily, guarded by the volatile initialized flag and the static
 * LOCK, which also guards the two size-bounded maps.
 */
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 性能监控：记录代码段的开始与结束时间并计算耗时
 * <p>
 * 使用方法：
 * 1. 在需要监控的代码的前面调用 recordStart("方法名")
 * 2. 在需要监控的代码的后面调用 recordEnd("方法名")
 * <p>
 * 注意： 不支持同名方法的监控
 */
public class PerformanceMonitor {

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 工作线程
     */
    private HandlerThread workerThread = null;
    /**
     * 工作线程handler
     */
    private Handler workerHandler = null;
    /**
     * 同步锁
     */
    private static final Object LOCK = new Object();
    /**
     * 日期时间格式化
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS",
            Locale.getDefault());

    /**
     * Uses a default worker thread name; the delegated constructor may start the worker at once.
     */
    public PerformanceMonitor(Context context) {
        this(context, "BNPerformanceMonitorThread");
    }

    /**
     * 移除记录
     */
    private void handleRemove(long time, String... keys) {
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }

        // Rebuilt from the split keys, so it matches what recordStart and recordEnd built for the
        // same arguments.
        String key = buildKey(keys);

        if (!initialized) {
            LogModule.COMMON.e("PerformanceMonitor", "removeRecord --> performance monitor is not init!");
            return;
        }

        LogModule.COMMON.e("PerformanceMonitor", "removeRecord --> RemoveRecordTime: remove \""
                + key + "\" at " + timeFormat.format(new Date(time))
                + " !");


        // These suffixes follow the same key layout that handleStart and handleEnd write, so one
        // key's start queue and both of its last times are dropped together.
        String startTimeKey = key + "::start";
        String endTimeKey = key + "::end";

        synchronized (LOCK) {
            startTimes.remove(startTimeKey);
            recordTimes.remove(startTimeKey);
            recordTimes.remove(endTimeKey);
        }
    }

    /**
     * Joins keys with "::" and writes any null or empty key as "null", so ("load", "") becomes
     * "load::null", and no keys at all give "null".
     */
    private String buildKey(String... keys) {
        final int keyCount = keys == null ? 0 : keys.length;
        String key;
        final StringBuilder keyBuilder = new StringBuilder();

        if (keyCount == 0) {
            keyBuilder.append("null");
        }
        for (int i = 0; i < keyCount; i++) {
            key = keys[i];
            if (i != 0) {
                keyBuilder.append("::");
            }
            if (TextUtils.isEmpty(key)) {
                key = "null";
            }
            keyBuilder.append(key);
        }

        return keyBuilder.toString();
    }

    /**
     * 拼接带时间戳的消息内容
     */
    private String buildKey(long time, String... keys) {
        // The time must be the last segment, because the worker treats the final "::" part as the
        // time; ("load") at time 1000 gives "load::1000".
        return buildKey(keys) + "::" + time;
    }


    /**
     * 记录方法开始执行
     */
    public void recordStart(@NonNull String... keys) {
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }

        // The time is taken here, before posting, so delay in the worker's queue does not add to
        // the measured cost.
        long time = System.currentTimeMillis();
        // Also recreates the worker if destroy has run since the last call.
        ensureStarted();

        String startKey = buildKey(time, keys);
        if (TextUtils.isEmpty(startKey)) {
            LogModule.COMMON.e("PerformanceMonitor", "recordStart --> key is null, return!");
            return;
        }

        // The field is read once into a local, because destroy on the worker thread can set
        // workerHandler to null.
        Handler handler = workerHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage();

            msg.what = MSG_START_WORK;
            msg.obj = startKey;

            workerHandler.sendMessage(msg);
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once started, and the second check
     * inside LOCK stops two threads from each creating a thread.
     */
    private void ensureStarted() {
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }

        if (initialized) {
            return;
        }

        synchronized (LOCK) {
            if (!initialized) {
                startWorker();
            }
        }
    }

    /**
     * 开启工作线程
     */
    private void startWorker() {
        // Set while still holding LOCK, so any thread waiting to enter ensureStarted's lock sees
        // it as true and does not start a second worker.
        initialized = true;
        workerThread = new HandlerThread(threadName);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.obj instanceof String) {
                    // A key that itself contains "::" splits into extra parts, but buildKey joins
                    // them back with "::", so "a::b::1000" gives back the key "a::b".
                    String[] keys = ((String) msg.obj).split("::");

                    final int length = keys.length;
                    // At least one key part plus the time part is needed.
                    if (length < 2) {
                        return;
                    }

                    String timeStr = "null";
                    String[] realKeys = new String[length - 1];
                    for (int i = 0; i < length; i++) {
                        if (i == length - 1) {
                            timeStr = keys[length - 1];
                        } else {
                            realKeys[i] = keys[i];
                        }
                    }

                    long time;
                    try {
                        // If the last part is not a number, the message is logged and dropped.
                        time = Long.parseLong(timeStr);
                    } catch (Exception e) {
                        LogModule.COMMON.e("PerformanceMonitor", "handleMessage --> e = " + e);
                        return;
                    }

                    switch (msg.what) {
                        case MSG_BASE:
                            destroy(time);
                            break;
                        case MSG_START_WORK:
                            handleStart(time, realKeys);
                            break;
                        case MSG_END_WORK:
                            handleEnd(time, realKeys);
                            break;
                        case MSG_REMOVE_RECORD:
                            handleRemove(time, realKeys);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }

    /**
     * 处理方法开始执行的记录
     */
    private void handleStart(long time, String... keys) {
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }

        // Start times are stored under the "::start" suffix; handleEnd looks them up with that
        // same suffix.
        String key = buildKey(keys);
        key += "::start";

        if (!initialized) {
            LogModule.COMMON.e("PerformanceMonitor", "recordStart --> performance monitor is not init!");
            return;
        }

        LogModule.COMMON.e("PerformanceMonitor", "recordStart --> StartRecordTime: start execute "
                + "\"" + key + "\" at " + timeFormat.format(new Date(time))
                + " !");


        synchronized (LOCK) {
            // recordTimes holds only the latest start time per key, while startTimes below keeps
            // every start time that has not yet ended.
            recordTimes.put(key, time);

            // A list per key lets the same key be started several times before it ends: with
            // starts at 100 and 150 and an end at 400, the end uses 100 (cost 300), and the next
            // end uses 150.
            ArrayList<Long> timeList = startTimes.get(key);
            if (timeList == null) {
                timeList = new ArrayList<>();
                startTimes.put(key, timeList);
            }
            timeList.add(time);
        }
    }


    /**
     * 记录方法执行结束
     */
    public void recordEnd(@NonNull String... keys) {
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }
        // Taken before ensureStarted and the post, as in recordStart, so only the caller's own
        // code is measured.
        long time = System.currentTimeMillis();
        ensureStarted();

        String endKey = buildKey(time, keys);
        if (TextUtils.isEmpty(endKey)) {
            LogModule.COMMON.e("PerformanceMonitor", "recordEnd --> key is null, return!");
            return;
        }

        Handler handler = workerHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_END_WORK;
            msg.obj = endKey;
            workerHandler.sendMessage(msg);
        }
    }


    /**
     * 记录方法执行结束
     */
    private void handleEnd(long time, String... keys) {
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }

        String key = buildKey(keys);

        if (!initialized) {
            LogModule.COMMON.e("PerformanceMonitor", "recordStart --> performance monitor is not init!");
            return;
        }

        LogModule.COMMON.e("PerformanceMonitor", "recordEnd --> EndRecordTime: end execute \""
                + key + "\" at " + timeFormat.format(new Date(time)) + " !");

        // The matching start time is taken inside the lock, and the toast and log run after the
        // lock is released.
        Long startTime = null;
        synchronized (LOCK) {
            recordTimes.put(key + "::end", time);

            String startKey = key + "::start";

            ArrayList<Long> timeList = startTimes.get(startKey);
            if (timeList != null && !timeList.isEmpty()) {
                // Takes the oldest start time first, so ends are paired with starts in the order
                // the starts were made.
                startTime = timeList.remove(0);
            }
        }

        if (startTime != null) {
            long costTime = time - startTime;
            // A toast appears only above 300 ms and only when a context was given; an exception
            // from showing it is logged and does not stop the cost log below.
            if (costTime > 300 && context != null) {
                try {
                    Toast.makeText(context, "WARNING!!! Execute \"" + key + "\" cost " + costTime + "ms!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    LogModule.COMMON.e("PerformanceMonitor", "recordEnd --> showToast exception, e = " + e);
                }
            }

            LogModule.COMMON.e("PerformanceMonitor", "CostTime: execute \""
                    + key + "\" cost " + costTime + "ms !");
        } else {
            // Reached when recordEnd has no unmatched start, for example after extra ends or after
            // the start entry was evicted from startTimes.
            LogModule.COMMON.e("PerformanceMonitor", "CostTime: execute \"" + key
                    + "\" can not find start time !!!");
        }
    }


    /**
     * 工作线程名称
     */
    private final String threadName;


    /**
     * 当前实例是否已经初始化
     */
    private volatile boolean initialized = false;

    /**
     * 结束工作线程
     *
     * @param time 线程结束时间
     */
    private void destroy(long time) {
        // Stops the worker and clears all records; the maps belong to this instance, but the lock
        // is shared by all instances.
        if (!LogModule.COMMON.isDebugEnabled()) {
            return;
        }

        if (!initialized) {
            LogModule.COMMON.e("PerformanceMonitor", "destroy --> performance monitor is not init!");
            return;
        }

        LogModule.COMMON.e("PerformanceMonitor", "destroy --> DestroyTime: destroy"
                + " at " + timeFormat.format(new Date(time)) + " !");

        synchronized (LOCK) {
            recordTimes.clear();
            startTimes.clear();

            if (workerHandler != null) {
                // Drops any queued messages before quit stops the looper, so no record is handled
                // after the clear.
                workerHandler.removeCallbacksAndMessages(null);
            }
            if (workerThread != null) {
                workerThread.quit();
            }

            workerHandler = null;
            workerThread = null;

            // Set false last, so the next recordStart or recordEnd calls startWorker again with a
            // new thread and handler.
            initialized = false;
        }
    }


    /**
     * 工作线程消息类型：销毁
     */
    private static final int MSG_BASE = -1;
    /**
     * 工作线程消息类型：记录开始
     */
    private static final int MSG_START_WORK = 0;
    /**
     * 工作线程消息类型：记录结束
     */
    private static final int MSG_END_WORK = 1;
    /**
     * 工作线程消息类型：移除记录
     */
    private static final int MSG_REMOVE_RECORD = 2;

    /**
     * Field initializers, including both maps, run before this body whatever their place in the
     * class, so the worker can start here safely.
     */
    public PerformanceMonitor(Context context, String threadName) {
        this.context = context;
        this.threadName = threadName;
        ensureStarted();
    }

    /**
     * 记录LRU Map，最多存放400个
     */
    private final LruMap<String, Long> recordTimes = new LruMap<>(400);


    /**
     * 某个开始方法的开始执行时间，可以同时存嵌套
     */
    private final LruMap<String, ArrayList<Long>> startTimes = new LruMap<>(200);


    /**
     * Built with accessOrder false, so entries stay in insertion order and the oldest inserted key
     * is evicted first; putting an existing key again does not move it. The capacity ceil(maxSize
     * / 0.75) + 1 (535 for 400) lets the table reach maxSize without resizing.
     */
    private static class LruMap<K, V> extends LinkedHashMap<K, V> {
        private final int maxSize;

        LruMap(int maxSize) {
            super(((int) Math.ceil(maxSize / 0.75)) + 1, 0.75f, false);
            this.maxSize = maxSize;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // Checked after each insertion, so the 401st new key in a 400-entry map evicts the
            // eldest, keeping the size at maxSize.
            return size() > maxSize;
        }
    }
}
