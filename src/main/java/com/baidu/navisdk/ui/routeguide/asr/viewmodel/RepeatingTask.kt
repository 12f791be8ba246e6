/*
 * Repeats a wrapped worker task at a fixed interval through WorkerCenter's delayed submission.
 * start submits an internal loop task to run after one interval and sets the volatile looping
 * flag. Each run of the loop task runs the wrapped task and resubmits itself while the flag holds.
 * stop cancels the pending loop task and clears the flag. Both calls return early when already in
 * the requested state, so repeat calls submit nothing extra.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

class RepeatingTask(val task: WorkerTask, private val intervalMs: Long) {

    @Volatile
    private var looping = false

    private val taskName = task.name

    private fun scheduleNext() {
        if (LogModule.WORKER_CENTER.isLoggable()) LogModule.WORKER_CENTER.log(taskName, "loop")
        WorkerCenter.submitDelayed(loopTask, 10001, intervalMs)
    }

    fun stop() {
        if (LogModule.WORKER_CENTER.isLoggable()) LogModule.WORKER_CENTER.log(taskName, "stop, isLooping = $looping")
        if (!looping) {
            if (LogModule.WORKER_CENTER.isLoggable()) LogModule.WORKER_CENTER.log(taskName, "stop, noLooping, return")
            return
        }

        WorkerCenter.cancel(loopTask)
        looping = false
    }

    fun start() {
        if (LogModule.WORKER_CENTER.isLoggable()) LogModule.WORKER_CENTER.log(taskName, "start, isLooping = $looping")
        if (looping) {
            if (LogModule.WORKER_CENTER.isLoggable()) LogModule.WORKER_CENTER.log(taskName, "start, isLooping, return")
            return
        }

        WorkerCenter.submitDelayed(loopTask, 10001, intervalMs)
        looping = true
    }

    /**
     * Because looping is rechecked here, a run that begins after stop has cleared the flag neither
     * runs the task nor resubmits.
     */
    private val loopTask = object : WorkerTask(taskName) {

        override fun run() {
            if (looping) {
                task.run()
                scheduleNext()
            }
        }

    }

}
