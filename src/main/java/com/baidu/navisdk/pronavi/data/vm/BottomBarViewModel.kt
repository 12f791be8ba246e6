/*
 * Merges the parking value, bottom-bar status and multi-route wake-up streams into one Boolean
 * that decides whether the navigation bottom bar shows. onBind registers these sources on the
 * mediator. Each change then calls setBottomVisible, which ANDs the requested visibility with the
 * page, search and component checks in shouldShowBottomBar. A true request can still publish
 * false, but a false request always publishes false.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.framework.lifecycle.NaviLiveData
import com.baidu.navisdk.model.datastruct.BottomBarStatus
import com.baidu.navisdk.model.modelfactory.PoiSearchModel
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.ui.base.UiContext

class BottomBarViewModel : BaseViewModel() {

    /**
     * This is fetched with !!, so the first access throws if the host or the view model is absent.
     */
    private val naviParkingVM: MultiMapStatusViewModel by lazy {
        getBaseHost()?.getViewModel(MultiMapStatusViewModel::class.java)!!
    }

    private val bottomBarLiveData: MediatorLiveData<Boolean> by lazy { MediatorLiveData() }
    private val multiRouteVM: MultiRouteTabVM? by lazy {
        getBaseHost()?.getViewModel(MultiRouteTabVM::class.java)
    }

    private val bottomStatusData: NaviLiveData<BottomBarStatus> by lazy {
        naviParkingVM.statusData
    }

    fun getBottomBarStatus(): MediatorLiveData<Boolean> {
        return bottomBarLiveData
    }

    fun setBottomVisible(value: Boolean) {
        // For example, a true request on the BrowseMap page, with no POI search running and no
        // intercepting component, publishes true; the same request during a search publishes
        // false.
        bottomBarLiveData.value = value && shouldShowBottomBar()
    }

    override fun onBind(context: UiContext) {
        super.onBind(context)
        observeSources()
    }

    private fun observeSources() {
        getBaseHost()?.apply {
            val naviParkingVM = getViewModel(MultiMapStatusViewModel::class.java)
            // If the host has no MultiMapStatusViewModel, neither parking source is added, and the
            // bar then reacts only to multi-route changes.
            naviParkingVM?.let { model ->
                bottomBarLiveData.addSource(model.valueData) { value ->
                    onParkingStateChanged(value)
                }
                // Any status other than BOTTOM, including null, hides the bar.
                bottomBarLiveData.addSource(model.statusData) {
                    onBottomStatusChanged(it)
                }
            }
            multiRouteVM?.let {
                // The wake-up value passed here is ignored; the bar is re-shown only when the
                // current status is already BOTTOM.
                bottomBarLiveData.addSource(it.observeXdWakeUp()) {
                    onMultiRouteChanged(naviParkingVM, it)
                }
            }
        }

    }

    private fun onParkingStateChanged(value: Int?) {
        // A null value, or any value other than 1 and 0, leaves the published visibility
        // unchanged.
        when (value) {
            1 -> {
                setBottomVisible(true)
            }

            0 -> {
                // With parking value 0, the request follows the multi-route wake-up flag, and a
                // missing view model counts as false.
                setBottomVisible(multiRouteVM?.isXdWakeUp() ?: false)
            }
        }

    }

    private fun onBottomStatusChanged(status: BottomBarStatus?) {
        when (status) {
            BottomBarStatus.BOTTOM -> {
                setBottomVisible(true)
            }

            else -> setBottomVisible(false)
        }
    }

    private fun onMultiRouteChanged(
        naviParkingVM: MultiMapStatusViewModel?,
        isPitStop: Boolean
    ) {
        // Other statuses publish nothing, so a wake-up change never hides the bar by itself.
        when (naviParkingVM?.statusData?.value) {
            BottomBarStatus.BOTTOM -> {
                setBottomVisible(true)
            }

            else -> {
                //do nothing
            }
        }
    }


    //不在浏览地图页面且多路线 isXdWakeUp 不为true时，不展示底部状态栏
    private fun shouldShowBottomBar(): Boolean {
        // Off the BrowseMap page with wake-up not true, this returns false without checking search
        // state.
        val value =
            if (getBaseHost()?.containsPage("BrowseMap") != true && multiRouteVM?.isXdWakeUp() != true) {
                false
            } else {
                if (!PoiSearchModel.getInstance().isSearching && !hasBottomBarStatusComponent()) {
                    //不在搜索中&&未被子UI拦截 显示
                    true
                } else {
                    false
                }
            }
        return value
    }

    private fun hasBottomBarStatusComponent(): Boolean {
        // Asks the RGBottomBarStatusComponent target for call 10105 and reads its resultA flag;
        // any null link in the chain counts as not intercepted.
        return getBaseHost()?.apiCenter?.target("RGBottomBarStatusComponent")
            ?.find(10105)?.call()?.getBoolean(
                "resultA",
            ) ?: false
    }
}
