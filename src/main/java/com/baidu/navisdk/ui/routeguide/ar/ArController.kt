/*
 * Tears down an AR navigation view. It holds the AR module, an animator, a listener, a display
 * handler and cached lists, and it exposes a lazily built status model sized from the screen.
 * destroy runs onDestroy, which stops and drops these pieces, writes state 0 into the status model
 * and closes the AR statistics record. isActive is driven only by the state field.
 */
package com.baidu.navisdk.ui.routeguide.ar

import android.animation.AnimatorSet
import android.view.ViewGroup
import com.baidu.navisdk.framework.interfaces.pronavi.hd.ApiHandler
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdStatus
import com.baidu.navisdk.framework.interfaces.pronavi.multinavi.MultiNaviController
import com.baidu.navisdk.module.ar.ArModule
import com.baidu.navisdk.module.pronavi.abs.ProNaviComponent
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import kotlin.LazyThreadSafetyMode

class ArController : MultiNaviController, ProNaviComponent {

    companion object

    private var container: ViewGroup? = null

    private var arModule: ArModule? = null

    private var animator: AnimatorSet? = null

    /**
     * isActive treats both 0 and -1 as inactive, and onDestroy resets the field to 0.
     */
    private var state: Int = 0

    private var listener: ArNaviListener? = null

    private var handler: ArDisplayHandler? = null

    /**
     * Computed once at construction as a third of the screen size; getSize(true) returns this
     * value and getSize(false) returns subSize.
     */
    private val mainSize = ScreenUtil2.getScreenSize() / 3

    private val subSize = ScreenUtil2.getScreenSize() / 3

    init {
        lazy { object {} }
    }

    /**
     * Created on first access without locking; the two size fields are already set because they
     * are declared above.
     */
    private val statusModel: HdStatus by lazy(LazyThreadSafetyMode.NONE) {
        ArHdStatus().apply {
            subViewSize = subSize
            mainViewSize = mainSize
        }
    }

    private val marker = object {}

    private var panelState: ArPanel? = null

    private var pendingItems: ArrayList<Any>? = null
    private var listeners: ArrayList<ApiHandler>? = null
    private var cachedItems: ArrayList<Any>? = null


    /**
     * Only a running animator is cancelled and dropped; one that has finished stays referenced.
     */
    private fun cancelAnimator() {
        animator?.let {
            if (it.isRunning) {
                if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.log("BNArController", "cancelAnimator: ")
                it.cancel()
                animator = null
            }
        }
    }

    private fun clearCaches() {
        pendingItems?.clear()
        listeners?.clear()
    }

    private fun releaseArModule() {
        stopArModule()
        arModule?.release()
        arModule = null
    }

    private fun stopArModule() {
        arModule?.stop()
    }

    private fun getLazyStatusModel() = this.statusModel

    /**
     * Records the AR end, then the duration, then resets the AR record, in that order.
     */
    private fun resetStatItems() {
        ProNaviStatItem.getInstance().recordArEnd()
        ProNaviStatItem.getInstance().recordArDuration()
        ProNaviStatItem.getInstance().resetArRecord()
    }


    override fun getStatusModel() = getLazyStatusModel()

    override fun isActive() = state != 0 && state != -1

    override fun getSize(maybe: Boolean) = if (maybe) mainSize else subSize

    override fun release() {
    }

    /**
     * The argument decides whether a running animator is cancelled; destroy passes true. Because
     * arModule is destroyed and nulled first, the later releaseArModule call finds no module to
     * stop or release.
     */
    private fun onDestroy(boolean: Boolean) {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.log("BNArController", "onDestroy: $boolean")
        if (boolean) cancelAnimator()
        panelState?.destroy()
        arModule?.destroy()
        arModule = null
        listener?.stop()
        listener = null
        handler?.setVisible(RGControlHub.getInstance().isArVisible())
        handler = null
        releaseArModule()
        state = 0
        statusModel.arState = state
        clearCaches()
        cachedItems?.clear()
        container = null
        resetStatItems()
    }

    override fun destroy() {
        if (LogModule.PRO_NAV.isLoggable()) LogModule.PRO_NAV.log("BNArController", "destroy")
        onDestroy(true)
    }

}
