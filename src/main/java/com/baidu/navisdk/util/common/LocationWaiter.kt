/*
 * Reports through a ResultCallback whether a usable location is available or becomes available.
 * waitForLocation succeeds at once when a position is already held and fails at once when the
 * location permission is missing. Otherwise it registers a WaitLocationListener with the location
 * manager, records the listener in a registry keyed by the callback, and schedules a timeout task.
 * cancelWait and the registry's remove hook both undo the listener registration and the timeout,
 * so the two are released together.
 */
package com.baidu.navisdk.util.common

import android.content.pm.PackageManager
import android.os.Build
import com.baidu.mapframework.location.LocationChangeListener
import com.baidu.mapframework.location.LocationManager
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.model.CallbackRegistry
import com.baidu.navisdk.model.RemoveCallback
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import java.lang.ref.WeakReference

object LocationWaiter {

    fun waitForLocation(callback: ResultCallback, timeoutSeconds: Int) {
        // Located means the manager reports a valid location and isLocationInvalid returns true
        // for the current coordinates.
        val hasLocated = LocationManager.getInstance().isLocationValid
                && isLocationInvalid(LocationManager.getInstance().getCurLocation(null))
        if (hasLocated) { // 已经定位，直接回调成功
            callback.onSuccess()
        } else {
            // 检查位置权限
            if (Build.VERSION.SDK_INT >= 23) {
                // Without a current activity the permission cannot be checked, so the callback is
                // told of failure.
                val curActivity = ActivityHolder.getInstance().getCurrentActivity() ?: run {
                    callback.onFailed()
                    return
                }
                val symbol: Boolean =
                    if (curActivity.checkSelfPermission(
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == PackageManager.PERMISSION_GRANTED
                    ) true else false
                if (!symbol) { // 还没定位，并且没有位置权限，直接回调失败
                    callback.onFailed()
                    return
                }
            }
            // 还没定位，并且已经申请了位置权限，开始等待定位
            val waitLocationListener = WaitLocationListener(callback)
            // Below API 23 the permission check is skipped, since runtime permissions start at API
            // 23. The timeout scheduled below waits timeoutSeconds * 1000 milliseconds, so 10
            // gives 10000.
            callbacks.register(callback, waitLocationListener)
            LocationManager.getInstance().addLocationChangeLister(waitLocationListener)
            // 启动超时任务
            WorkerCenter.schedule(waitLocationListener.getTimeoutTask(), 10002, timeoutSeconds * 1000L)
        }
    }

    fun cancelWait(callback: ResultCallback?) { // 取消监听定位事件
        callback?.let {
            // A callback that is unknown or already removed does nothing.
            callbacks.removeAndGet(callback)?.let {
                WorkerCenter.cancel(it.getTimeoutTask())
                LocationManager.getInstance().removeLocationChangeLister(it)
            }
        }
    }

    private fun isLocationInvalid(locData: LocationManager.LocData?): Boolean {
        if (null == locData) {
            return false
        }
        val regex = 100000.0
        val lng = (locData.longitude / regex).toDouble()
        val lat = (locData.latitude / regex).toDouble()

        // True only when a coordinate's magnitude exceeds 100000. Example: longitude 50000 and
        // latitude 0 give 0.5 and 0, so the result is false. Null also gives false.
        return !(lng <= 1 && lng >= -1 && lat <= 1 && lat >= -1)
    }

    // 监听器
    private class WaitLocationListener(
        callback: ResultCallback
    ) : LocationChangeListener {

        /**
         * Held weakly, so the timeout skips a callback that has been garbage-collected.
         */
        private val callbackRef: WeakReference<ResultCallback> = WeakReference(callback)
        private val timeoutTask: WorkerTask = object : WorkerTask("WaitLocationRunnable") {
            override fun run() {
                val resultCallback = callbackRef.get()
                if (resultCallback != null) {
                    // onFailed fires only if the callback was still registered, so a wait that was
                    // already cancelled reports nothing.
                    val removed = callbacks.remove(resultCallback)
                    cancelWait(resultCallback)
                    if (removed) {
                        resultCallback.onFailed()
                    }
                }
            }
        }

        fun getTimeoutTask(): WorkerTask {
            return timeoutTask
        }
    }

    private val callbacks: CallbackRegistry<ResultCallback, WaitLocationListener> =
        CallbackRegistry<ResultCallback, WaitLocationListener>()

    init {
        callbacks.addRemoveCallback(object :
            RemoveCallback<ResultCallback, WaitLocationListener> {
            override fun onRemove(
                callback: ResultCallback?,
                listener: WaitLocationListener?
            ) {
                if (listener != null) {
                    WorkerCenter.cancel(listener.getTimeoutTask())
                    LocationManager.getInstance().removeLocationChangeLister(listener)
                }
            }
        })
    }
}
