/*
 * Keeps navigation's base map in one of three states (2D, 3D or split) and drives the change
 * between them. switchMapParams stores the orientation and container, picks a transition from the
 * old and new states, and only then records the new state in mapStateLive, so every switchTo and
 * show method still sees the old state. Each transition cancels any running animation, notifies
 * the 3D helper and then the 2D helper, and starts an optional timed progress animation.
 * Orientation and container are cached so refreshLayers, applyMapParams and onClear can resend
 * them to both helpers.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import com.baidu.baidunavis.maplayer.MapLayerManager
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicFunc
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType.LANE
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState.D2
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState.D3
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState.SPLIT
import com.baidu.navisdk.pronavi.logic.func.multimap.helper.BaseMapHelper
import com.baidu.navisdk.pronavi.logic.func.multimap.helper.HdMapHelper
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.util.common.LogModule
import com.baidu.platform.comapi.map.MapViewSurfaceListener

/**
 * A missing state is always read as D2, so before the first switch the map counts as 2D for
 * transitions, refreshes and animation callbacks.
 */
class RGMultiMapStateFunc<C : RGLogicContext>(context: C) : RGBaseLogicFunc<C>(context) {

    /**
     * Holds the current state only after a switch has finished dispatching its transition; it is
     * null until the first switchMapParams call.
     */
    private val mapStateLive = NaviLiveData<MapState>()
    private val map2DHelper = HdMapHelper(context)
    private val map3DHelper = BaseMapHelper(context)
    /**
     * The container from the last switch or applyMapParams call; it may be null and is passed to
     * the helpers as is.
     */
    private var routeParams: ContainerParams? = null
    /**
     * Starts from the control hub's orientation and is then replaced by each switch or
     * applyMapParams call.
     */
    private var layoutMode = RGControlHub.getInstance().getOrientation()
    /**
     * Holds only the most recent transition; cancelTransitionAnim sets it back to null.
     */
    private var animatorSet: AnimatorSet? = null

    private fun bindSurfaceListener() {
        // When there is no map controller yet, binding is skipped silently, so no surface refresh
        // happens in that case.
        val controller = MapLayerManager.getInstance().getMapController() ?: return
        controller.setMapViewSurfaceListener(surfaceListener)
    }

    private fun unbindSurfaceListener() {
        val controller = MapLayerManager.getInstance().getMapController() ?: return
        controller.setMapViewSurfaceListener(null)
    }

    /**
     * Bound only while entering SPLIT and unbound on any switch to D2 or D3, so surface size
     * changes refresh the layers only in split mode.
     */
    private val surfaceListener: MapViewSurfaceListener by lazy {
        MapViewSurfaceListener { width, height ->
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "onSurfaceChanged --> $width:$height")
            refreshLayers() //surfaceChanged时刷新地图层
        }
    }

    override fun getFuncName(): String = "RGMultiMapStateFunc"

    /********** life cycle interface **********/
    override fun onClear() {
        super.onClear()
        // Leaving 3D or split before teardown runs the normal exit transition with the cached
        // orientation and a null container, so both helpers are back in 2D before they are shut
        // down.
        if (mapStateLive.value == D3 || mapStateLive.value == SPLIT) {
            switchMapParams(SwitchParams(D2, null, layoutMode))
        }

        cancelTransitionAnim()
        map3DHelper.onNaviQuit(layoutMode)
        map2DHelper.destroyMapView(layoutMode)
    }

    override fun onPause() {
        super.onPause()
        map2DHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        map2DHelper.onResume()
    }

    /********** interactive interface **********/
    fun setMapVisible(visible: Boolean) {
        map2DHelper.setHdMapEnabled(visible)
    }

    fun refreshLayers() {
        // Both helpers get the same cached orientation, state and container, with D2 standing in
        // for an unset state.
        map3DHelper.onSizeChanged(layoutMode, mapStateLive.value ?: D2, routeParams)
        map2DHelper.onMapStateChanged(layoutMode, mapStateLive.value ?: D2, routeParams)
    }

    fun switchMapParams(params: SwitchParams) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "switch: $params,  mapState:${mapStateLive.value}")
        layoutMode = params.orientation
        routeParams = params.container

        // A request for the state already held finds no matching case in switchToD2, switchToD3 or
        // switchToSplit. In that case no helper is notified and no animation runs, but the surface
        // listener is still bound or unbound. For example, D3 to D3 only unbinds it.
        when (params.state) {
            D2 -> switchToD2(params)  // D3 or SPLIT --> D2
            D3 -> switchToD3(params)  // D2 or SPLIT --> D3
            SPLIT -> switchToSplit(params)  // D2 or D3 --> SPLIT
            else -> {
            }
        }

        // Set after dispatch because the switch methods choose their transition from the value
        // stored here.
        mapStateLive.value = params.state
    }

    /**
     * 设置地图底图参数变化
     *
     * @param layoutMode  布局模式
     * @param routeParams 容器参数
     * @param bundle      附加参数
     * @param before      是否同时通知地图层更新
     */
    fun applyMapParams(
        layoutMode: Int, routeParams: ContainerParams? = null,
        bundle: Bundle? = null, before: Boolean = true
    ) {
        this.layoutMode = layoutMode
        this.routeParams = routeParams

        // Any transition still running is dropped before the new parameters apply, so its update
        // callbacks cannot report against the new layout.
        cancelTransitionAnim()
        // With before set to false, only the cached values change; the helpers see them at the
        // next refreshLayers or switch.
        if (before) {
            map3DHelper.onMapStateUpdate(layoutMode, mapStateLive.value ?: D2, routeParams, bundle)
            map2DHelper.onMapStateChangedWithBundle(layoutMode, mapStateLive.value ?: D2, routeParams, bundle)
        }
    }

    fun preload3DMapRes(orientation: Int, bundle: Bundle?) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "preload3DMapHdRes: $bundle, $orientation")
        map3DHelper.notifyOrientation(orientation, bundle)
    }

    fun update3DMap(d3MapType: D3MapType, index: Int, bundle: Bundle?) {
        if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(
            tag, "update3DMap mapState:${mapStateLive.value}, " +
                    "d3MapType: $d3MapType,  $bundle, $index"
        )
        // Lane updates are ignored in 2D. A state that was never set is null, not D2, so it passes
        // this check and reaches the helper.
        if (mapStateLive.value == D2) return

        when (d3MapType) {
            // Only LANE is forwarded, together with the current state; every other type is
            // dropped.
            LANE -> map3DHelper.dispatchMapType(mapStateLive.value, d3MapType, index, bundle)
            else -> {
            }
        }
    }

    fun setDayNightMode(dayMode: Boolean, bundle: Bundle? = null) {
        map3DHelper.onOrientationChanged(dayMode)
        map2DHelper.setHdMapOverlayEnabled(dayMode)
    }

    /********** private interface **********/
    private fun switchToD2(params: SwitchParams) {
        unbindSurfaceListener()
        val beforeState: MapState = mapStateLive.value ?: D2
        when (beforeState) {
            D3 -> showD2FromD3(params)
            SPLIT -> showD2FromSplit(params)
            else -> {
            }
        }
    }

    private fun switchToD3(params: SwitchParams) {
        unbindSurfaceListener()
        val beforeState: MapState = mapStateLive.value ?: D2
        when (beforeState) {
            D2 -> showD3FromD2(params)
            SPLIT -> showD3FromSplit(params)
            else -> {
            }
        }
    }

    private fun switchToSplit(params: SwitchParams) {
        bindSurfaceListener()
        val beforeState: MapState = mapStateLive.value ?: D2
        when (beforeState) {
            D2 -> showSplitFromD2(params)
            D3 -> showSplitFromD3(params)
            else -> {
            }
        }
    }

    private fun showD3FromD2(params: SwitchParams) {
        cancelTransitionAnim()
        map3DHelper.onEnterState3D(params)
        map2DHelper.onStateExit(params)
        startTransitionAnim(params)
    }

    private fun showD3FromSplit(params: SwitchParams) {
        cancelTransitionAnim()
        map3DHelper.onExitNavi(params)
        map2DHelper.onStateRelease(params)
        startTransitionAnim(params)
    }

    private fun showD2FromD3(params: SwitchParams) {
        cancelTransitionAnim()
        map3DHelper.onExitMode(params)
        map2DHelper.onStateHide(params)
        startTransitionAnim(params)
    }

    private fun showD2FromSplit(params: SwitchParams) {
        cancelTransitionAnim()
        map3DHelper.onExitSplit(params)
        map2DHelper.onStateLeave(params)
        startTransitionAnim(params)
    }

    private fun showSplitFromD2(params: SwitchParams) {
        cancelTransitionAnim()
        map3DHelper.onEnterMode(params)
        map2DHelper.onStateEnter(params)
        startTransitionAnim(params)
    }

    private fun showSplitFromD3(params: SwitchParams) {
        cancelTransitionAnim()
        map3DHelper.onEnterSplit(params)
        map2DHelper.onStateShow(params)
        startTransitionAnim(params)
    }

    /**
     * A null anim skips the animation, and so does a negative time; a time of zero still builds
     * and starts a set.
     */
    private fun startTransitionAnim(params: SwitchParams) {
        val anim = params.anim
        if (anim == null || anim.time < 0) return

        // Emits progress from 0 to 100 with acceleration. For a time of 300, the duration is 300
        // ms, and halfway through (150 ms) the default AccelerateInterpolator gives 0.5 × 0.5 =
        // 0.25, so the reported value is 25.
        val valueAnimator = ObjectAnimator.ofFloat(0f, 100f).apply {
            this.duration = anim.time.toLong()
            this.interpolator = AccelerateInterpolator()
            this.addUpdateListener { _animator ->
                onAnimUpdate(anim, this@RGMultiMapStateFunc, params, _animator)
            }
        }
        // The progress animator joins the caller's animators in the same list, so all of them play
        // together in one set that shares the one duration.
        anim.list.add(valueAnimator)

        animatorSet = AnimatorSet().apply {
            this.playTogether(anim.list)
            this.duration = anim.time.toLong()
            this.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "startAnim onAnimationStart")
                    // Passes the stored state as the first argument and the requested target as
                    // the second.
                    anim.listener?.onAnimStart(mapStateLive.value ?: D2, params.state)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "startAnim onAnimationEnd from")
                    // The first argument is whatever state is stored when the set ends, again with
                    // D2 as the fallback.
                    anim.listener?.onAnimEnd(mapStateLive.value ?: D2, params.state)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "startAnim onAnimationCancel")
                }
            })
        }

        // The double-bang is safe because the set was assigned just above.
        animatorSet!!.start()
    }

    private fun cancelTransitionAnim() {
        // Cancelling first lets the set notify its current listeners. Stripping the listeners and
        // update listeners afterwards, from the set and from every child including the caller's
        // animators, means a dropped set can no longer call back into this object.
        animatorSet?.let { animatorSet ->
            if (LogModule.PRO_NAV.isEnabled()) LogModule.PRO_NAV.log(tag, "cancelAnim --> ")

            if (animatorSet.isRunning) {
                animatorSet.cancel()
            }

            animatorSet.removeAllListeners()
            animatorSet.childAnimations.forEach {
                it.removeAllListeners()
                if (it is ValueAnimator) {
                    it.removeAllUpdateListeners()
                }
            }
        }

        animatorSet = null
    }

    /// <editor-fold desc="伴生对象">
    companion object {
        /**
         * A static accessor that lets the companion's update handler read the state of the
         * instance it is given.
         */
        private fun getMapStateLive(func: RGMultiMapStateFunc<*>): NaviLiveData<MapState> {
            return func.mapStateLive
        }

        private fun onAnimUpdate(
            anim: AnimParams, func: RGMultiMapStateFunc<*>,
            params: SwitchParams,
            animator: ValueAnimator
        ) {
            // Ignores frames with no animated value and forwards only Float values (0 to 100),
            // with the current state first and the target state second.
            val value = animator.animatedValue ?: return
            if (value is Float) anim.listener?.onAnimUpdate(
                getMapStateLive(func).value ?: D2,
                params.state,
                value
            )
        }
    }
    /// </editor-fold>

}
