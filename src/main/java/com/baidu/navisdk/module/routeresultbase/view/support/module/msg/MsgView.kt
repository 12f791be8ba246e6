/*
 * Holds one message: a view, the container it is shown in, a tag, a priority, and visibility,
 * dismissibility and timeout settings. MsgViewBuilder creates the instance with its tag and its
 * setters fill the fields. build stamps the start time that isTimeout measures from. show swaps
 * the view into the container and detach empties the container again. Equality by tag lets a queue
 * find a message from its tag alone.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

/**
 * Description:展示信息View
 * <p/>
 */
class MsgView {

    private var context: Context? = null
    private var container: ViewGroup? = null
    private var view: View? = null
    lateinit var tag: String
        private set
    var dismissible: Boolean = true
        private set
    var visible: Boolean = true
        private set
    private var startTime: Long = -1
    private var timeoutMillis: Int = -1
    // 数值越大优先级越高
    var priority = 0
        private set

    /**
     * Returns false only when no container is set. Otherwise every child of the container is
     * removed, not just this message's view.
     */
    fun detach(): Boolean {
        container?.removeAllViews() ?: return false
        return true
    }

    /**
     * Tags match ignoring case, so "A" equals "a". An empty tag on the other side never matches,
     * and with different tags only the same instance counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is MsgView) {
            return false
        }
        val otherTag = other.tag
        if (TextUtils.isEmpty(otherTag)) {
            return false
        }
        return if (otherTag.equals(tag, ignoreCase = true)) {
            true
        } else {
            super.equals(other)
        }
    }

    /**
     * The container is cleared before the view is checked, so a missing view still leaves the
     * container empty and returns false.
     */
    fun show(): Boolean {
        val targetContainer: ViewGroup = container ?: return false
        with(targetContainer) {
            removeAllViews()
            val targetView = view ?: return false
            addView(targetView)
            targetView.visibility = View.VISIBLE
            return true
        }
    }

    /**
     * With a timeout of 3000 and a start time of 10000, this returns true from an elapsed time of
     * 13001 on. The default of -1 never times out.
     */
    fun isTimeout(): Boolean {
        // 超时时间不小于0才生效
        return timeoutMillis >= 0 && SystemClock.elapsedRealtime() - startTime > timeoutMillis
    }

    class MsgViewBuilder constructor(tag: String) {

        /**
         * The message exists as soon as the builder does, so MsgViewManager uses it directly as a
         * tag-only lookup probe without calling build.
         */
        val message = MsgView().apply {
            this.tag = tag
        }

        fun setPriority(priority: Int): MsgViewBuilder {
            this.message.priority = priority
            return this
        }

        fun setVisible(visible: Boolean): MsgViewBuilder {
            this.message.visible = visible
            return this
        }

        fun setDismissible(dismissible: Boolean): MsgViewBuilder {
            this.message.dismissible = dismissible
            return this
        }

        fun setView(view: View?): MsgViewBuilder {
            if (view == null) {
                throw IllegalArgumentException("please set a valid view")
            }
            this.message.view = view
            return this
        }

        fun setContainer(container: ViewGroup?): MsgViewBuilder {
            if (container == null) {
                throw IllegalArgumentException("container is null")
            }
            // The context is taken from the first container only, and only when none was set
            // before.
            if (this.message.context == null) {
                this.message.context = container.context
            }
            this.message.container = container
            return this
        }

        fun build(): MsgView {
            message.startTime = SystemClock.elapsedRealtime()
            return this.message
        }
    }
}
