/*
 * Keeps pending MsgViews in a priority queue, highest priority first, and shows at most one of
 * them at a time as current. addAndShow queues a message and tries to show the head. toggleTag and
 * clear take the current message down and move on. Lookup by tag works through throwaway MsgViews
 * whose equality compares tags ignoring case.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg

import android.text.TextUtils
import android.util.Log
import com.baidu.navisdk.util.common.LogModule
import java.util.PriorityQueue

/**
 * Description:相关信息队列的管理
 * <p/>
 */
class MsgViewManager {

    // 按优先级从高到低排序
    private val comparator: Comparator<MsgView> = Comparator { o1, o2 -> o2.priority - o1.priority }

    private val queue: PriorityQueue<MsgView> = PriorityQueue(10, comparator)

    private var current: MsgView? = null

    companion object {
        private const val TAG = "BNMsgViewManager"
    }

    /**
     * A duplicate tag is only logged. The message is still added, so two entries can share a tag.
     */
    private fun enqueue(msgView: MsgView): Boolean {
        if (isQueued(msgView.tag)) {
            LogModule.F_BASE.e(TAG, "already in queue ${msgView.dismissible}")
            if (msgView.dismissible) {
                // 已在队列中的消息仍会再次入队
            }
        }
        return queue.add(msgView)
    }

    private fun peekNext(): MsgView? {
        return queue.peek()
    }

    private fun pollNext(): MsgView? {
        return queue.poll()
    }

    /**
     * Expired heads are dropped one after another through recursion. This call then returns false
     * even if a later message gets shown.
     */
    private fun showNext(): Boolean {
        val msgView = peekNext()
        if (msgView == null) {
            Log.e(TAG, "the queue is empty")
            return false
        } else {
            // 超时的不显示
            if (msgView.isTimeout()) {
                LogModule.F_BASE.e(TAG, "showNext timeout ${msgView.tag}")
                pollNext()
                showNext()
                return false
            }
            // This compares identity, not tag equality. A non-visible message stays at the head
            // after it is shown, and this check stops it from being shown again.
            if (msgView === current) {
                return false
            }
            // 可见的显示后移出队列，不可见的仅显示
            if (msgView.visible) {
                pollNext()
            }
            current = msgView
            return current?.show() ?: false
        }
    }

    private fun dismissCurrent(): Boolean {
        current?.let {
            it.detach()
            current = null
            // Removes one queued entry with the same tag, such as a non-visible message still
            // waiting at the head. The result reports only that removal.
            return removeByTag(it.tag)
        } ?: return false
    }

    fun addAndShow(msgView: MsgView): Boolean {
        if (enqueue(msgView)) {
            showNext()
        }
        // The result is always false, whether or not anything was shown.
        return false
    }

    fun isQueued(msgTag: String): Boolean {
        return queue.contains(buildView(msgTag))
    }

    private fun removeByTag(msgTag: String): Boolean {
        if (queue.isEmpty()) return false
        buildView(msgTag)?.let {
            return queue.remove(it)
        } ?: return false
    }

    fun toggleTag(tag: String): Boolean {
        // The current tag is matched case-sensitively here, unlike the queue lookups.
        if (TextUtils.equals(current?.tag, tag)) {
            dismissCurrent()
            showNext()
        } else {
            removeByTag(tag)
            showNext()
        }
        return true
    }

    fun clear() {
        dismissCurrent()
        queue.clear()
    }

    private fun buildView(tag: String): MsgView? {
        return MsgView.MsgViewBuilder(tag).message
    }
}
