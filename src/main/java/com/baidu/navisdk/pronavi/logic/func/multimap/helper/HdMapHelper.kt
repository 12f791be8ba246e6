/*
 * Manages one secondary 2D map view for a multi-map navigation screen, moving it through show,
 * enter, leave, release, hide and exit transitions given as SwitchParams. Show and enter build the
 * view if needed and attach it to the container. Leave and release end with the container gone and
 * the view destroyed. When the params carry animation data, an height animator is only built and
 * appended to AnimParams.list, not started, and visibility and destruction wait for its start and
 * end callbacks; otherwise they happen at once. The mapView reference is shared by all methods,
 * and animDuration carries the last animation time into later layout calls.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.baidu.navisdk.pronavi.hd.HdMapRadiusShadow
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.map.SecondMap2DView
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * Implements only the callbacks it needs; each override calls the interface default first, which
 * does nothing.
 */
class HdMapHelper(private val context: RGLogicContext) : MapHelperCallbacks {

    companion object {
        private const val TAG = "HdMapHelper"
    }

    /**
     * A value of -1 makes createAndAddHdMap skip the matching fps setter.
     */
    private val mapFps = -1
    private val nativeFps = -1
    private var mapView: SecondMap2DView? = null
    /**
     * Animation time in milliseconds passed to updateLayout and onOrientationChange; 1300 until
     * createHeightAnimator overwrites it with the last AnimParams.time.
     */
    private var animDuration = 1300

    /**
     * Guards creation, destruction, resume and pause of mapView so these cannot interleave with
     * each other.
     */
    private val syncLock = Any()

    override fun onResume() {
        super.onResume()
        synchronized(syncLock) {
            mapView?.onResume()
        }
    }

    /**
     * Only changes the map mode; the view stays attached and the container's visibility is
     * untouched.
     */
    override fun onStateHide(params: SwitchParams) {
        super.onStateHide(params)
        val orientation = params.orientation
        mapView?.setMapMode(3, 0, orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * The map must exist before setMapMode, so creation comes first; without container params
     * there is no map to create and the mode call does nothing if none exists yet.
     */
    override fun onStateShow(params: SwitchParams) {
        super.onStateShow(params)
        val containerParams = params.container
        if (containerParams != null) {
            createAndAddHdMap(
                params.orientation,
                containerParams.secondMapViewContainer,
                containerParams
            )
        }
        mapView?.setMapMode(3, 2, params.orientation != Configuration.ORIENTATION_LANDSCAPE)
        // With a usable animation, return early: visibility, layout and the radius shadow are
        // applied in the animator's callbacks. If hasAnim is true but anim is null or time is
        // negative, the code skips the shadow and falls through to applyMapVisibility.
        if (params.hasAnim()) {
            val animParams = params.anim
            if (animParams != null && animParams.time >= 0) {
                val heightAnimator = createHeightAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    animParams,
                    true
                )
                if (heightAnimator != null) {
                    animParams.list.add(heightAnimator)
                }
                return
            }
        } else {
            setHdMapRadiusShadow(
                params.orientation != Configuration.ORIENTATION_LANDSCAPE,
                false,
                params.container?.radiusParams
            )
        }
        applyMapVisibility(
            params.state,
            params.orientation,
            params.container,
            true
        )
    }

    /**
     * Same flow as onStateShow; only the map mode pair passed to setMapMode differs.
     */
    override fun onStateEnter(params: SwitchParams) {
        super.onStateEnter(params)
        val containerParams = params.container
        if (containerParams != null) {
            createAndAddHdMap(
                params.orientation,
                containerParams.secondMapViewContainer,
                containerParams
            )
        }
        mapView?.setMapMode(0, 2, params.orientation != Configuration.ORIENTATION_LANDSCAPE)
        if (params.hasAnim()) {
            val animParams = params.anim
            if (animParams != null && animParams.time >= 0) {
                val heightAnimator = createHeightAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    animParams,
                    true
                )
                if (heightAnimator != null) {
                    animParams.list.add(heightAnimator)
                }
                return
            }
        } else {
            setHdMapRadiusShadow(
                params.orientation != Configuration.ORIENTATION_LANDSCAPE,
                false,
                params.container?.radiusParams
            )
        }
        applyMapVisibility(
            params.state,
            params.orientation,
            params.container,
            true
        )
    }

    /**
     * Collapses and then destroys the map: the animated path destroys it in the animator's end
     * callback, and the plain path destroys it at once through applyMapVisibility.
     */
    override fun onStateLeave(params: SwitchParams) {
        super.onStateLeave(params)
        val orientation = params.orientation
        mapView?.setMapMode(2, 0, orientation != Configuration.ORIENTATION_LANDSCAPE)
        if (params.hasAnim()) {
            val animParams = params.anim
            if (animParams != null && animParams.time >= 0) {
                val heightAnimator = createHeightAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    animParams,
                    false
                )
                if (heightAnimator != null) {
                    animParams.list.add(heightAnimator)
                }
                return
            }
        }
        applyMapVisibility(params.state, params.orientation, params.container, false)
    }

    /**
     * Same teardown flow as onStateLeave, with a different map mode pair.
     */
    override fun onStateRelease(params: SwitchParams) {
        super.onStateRelease(params)
        val orientation = params.orientation
        mapView?.setMapMode(2, 3, orientation != Configuration.ORIENTATION_LANDSCAPE)
        if (params.hasAnim()) {
            val animParams = params.anim
            if (animParams != null && animParams.time >= 0) {
                val heightAnimator = createHeightAnimator(
                    params.state,
                    params.orientation,
                    params.container,
                    animParams,
                    false
                )
                if (heightAnimator != null) {
                    animParams.list.add(heightAnimator)
                }
                return
            }
        }
        applyMapVisibility(params.state, params.orientation, params.container, false)
    }

    /**
     * Builds the map view lazily and makes sure it is the bottom child of mapViewContainer, so
     * calling it again for an already attached view only refreshes size and settings.
     */
    override fun createAndAddHdMap(
        orientation: Int,
        mapViewContainer: ViewGroup,
        container: ContainerParams
    ) {
        super.createAndAddHdMap(orientation, mapViewContainer, container)
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "createAndAddHDMap --> orientation = $orientation"
            )
            LogModule.PRO_NAV.e(
                TAG,
                "createAndAddHDMap --> mapFps = $mapFps, nativeFps = $nativeFps"
            )
        }
        synchronized(syncLock) {
            if (mapView == null) {
                mapView = SecondMap2DView().apply {
                    createView(
                        context.applicationContext,
                        container.width,
                        container.height,
                        orientation,
                        context.isSplitScreen
                    )
                    onResume()
                }
            }

            // createView runs here for every call, so an existing map also picks up the current
            // width, height, orientation and split-screen flag.
            mapView?.let { nonNullMapView ->
                val view = nonNullMapView.createView(
                    context.applicationContext,
                    container.width,
                    container.height,
                    orientation,
                    context.isSplitScreen
                )
                if (mapFps > -1) {
                    nonNullMapView.setMapFps(mapFps)
                }
                if (nativeFps > -1) {
                    nonNullMapView.setNativeFps(nativeFps)
                }
                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(
                        TAG,
                        "createAndAddHDMap --> view = $view, view.parent = ${view.parent}, mapViewContainer = $mapViewContainer"
                    )
                }
                // Moves the view if another parent holds it, because adding a view that still has
                // a parent throws; index 0 keeps it beneath sibling views, and -1 fills both
                // dimensions (MATCH_PARENT).
                if (view.parent != mapViewContainer) {
                    if (view.parent is ViewGroup) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    mapViewContainer.addView(view, 0, ViewGroup.MarginLayoutParams(-1, -1))
                }
                // The layout request is queued through WorkerCenter rather than run inline.
                WorkerCenter.addTask(object : WorkerTask("createAndAddMap-requestLayout") {
                    override fun run() {
                        view.requestLayout()
                    }
                })
            }
        }
    }

    /**
     * Like onStateHide, this only switches the map mode and leaves attachment and visibility
     * alone.
     */
    override fun onStateExit(params: SwitchParams) {
        super.onStateExit(params)
        val orientation = params.orientation
        mapView?.setMapMode(0, 3, orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onMapStateChanged(
        orientation: Int,
        mapState: MapState,
        container: ContainerParams?
    ) {
        super.onMapStateChanged(orientation, mapState, container)
    }

    /**
     * With container params, the radius shadow is reapplied for the new orientation and the map
     * resizes over animDuration; without them only the orientation is passed on and the size stays
     * as it was.
     */
    override fun onMapStateChangedWithBundle(
        orientation: Int,
        mapState: MapState,
        container: ContainerParams?,
        bundle: Bundle?
    ) {
        super.onMapStateChangedWithBundle(orientation, mapState, container, bundle)
        if (container != null) {
            setHdMapRadiusShadow(
                orientation != Configuration.ORIENTATION_LANDSCAPE,
                true,
                container.radiusParams
            )
            mapView?.onOrientationChange(
                orientation,
                container.width,
                container.height,
                animDuration
            )
        } else {
            mapView?.setOrientation(orientation)
        }
    }

    override fun onPause() {
        super.onPause()
        synchronized(syncLock) {
            mapView?.onPause()
        }
    }

    /**
     * Clears mapView even if it was already null, so the next createAndAddHdMap always builds a
     * new view. The view is detached before release.
     */
    override fun destroyMapView(orientation: Int) {
        super.destroyMapView(orientation)
        synchronized(syncLock) {
            mapView?.let { hdMap ->
                val mapViewNotNull = hdMap.getView()
                if (mapViewNotNull.parent is ViewGroup) {
                    (mapViewNotNull.parent as ViewGroup).removeView(mapViewNotNull)
                }
                hdMap.release()
            }
            mapView = null
        }
    }

    /**
     * Passes the negation: enabling the overlay hides the map's overlay, and disabling it shows
     * it.
     */
    override fun setHdMapOverlayEnabled(enabled: Boolean) {
        super.setHdMapOverlayEnabled(enabled)
        mapView?.setOverlayVisible(!enabled)
    }

    fun setHdMapEnabled(enabled: Boolean) {
        mapView?.setEnabled(enabled)
    }

    /**
     * Chooses the radius by orientation: portRadius in portrait, landPortRadius in landscape,
     * where HdMapRadiusShadow gets the extra true flag. A radius of 0 or less clears the shadow;
     * for example, portrait with portRadius 0 clears it. Nothing happens without a map or radius
     * params. orientationChange only appears in the log.
     */
    private fun setHdMapRadiusShadow(
        isPortrait: Boolean,
        orientationChange: Boolean,
        radiusParams: D2MapRadiusParams?
    ) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "setHDMapRadiusShadow: " + isPortrait + ", " + radiusParams + "， " + orientationChange
            )
        }
        val hdMap = mapView
        if (hdMap == null || radiusParams == null) {
            return
        }
        if (isPortrait) {
            if (radiusParams.portRadius > 0) {
                hdMap.setRadiusShadow(HdMapRadiusShadow(radiusParams.portRadius))
            } else {
                hdMap.clearRadiusShadow()
            }
        } else if (radiusParams.landPortRadius > 0) {
            hdMap.setRadiusShadow(HdMapRadiusShadow(radiusParams.landPortRadius, true))
        } else {
            hdMap.clearRadiusShadow()
        }
    }

    /**
     * Returns an animator over the container's height, or null without container params. Showing
     * with height 600 animates 0 to 600 with deceleration over AnimParams.time milliseconds;
     * hiding runs 600 to 0. Each frame resizes the map's parent. Building it also stores the time
     * in animDuration.
     */
    private fun createHeightAnimator(
        state: MapState,
        orientation: Int,
        container: ContainerParams?,
        animParams: AnimParams,
        isShow: Boolean
    ): Animator? {
        if (container == null) {
            return null
        }
        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        val radiusParams = container.radiusParams
        animDuration = animParams.time
        val animator = if (isShow) {
            ObjectAnimator.ofInt(0, container.height)
        } else {
            ObjectAnimator.ofInt(container.height, 0)
        }
        return animator.apply {
            duration = animParams.time.toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                changeHdMapViewHeight(valueAnimator.animatedValue as Int, isPortrait)
            }
            // The end callback pins the final height even if the last frame fell short. On hide it
            // also hides the container and destroys the map; on show it sets the shadow, which the
            // animated paths skip up front.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isShow) {
                        container.secondMapViewContainer.visibility = View.GONE
                        changeHdMapViewHeight(0, isPortrait)
                        destroyMapView(orientation)
                    } else {
                        container.secondMapViewContainer.visibility = View.VISIBLE
                        changeHdMapViewHeight(container.height, isPortrait)
                        setHdMapRadiusShadow(orientation != Configuration.ORIENTATION_LANDSCAPE, false, radiusParams)
                    }
                }

                // Showing makes the container visible and lays out the map as soon as the
                // animation begins, so the map is seen while the height grows.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (isShow) {
                        container.secondMapViewContainer.visibility = View.VISIBLE
                        mapView?.setShowRect(2, isPortrait)
                        mapView?.updateLayout(
                            2,
                            animParams.time,
                            isPortrait
                        )
                    }
                }
            })
        }
    }

    /**
     * Plain, non-animated path. Hiding also destroys the map, so a later show must create it
     * again. Showing lays the map out over animDuration, the time left from the last animator or
     * 1300.
     */
    private fun applyMapVisibility(
        state: MapState,
        orientation: Int,
        container: ContainerParams?,
        visible: Boolean
    ) {
        container?.secondMapViewContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            destroyMapView(orientation)
            return
        }

        val isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        mapView?.setShowRect(2, isPortrait)
        mapView?.updateLayout(
            2,
            animDuration,
            isPortrait
        )
    }

    /**
     * Resizes the map view's parent container, not the map view itself, and only requests layout
     * when the height actually changes. The parent's layout params must be
     * FrameLayout.LayoutParams, or the cast throws. Returns quietly when there is no map or it is
     * not attached.
     */
    private fun changeHdMapViewHeight(size: Int, isPortrait: Boolean) {
        val view = mapView?.getView() ?: return
        val parent = view.parent as? ViewGroup ?: return
        val frameLayout = parent
        val lp = frameLayout.layoutParams as FrameLayout.LayoutParams
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(
                TAG,
                "changeHDMapViewHeight --> size = " + size + ", lp.height = " + lp.height
            )
        }
        if (isPortrait) {
            if (lp.height != size) {
                lp.height = size
                frameLayout.requestLayout()
            }
        } else if (lp.height != size) {
            lp.height = size
            frameLayout.requestLayout()
        }
    }
}
