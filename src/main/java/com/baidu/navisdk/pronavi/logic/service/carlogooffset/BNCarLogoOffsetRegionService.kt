/*
 * Keeps the map's car-logo offset region in step with views that sit beside the car.
 * updateOffsetRegion stores the left and right callbacks as weak references under regionLock,
 * flags a change and, on its first call, posts updateRunnable after 200 ms; the runnable then
 * reposts itself every 1500 ms. A tick with a pending change snapshots the callbacks' views, has
 * CarLogoOffsetCalculator bound the region around the map's current car-logo offset point, and
 * sends it to BNMapController only if its left or right differs from the map's. onStart supplies
 * the screen size and onStop ends the loop.
 */
package com.baidu.navisdk.pronavi.logic.service.carlogooffset

import android.view.View
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.framework.interfaces.NavSearchCallback
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask
import java.lang.ref.WeakReference

/**
 * 选择车标偏移点的区域，避免UI遮挡车，使得车在可视区内
 * 1. 收集车标中心线两侧可能遮挡车标的View
 * 2. 计算车标偏移区域
 * 3. 调用setCarLogoOffsetRegion设置到地图
 */
class BNCarLogoOffsetRegionService<C : RGLogicContext>(context: C) : RGBaseLogicService<C>(context),
    CarLogoOffsetRegionUpdater {

    /**
     * Held weakly so this service does not keep the callbacks alive; a cleared reference simply
     * contributes no views on the next tick.
     */
    private var leftRegionRef: WeakReference<NavSearchCallback>? = null
    private var rightRegionRef: WeakReference<NavSearchCallback>? = null

    /**
     * Set by updateOffsetRegion and cleared by the runnable, both inside regionLock; a tick that
     * sees it false skips all work.
     */
    @Volatile
    private var regionChanged = false

    /**
     * Cleared only in onStop, so after the first post the runnable's own 1500 ms repost keeps the
     * loop going and later calls do not post again.
     */
    @Volatile
    private var updateScheduled = false

    /**
     * Checked at the start of each run so that a task that is still queued after onStop does not
     * repost itself.
     */
    @Volatile
    private var stopped = false

    /**
     * Last mode passed in, saved even outside SimpleGuide; the calculator treats 2 as the
     * height-based mode and any other value as width-based.
     */
    private var logoOffset = 0

    private val offsetCalculator: CarLogoOffsetCalculator = CarLogoOffsetCalculator()

    private val regionLock = Any()

    override fun onStart() {
        super.onStart()

        stopped = false

        // Seeds the screen size so the calculator's margins exist before the first tick; the
        // calculator ignores the call when the size is unchanged.
        offsetCalculator.updateOffset(context.screenWidth(), context.screenHeight())
    }

    override fun onStop() {
        super.onStop()

        // Cancels any queued tick; the stopped flag covers a tick that starts afterwards, and
        // clearing updateScheduled lets the next updateOffsetRegion restart the loop.
        WorkerCenter.cancel(updateRunnable)

        stopped = true
        updateScheduled = false
        leftRegionRef = null
        rightRegionRef = null
    }

    override fun updateOffsetRegion(
        leftCallback: NavSearchCallback?,
        rightCallback: NavSearchCallback?,
        offset: Int
    ) {
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.e(TAG, "updateOffsetRegion: $offset")
        }

        // 更新偏移值
        logoOffset = offset

        // 导航态
        if (!context.isInFsmState("SimpleGuide")) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.e(
                    TAG,
                    "updateOffsetRegion cur fsm: " + context.currentFsmState() + " "
                )
            }
            // The offset saved above still takes effect on a later tick, but the callbacks passed
            // in this call are dropped.
            return
        }

        // Both references and the change flag are written together under the lock, so the runnable
        // never reads one new callback with one old one.
        synchronized(regionLock) {
            leftRegionRef = leftCallback?.let { WeakReference(it) }
            rightRegionRef = rightCallback?.let { WeakReference(it) }
            regionChanged = true
        }

        // 定时任务未启动时才启动，之后每1500ms检查一次区域变化
        if (!updateScheduled) {
            // The flag is set before posting, so a later call that sees it does not queue a second
            // task.
            updateScheduled = true
            WorkerCenter.postDelayed(updateRunnable, 200L)
        }
    }

    override fun getServiceName(): String {
        return "BNCarLogoOffsetRegionService"
    }

    private val updateRunnable: WorkerTask =
        object : WorkerTask("updateOffsetRegionRunnable") {
            override fun run() {
                // Returns without reposting, which is what ends the periodic loop after onStop.
                if (stopped) {
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV
                            .e(
                                "BNWorkerCenter",
                                "updateOffsetRegionRunnable: $stopped"
                            )
                    }
                    return
                }

                // Reposted before any early return, so ticks with no change still keep polling
                // every 1500 ms.
                WorkerCenter.postDelayed(this, 1500L)

                if (!regionChanged) {
                    if (LogModule.PRO_NAV.isLoggable()) {
                        LogModule.PRO_NAV.e("BNWorkerCenter", "updateOffsetRegionRunnable:  not change")
                    }

                    return
                }

                // Refreshes the screen-derived margins in case the size changed since onStart.
                offsetCalculator.updateOffset(context.screenWidth(), context.screenHeight())

                // A null offset point falls back to 0 for both x and y when passed to the
                // calculator below.
                val carLogoOffsetXY = BNMapController.getInstance().getCarLogoOffsetXY()

                val leftRegionList = ArrayList<WeakReference<View>>(16)
                val rightRegionList = ArrayList<WeakReference<View>>(16)

                synchronized(regionLock) {
                    // Cleared under the lock before reading the callbacks, so an update that
                    // arrives during this tick sets it again and is handled on the next one.
                    regionChanged = false
                    val left: NavSearchCallback? = leftRegionRef?.get()
                    if (left != null) {
                        val leftViews: Array<View?>? = left.getViews()
                        if (leftViews != null) {
                            for (leftView in leftViews) {
                                if (leftView != null) {
                                    leftRegionList.add(WeakReference(leftView))
                                }
                            }
                        }
                    }
                    val right: NavSearchCallback? = rightRegionRef?.get()
                    if (right != null) {
                        val rightViews: Array<View?>? = right.getViews()
                        if (rightViews != null) {
                            for (rightView in rightViews) {
                                if (rightView != null) {
                                    rightRegionList.add(WeakReference(rightView))
                                }
                            }
                        }
                    }
                }
                // Runs outside the lock on the snapshot lists, which hold only the non-null views
                // from getViews, each wrapped weakly.
                offsetCalculator.updateOffsetRegion(
                    if (carLogoOffsetXY != null) carLogoOffsetXY.x else 0f,
                    if (carLogoOffsetXY != null) carLogoOffsetXY.y else 0f,
                    logoOffset,
                    leftRegionList,
                    rightRegionList
                )

                if (LogModule.PRO_NAV.isLoggable()) {
                    LogModule.PRO_NAV.e(
                        "BNWorkerCenter",
                        "updateOffsetRegionRunnable: $carLogoOffsetXY"
                    )
                }

                // isSameRegion compares only left and right and treats a null map region as
                // different, so the region is pushed on the first tick and whenever either bound
                // moves.
                if (!offsetCalculator.isSameRegion(BNMapController.getInstance().getCarLogoOffsetRegion())) {
                    BNMapController.getInstance()
                        .setCarLogoOffsetRegion(offsetCalculator.getRegion())
                }
            }
        }
}
