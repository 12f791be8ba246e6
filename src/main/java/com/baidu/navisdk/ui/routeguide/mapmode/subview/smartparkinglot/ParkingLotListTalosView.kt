/*
 * Shows a parking-lot list rendered by a Talos container that lives inside a layout found in the
 * component's container, sliding it in on start and out on hide. attach finds the root layout,
 * creates the Talos container once and re-parents it into that layout; onStart runs attach only
 * while rootView is null, resumes the container, observes park recommendation data, animates in
 * and queues an anchor event for the given uid. While observed, recommendation updates turn into a
 * data-update event sent to the container. hide stops observing and pauses the container, and the
 * views become GONE only when the exit animation ends. A container change clears rootView and, if
 * started, calls onStart again so the list re-attaches to the new container.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.smartparkinglot

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.ParkStore
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper
import com.baidu.navisdk.pronavi.talos.TalosServiceHub
import com.baidu.navisdk.pronavi.ui.base.RGBaseComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.NavDisplayUtils
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.utils.NavAnimationUtils
import com.baidu.talos.TalosManager
import com.baidu.talos.playground.container.BMTalosRootContainer
import com.baidu.talos.view.Container
import com.baidu.talos.view.TalosContainerViewInitParams

/**
 * 屏幕上停车场列表页面
 */
class ParkingLotListTalosView(private val uiContext: UiContext, private val lifecycleOwner: LifecycleOwner, container: ViewGroup?): RGBaseComponent(uiContext, container),
    View.OnClickListener {

    private var rootView: ViewGroup? = null
    private var mContentTalosView: BMTalosRootContainer? = null
    /**
     * Starts true and is overwritten with the real style in createTalosView, so setNightMode
     * compares against the style the container was created with.
     */
    private var mIsCurDayStyle = true//是否是天然模式，用于判断style参数是否需要更新
    /**
     * Kept in a field so unobserveParkRec can remove the same instance; a new lambda passed to
     * removeObserver would match nothing.
     */
    private val parkRecObserver = Observer<DestRecDrivingDataWrapper?> { handleParkRecChanged(this, it) }

    companion object {
        private const val TAG = "RGMMParkingLotListTalosView"
        /**
         * All four checks must pass: a non-null wrapper, isStartParkRec, non-null
         * destRecDrivingData and a started component; otherwise the change is dropped.
         */
        private fun handleParkRecChanged(talosView: ParkingLotListTalosView, wrapper: DestRecDrivingDataWrapper?) {
            if (wrapper != null && wrapper.isStartParkRec && wrapper.destRecDrivingData != null && talosView.isStarted) {
                // 只有在停车场列表可见的情况下，才能处理篮补逻辑
                talosView.updateData()
            }
        }
    }

    /**
     * 监听篮补变化
     */
    private fun observeParkRec() {
        // Bound to lifecycleOwner; onStart calls this on every show, and LiveData ignores a repeat
        // registration of the same observer with the same owner. Nothing is observed when the
        // ParkStore model is absent.
        uiContext.getModel(ParkStore::class.java)?.parkRecLiveData?.observe(lifecycleOwner, parkRecObserver)
    }

    /**
     * 移除篮补变化的监听
     */
    private fun unobserveParkRec() {
        uiContext.getModel(ParkStore::class.java)?.parkRecLiveData?.removeObserver(parkRecObserver)
    }

    /**
     * 更新布局
     */
    private fun updateLayout() {
        // Returns until attach has found the layout.
        val rootView = rootView ?: return

        // The cast requires the parent layout to give margin-capable params.
        val params = rootView.layoutParams as MarginLayoutParams
        // displayMode comes from the base component. Mode 2 insets the panel by the route-guide
        // margins and fills the height; every other mode uses full width and half the screen
        // height.
        if (displayMode == 2) {
            val leftMargin: Int =
                RouteGuideUtil.getLeftMargin(false, uiContext.screenInfo)
            val rightMargin: Int =
                RouteGuideUtil.getRightMargin(false, uiContext.screenInfo)
            // Twice the right margin is subtracted, e.g. content width 1000 and right margin 20
            // give a width of 960.
            params.width = RouteGuideUtil.getContentWidth() - 2 * rightMargin
            params.leftMargin =
                leftMargin + MapModeSubview.getInstance().leftOffset
            params.rightMargin = rightMargin
            params.topMargin = RouteGuideUtil.getTopMargin()
            params.height = MarginLayoutParams.MATCH_PARENT
        } else {
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            // For a 1920-pixel screen height the height below becomes 960; integer division drops
            // the half for odd heights.
            params.width = MarginLayoutParams.MATCH_PARENT
            // 默认取屏幕高度的一半
            params.height = (NavDisplayUtils.getScreenHeight() / 2)
        }
        // The params were changed in place, so setting them again is what makes the view request a
        // new layout.
        this.rootView!!.layoutParams = params
    }

    /**
     * 隐藏View后调
     */
    private fun hideAfterAnimation(){
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "onHide + " + mContentTalosView
                    + ", mRootView = " + rootView)
        }
        // Runs from the exit animation's end callback; if either view is null there is nothing to
        // hide.
        if (this.mContentTalosView == null || this.rootView == null) {
            return
        }
        // Drops the animation that fillAfter kept applied, so the view does not keep the slid-out
        // transform when it is shown again.
        mContentTalosView!!.clearAnimation()

        rootView!!.visibility = View.GONE
        mContentTalosView!!.visibility = View.GONE
    }

    /**
     * The container's module is fixed by the package and module names; the returned container
     * carries a TalosServiceHub as its event listener, which destroy, resume and onPause later
     * cast back to TalosServiceHub.
     */
    private fun createTalosView(uid: String?) : BMTalosRootContainer? {
        val initParams = TalosContainerViewInitParams.Builder()
            .packageName("bdmap.aide.yfPage")
            .moudleName("BMNavNewEnergyInRows")
            .keepLoading(false)
            .stateListener(object: Container.StateListener {
                // Holds only the arguments the container sets; every other callback is a no-op or
                // returns null or zero.
                private var mBundle: Bundle? = null

                override fun setArguments(bundle: Bundle?) {
                    mBundle = bundle
                }

                override fun getArguments(): Bundle? {
                    return mBundle
                }

                override fun getStatusBarOffset(): Int = 0
                override fun navigateBack() {}
                override fun setTitle(title: String?) {}
                override fun getState(): Container.State? { return null }
                override fun setExtra(extra: String?) {}
                override fun getExtra(): String? { return null }
            })
            .build()

        val isDay = ViewUtil.isDayStyle()
        mIsCurDayStyle = isDay
        val talosExtra = Bundle()
        talosExtra.putString("industry_page", "inLine")
        talosExtra.putString("industry_type", "parking")

        // Day style is sent as the string "1" and night as "0" at creation, while setNightMode
        // later sends the integers 1 and 0 under the key "style".
        val style = if (isDay) "1" else "0"
        talosExtra.putString("dayNightStyle", style)

        // Without a uid the page is created without one, and no anchor item is set at creation.
        if (uid != null) {
            talosExtra.putString("uid", uid)
        }

        if (LogModule.TALOS.isEnabled) {
            LogModule.TALOS.log(TAG, "createTalosView mIsCurDayStyle:" + mIsCurDayStyle + ", bundle:" + talosExtra)
        }
        val newTalosView = TalosManager.getTalosContainerViewManager()
            .createTalosContainer(uiContext.context, initParams, talosExtra) as BMTalosRootContainer
        newTalosView.setEventListener(
            TalosServiceHub.Builder()
                .setInterfaceName("")
                .setCallback(uiContext)
                .build())
        return newTalosView
    }

    /**
     * Only stops the event hub; views and the park recommendation observer are left in place.
     */
    fun destroy() {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "onDestroy->")
        }
        mContentTalosView?.getEventListener()?.let {
            (it as TalosServiceHub).stop()
        }
    }

    fun updateData() {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "updateData-> isVisibility= $isStarted")
        }

        // Sends no payload; does nothing before the container exists.
        mContentTalosView?.sendEvent("rgps_data_update", null)
    }

    fun attach(uid: String?) {
        rootView = container.findViewById(R.id.navi_rg_parking_list_layout)
        // Setting a click listener makes the root clickable, so touches on the panel are consumed
        // there and do not reach views beneath it.
        rootView?.setOnClickListener {
            onRootClick(it)
        }
        // The container is created once and reused across container changes, so the uid only
        // affects the first creation.
        if (mContentTalosView == null) {
            mContentTalosView = createTalosView(uid)
        }
        mContentTalosView?.setOnClickListener(this)
        // A View can have only one parent, and addView throws if the view is still attached
        // elsewhere, for example to the layout of the previous container.
        if (mContentTalosView?.parent != null) {
            (mContentTalosView?.parent as ViewGroup).removeView(mContentTalosView)
        }
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        rootView?.addView(mContentTalosView, params)
        updateLayout()
    }

    /**
     * 恢复
     */
    fun resume(uid: String?) {
        super.onResume()
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "onResume-> uid= $uid")
        }
        // Resumes the container and starts the hub, then re-sends the anchor event so the list
        // scrolls back to uid.
        mContentTalosView?.onResume(uiContext.context, null)
        (mContentTalosView?.eventListener as TalosServiceHub?)?.start()
        sendAnchorItemEvent(uid)
    }

    fun sendAnchorItemEvent(uid: String?) {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "sendAnchorItemEvent --> id:" + uid)
        }
        if (uid != null) {
            val data = HashMap<String, Any>()
            data["uid"] = uid
            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.log(TAG, "sendAnchorItemEvent-> data=" + data + ", mContentTalosView=" + mContentTalosView)
            }

            mContentTalosView?.sendEvent("rgps_click_map_park_space", data)
        }
    }

    /**
     * 暂停
     */
    override fun onPause() {
        super.onPause()
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "onPause->")
        }
        // Pauses both the container and its event hub, mirroring resume.
        mContentTalosView?.onPause(null)
        (mContentTalosView?.eventListener as TalosServiceHub?)?.pause()
    }

    /**
     * 显示
     */
    override fun onStart(bundle: Bundle?): Boolean {
        super.onStart(bundle)
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "show bundle=" + bundle + ", " + rootView
                    + " parent = " + rootView?.parent)
        }
        uiContext.componentManager.getComponent("RGUgcGroupComponent").openPage(10003).show()
        AsrController.getInstance().state = 1
        val uid = bundle?.getString("uid")
        // rootView is null on the first show and after onContainerChanged, so attach rebinds to
        // the current container only in those cases.
        if (rootView == null) {
            attach(uid)
        }
        mContentTalosView?.onResume(uiContext.context, null)
        observeParkRec()
        rootView?.visibility = View.VISIBLE
        mContentTalosView?.clearAnimation()
        mContentTalosView?.visibility = View.VISIBLE
        updateLayout()
        val animation: Animation = NavAnimationUtils.create(
            NavAnimationUtils.AnimType.ANIM_DOWN_IN, 0, 300
        )
        // Safe to dereference only because attach above sets the container whenever rootView was
        // null.
        mContentTalosView!!.startAnimation(animation)

        // The anchor event is queued as a WorkerCenter task instead of being sent inside onStart.
        WorkerCenter.addTask(object : WorkerTask("") {
            override fun run() {
                sendAnchorItemEvent(uid)
            }
        })

        return true
    }

    fun onContainerChanged(container: ViewGroup?, displayMode: Int) {
        // Stores the new container and display mode in the base class before the rebuild.
        super.setContainer(container, displayMode)
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "ori change + " + rootView
                + " parent = " + rootView?.parent)
        }
        rootView = null
        // Restarts with a null bundle, so uid is null: attach re-parents the existing container,
        // and sendAnchorItemEvent sends nothing.
        if (isStarted) {
            onStart(null)
        }
    }

    override fun hide() {
        super.hide()
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "hide + " + rootView
                    + " parent = " + rootView?.parent + ", mContentTalosView="
                    + mContentTalosView)
        }
        // Stops observing first, so no data-update events reach the container during the exit
        // animation.
        unobserveParkRec()

        mContentTalosView?.onPause(null)

        if (rootView == null || mContentTalosView == null) {
            return
        }

        val animation: Animation = NavAnimationUtils.create(
            NavAnimationUtils.AnimType.ANIM_DOWN_OUT, 0, 300
        )
        // Keeps the slid-out position after the animation ends until hideAfterAnimation sets the
        // views to GONE.
        animation.fillAfter = true

        animation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                hideAfterAnimation()
            }
        })

        // Cancels a slide-in that may still be running before starting the slide-out.
        mContentTalosView!!.clearAnimation()
        mContentTalosView!!.startAnimation(animation)
    }

    override fun setNightMode(night: Boolean) {
        super.setNightMode(night)
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(TAG, "updateStyle day:" + night + ", mIsCurDayStyle:" + mIsCurDayStyle)
        }

        // The method returns when the stored day flag already matches the requested style, so the
        // event is sent only when the value changes.
        if (mIsCurDayStyle == !night) {
            return
        }
        // Example: night = true makes the flag false, so the event below carries style 0; a second
        // call with true returns above without sending.
        mIsCurDayStyle = !night

        val data: MutableMap<String, Any> = HashMap()
        data["style"] = if(mIsCurDayStyle) 1 else 0
        mContentTalosView?.sendEvent("com_onDayNightChange", data)
    }

    private fun onRootClick(view: View) {

    }

    override fun onClick(view: View) {

    }
}
