/*
 * Shows, hides, fades and lays out a strip of alternative-route tabs during guidance. Flags in
 * MultiRouteTabVM decide whether the strip may show. While it may, the component observes
 * RouteListModel's route list, reorders each update to keep the tab order stable, and passes the
 * routes and selected index to RouteTabContainer. Tapping a tab asks the route planner to switch
 * routes and notifies the guidance model. setTabVisible writes the visibility back into the view
 * model through setXdWakeUp, and other observers and later updates read that flag.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.RouteItem
import com.baidu.navisdk.pronavi.data.model.multiroute.RouteListModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.data.vm.MapPreViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel2
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.util.ClickUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class MultiRoute3TabComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

  /**
   * Created once in onCreateView and reused afterwards, so listeners are attached only once.
   */
  private var tabView: RouteTabContainer? = null
  override fun getName(): String
    = "MultiRoute3Tab"

  /**
   * Routes in display order; routeIds remembers the tab order across updates, and selectedIndex
   * points into routes at the item that came first in the latest data.
   */
  private var routes: ArrayList<RouteItem> = ArrayList()
  private var routeIds: ArrayList<String> = ArrayList()
  private var selectedIndex: Int = 0

  override fun getContainerId(): Int
    = R.id.bnav_3tab_container

  private var multiRouteModel: RouteListModel? = null
  private var multiRouteViewModel: MultiRouteTabVM? = null

  /**
   * Both are fetched once; if either is null, every call through it quietly does nothing.
   */
  init {
    multiRouteModel = context.getModel(RouteListModel::class.java)
    multiRouteViewModel = context.getViewModel(MultiRouteTabVM::class.java)
  }

  /**
   * Kept in a field so setTabShown can remove the same observer instance it registered.
   */
  private val routesObserver = Observer<ArrayList<RouteItem>> { routes ->
    onRoutesChanged(routes)
  }

  override fun observeViewModels() {
    // Changes here pass needNotify = true, so hiding also forgets the remembered tab order.
    multiRouteViewModel?.observeMultiRoute()?.observe(this, Observer<Boolean> { tabState ->
      onTabStateChanged(tabState)
    })
    // The emitted value is only logged; whether the strip shows is recomputed from
    // isMultiRouteActive, and the remembered order is kept.
    multiRouteViewModel?.stateLive?.observe(this, Observer<Boolean> { hide ->
      val isMultiRouteTabCanShow =
        multiRouteViewModel?.isMultiRouteActive() ?: false
      if (LogModule.PRO_NAV.isLoggable()) {
        LogModule.PRO_NAV.print(logTag, "otherHideMultiTab change, hide:$hide, isMultiRouteTabCanShow:$isMultiRouteTabCanShow")
      }
      setTabShown(isMultiRouteTabCanShow,false)
    })
    // Fades run only while multi-route is active; any running fade is cancelled first so two fades
    // never compete.
    multiRouteViewModel?.multiTabAnimState?.observe(this, Observer<Boolean> { isOn ->
      val isMultiRouteTabCanShow =
        multiRouteViewModel?.isMultiRouteActive() ?: false
      if (LogModule.PRO_NAV.isLoggable()) {
        LogModule.PRO_NAV.print(logTag, "multiTabAnimState change, anim:$isOn, isMultiRouteTabShow:$isMultiRouteTabCanShow")
      }
      if (isMultiRouteTabCanShow) {
        containerView?.animate()?.cancel()
        if (containerView?.visibility?.let { it != View.VISIBLE } == true) {
          if (isOn) {
            setTabVisible(true)
            // Alpha is zeroed after setTabVisible, because setTabVisible resets it to 1; the fade
            // then goes from 0 to 1.
            containerView?.alpha = 0f
            createAlphaAnimator(true).start()
          }
        }
        // After a fade-in above, isOn is true, so this fade-out branch cannot also run for the
        // same value.
        if (containerView?.visibility == View.VISIBLE) {
          if (!isOn) {
            createAlphaAnimator(false).start()
          }
        }
      }
    })
    multiRouteViewModel?.observeXdWakeUp()?.observe(this, Observer<Boolean> {visible ->
      if (LogModule.PRO_NAV.isLoggable()) {
        LogModule.PRO_NAV.print(logTag, "multiRouteTab view state change: $visible ")
      }
      // This flag follows setTabVisible; in portrait the other guidance views are refreshed to fit
      // around the strip.
      if ((context.orientation == Configuration.ORIENTATION_PORTRAIT)) {
        RouteGuideController.getInstance().refreshViews()
      }
    })

    // 一体机模式下，模式变化时重新布局
    if (ScreenUtil2.isIcarMode()) {
      val mapPreViewModel = context.getViewModel(MapPreViewModel::class.java)
      mapPreViewModel?.preViewTypeLiveData?.observe(this, Observer<Int> {
        onModelStateChanged(it)
      })
    }
  }

  /**
   * The fade lasts 250 ms, and its end handler sets the final visibility through setTabVisible,
   * which also reports it to the view model. setListener replaces any listener left on the view's
   * shared animator.
   */
  private fun createAlphaAnimator(show: Boolean): ViewPropertyAnimator {
    val targetAlpha = if (show) 1f else 0f
    val animator = containerView.animate().alpha(targetAlpha)
    animator.duration = 250
    animator.setListener(object : AnimatorListenerAdapter() {
      override fun onAnimationCancel(animation: Animator) {
        if (LogModule.PRO_NAV.isLoggable()) {
          LogModule.PRO_NAV.print(logTag, "multiTabAnimState onAnimationCancel")
        }
      }

      override fun onAnimationEnd(animation: Animator) {
        if (LogModule.PRO_NAV.isLoggable()) {
          LogModule.PRO_NAV.print(logTag, "multiTabAnimState onAnimationEnd")
        }
        setTabVisible(show)
      }

      override fun onAnimationStart(animation: Animator) {
        if (LogModule.PRO_NAV.isLoggable()) {
          LogModule.PRO_NAV.print(logTag, "multiTabAnimState onAnimationStart")
        }
      }
    })
    return animator
  }

  /**
   * The mode value is ignored; any change triggers a full relayout.
   */
  private fun onModelStateChanged(uiMode: Int?) {
    updateLayout()
  }

  private fun onRoutesChanged(data: ArrayList<RouteItem>?) {
    if (LogModule.PRO_NAV.isLoggable()) {
      LogModule.PRO_NAV.printList(logTag, "multiRouteTab data update", "3tab", data)
      LogModule.PRO_NAV.printList(logTag, "multiRouteTab old routeIds", "routeIds", routeIds)
    }
    // An empty or null list clears the stored order and hides the strip.
    if (data == null || data.size == 0) {
      clearRoutes()
      return
    }

    //数据变化更新
    updateRoutes(data)
    tabView?.setRoutes(routes, selectedIndex)
    // The strip is made visible only if multi-route is active and the view model does not already
    // mark it visible.
    if ((multiRouteViewModel?.isMultiRouteActive() == true) && multiRouteViewModel?.isXdWakeUp() == false) {
      setTabVisible(true)
    }
  }

  private fun onTabStateChanged(tabState: Boolean?) {
    if (LogModule.PRO_NAV.isLoggable()) {
      LogModule.PRO_NAV.print(logTag, "multiRouteTab new state is $tabState ")
    }
    val isMultiRouteTabCanShow =
      multiRouteViewModel?.isMultiRouteActive() ?: false
    // needNotify = true means that hiding here also clears routes and routeIds.
    setTabShown(isMultiRouteTabCanShow, true)
  }

  override fun onShow() {
    super.onShow()
    updateLayout()
  }

  override fun onReRouteComplete() {
    super.onReRouteComplete()
    if (LogModule.PRO_NAV.isLoggable()) {
      LogModule.PRO_NAV.print(logTag, "handlerReRouteComplete-----")
    }
    // Finishing a reroute, like yawing below, turns the multi-route flag off in the view model.
    multiRouteViewModel?.setMultiRoute(false)
  }

  override fun onYawing() {
    if (LogModule.PRO_NAV.isLoggable()) {
      LogModule.PRO_NAV.print(logTag, "handlerYawing-----")
    }
    multiRouteViewModel?.setMultiRoute(false)
  }

  /**
   * The orientation is applied only when the view is first created; later rotations reach it
   * through updateOrientation in onConfigurationChanged.
   */
  override fun onCreateView(orientation: Int, view: View?): RouteTabContainer? {
    if (tabView == null) {
      val applicationContext = context.applicationContext
      tabView = RouteTabContainer(applicationContext).also { it.mCurOrientation = orientation }
      // 点击切换路线
      tabView?.setTabItemSelectChangeListener { index: Int, item: RouteItem ->
        if (ClickUtil.isFastDoubleClick()) {
          return@setTabItemSelectChangeListener
        }
        if (LogModule.PRO_NAV.isLoggable()) {
          LogModule.PRO_NAV.print(logTag, "onSwitchRoute, index:$index, routeId:${item.routeId}, mrsl:${item.routeMrsl}")
        }
        // Tapping the route that is already selected does nothing; the size check covers an empty
        // or shorter routes list.
        if (routes.size > selectedIndex && routes[selectedIndex].routeId == item.routeId) {
          return@setTabItemSelectChangeListener
        }
        UserOpStatistics.getInstance().addOp("11.0.1.1633")
        // A negative result means the planner did not switch. On success the new index is read
        // from native guidance and passed on only when RouteGuideModel2 is enabled.
        if (BNRoutePlaner.getInstance().selectRouteByMrsl(item.routeMrsl) >= 0) {
          val selectRouteIdx = JNIGuidanceControl.getInstance().getSelectRouteIdx()
          if (RouteGuideModel2.getInstance().isEnabled()) {
            RouteGuideModel2.getInstance().notifyRouteSelected(context.applicationContext, selectRouteIdx, null)
          }
        }
      }
    }
    return tabView
  }

  override fun updateStyle(day: Boolean) {
    super.updateStyle(day)
    updateBackground()
    tabView?.setNightMode(!day)
  }

  /**
   * Both checks run, so an event whose type and subtype are both NearbySearch ends with the flag
   * set to true.
   */
  override fun onEvent(eventType: String?, subType: String?, extras: Bundle?) {
    super.onEvent(eventType, subType, extras)
    when (eventType) {
      "NearbySearch" -> {
        multiRouteViewModel?.setNearbySearch(false)
      }

      "EnlargeRoadmap" -> {}

      else -> {}
    }
    when (subType) {
      "NearbySearch" -> {
        multiRouteViewModel?.setNearbySearch(true)
      }

      "North2D", "Car3D", "EnlargeRoadmap" -> {}

      else -> {}
    }
  }

  private fun setTabShown(show: Boolean, needNotify: Boolean) {
    if (show) {
      // The current list is read directly so the strip fills at once; the observer registered
      // below may deliver the same list again, and reordering against the ids just stored leaves
      // the order unchanged.
      val data = multiRouteModel?.getRouteList()?.value
      if (data == null || data.size == 0) {
        clearRoutes()
      } else {
        //数据变化更新
        updateRoutes(data)
        tabView?.setRoutes(routes, selectedIndex)
        setTabVisible(true)
      }
      multiRouteModel?.getRouteList()?.observe(this, routesObserver)
    } else {
      multiRouteModel?.getRouteList()?.removeObserver(routesObserver)
      setTabVisible(false)
      // Without needNotify the remembered order survives, so the next show keeps the same tab
      // positions.
      if (needNotify) {
        routeIds.clear()
        routes.clear()
      }
    }
  }

  override fun onReset() {
    super.onReset()
    // Only the routes and views are cleared; routeIds and selectedIndex keep their values.
    routes.clear()
    tabView?.clearViews()
  }

  override fun onConfigurationChanged(configuration: Configuration) {
    super.onConfigurationChanged(configuration)
    // Visibility is restored from the view-model flag and is visible only if the flag is set and
    // the route list is non-empty.
    if (multiRouteViewModel?.isXdWakeUp() == true) {
      val data = multiRouteModel?.getRouteList()?.value
      val size = data?.size ?: 0
      containerView?.visibility = if (size <= 0) View.GONE else View.VISIBLE
    } else {
      containerView?.visibility = View.GONE
    }
    tabView?.updateOrientation(orientation)

    updateLayout()
  }

  private fun setTabVisible(show: Boolean) {
    if (show) {
      // Alpha is reset so that a strip last faded to 0 does not stay invisible while VISIBLE.
      containerView?.alpha = 1f
    }
    containerView?.visibility = if (show) View.VISIBLE else View.GONE
    multiRouteViewModel?.setXdWakeUp(show)
  }

  /**
   * Height and bottom margin use the component's orientation, while the padding branch reads
   * context.orientation.
   */
  private fun updateLayout() {
    val layoutParams = containerView?.layoutParams as? ViewGroup.MarginLayoutParams
    layoutParams?.bottomMargin = getBottomMargin(orientation)
    layoutParams?.height = getTabHeight(orientation)

    val shadowLeft = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)

    if (ScreenUtil2.isIcarMode() && !(context.orientation == Configuration.ORIENTATION_PORTRAIT)) {
      containerView?.setPadding(shadowLeft, shadowLeft, shadowLeft,  shadowLeft)
    } else {
      // Top shadow and bottom ETA-radius padding match the extra height that getTabHeight adds in
      // this case.
      containerView?.setPadding(0, getTabTopShadow(), 0,  getEtaRadius())
    }
    updateBackground()
    containerView?.requestLayout()
  }

  /**
   * Portrait: the ETA bar height minus the radius plus the safe offset, for example 120 − 20 + 10
   * = 110. Landscape outside iCar mode uses the landscape bar height. Every other case uses the
   * iCar margin plus getIcarTabExtraMarginBottom.
   */
  private fun getBottomMargin(orientation: Int): Int {
    val margin: Int
    val safeOffset: Int
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      margin = ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height) - getEtaRadius()
      safeOffset = MapModeController.getInstance().getSafeOffset()

    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE && !ScreenUtil2.isIcarMode()) {
      margin = ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land) - getEtaRadius()
      safeOffset = MapModeController.getInstance().getSafeOffset()
    } else {
      margin = ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_multi_route_tab_margin_bottom) + getIcarTabExtraMarginBottom()
      safeOffset = MapModeController.getInstance().getSafeOffset()
    }
    return margin + safeOffset
  }

  private fun getTabHeight(orientation: Int): Int {
    // The base height uses context.orientation, while the branch below uses the orientation
    // argument.
    val height = RouteGuideUtil.getMultiTabHeight((context.orientation == Configuration.ORIENTATION_PORTRAIT), ScreenUtil2.isIcarMode())
    // Radius and shadow are added except in iCar landscape, for example 100 + 20 + 8 = 128.
    return if (!ScreenUtil2.isIcarMode() || orientation != Configuration.ORIENTATION_LANDSCAPE) {
      height + (getEtaRadius() + getTabTopShadow())
    } else {
      height
    }
  }

  private fun getEtaRadius(): Int {
    return ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_eta_radius)
  }

  /**
   * The orientation is ignored; the real size and margins are set later by updateLayout.
   */
  fun createLayoutParams(orientation: Int): ViewGroup.LayoutParams {
    return ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  /**
   * Example: stored ids [A,B,C] with data [B,C,A] gives routes [A,B,C] and selectedIndex 1,
   * because B is first in the data. With data [D,B,C], D is not found, so the data's own order is
   * used.
   */
  private fun updateRoutes(data: ArrayList<RouteItem>?) {
    if (data == null || data.size == 0) {
      clearRoutes()
      return
    }
    //数据变化更新
    val currentRouteId = data[0].routeId
    selectedIndex = 0

    // Stored ids are replaced only when the count changes, so a same-size update keeps the
    // existing order.
    if (this.routeIds.size != data.size) {
      this.routeIds.clear()
      for (routeItem: RouteItem in data) {
        this.routeIds.add(routeItem.routeId)
      }
    }
    routes.clear()
    // 按已有的路线顺序重新排列
    var index = 0
    for (entry in this.routeIds) {
      val findResult = data.firstOrNull {
        entry == it.routeId
      }
      findResult?.let {
        routes.add(it)
      }
      if (entry == currentRouteId) {
        // index counts stored ids, including ones that were not found; the size check below
        // catches that mismatch.
        this.selectedIndex = index
      }
      index++

    }
    // If any stored id was not found in data, the kept order is dropped and data's own order is
    // used. selectedIndex then points at the first slot, where the current route sits.
    if (routes.isEmpty() || routes.size != data.size) {
      this.selectedIndex = 0
      this.routeIds.clear()
      this.routes.clear()
      for (routeItem: RouteItem in data) {
        this.routeIds.add(routeItem.routeId)
      }
      this.routes.addAll(data)
    }
  }

  private fun clearRoutes() {
    routeIds.clear()
    routes.clear()
    selectedIndex = 0
    // Hiding here also sets the view-model flag to false.
    setTabVisible(false)
  }

  private fun getIcarTabExtraMarginBottom(): Int {
    // This value is read on each layout, and the preview-type observer registered in
    // observeViewModels triggers that relayout.
    return if (context.getViewModel(MapPreViewModel::class.java)?.preViewTypeLiveData?.value == 3) {
      //ARC 界面，相对于普通界面，需要额外增加控件距离底部的高度
      ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_tab_extra_margin_bottom_arc_road)
    } else {
      0
    }
  }

  private fun getTabTopShadow(): Int {
    return ViewUtil.getDimensionPixelSize(R.dimen.nsdk_rg_multi_route_tab_top_shadow)
  }

  private fun updateBackground() {
    // Uses the component's orientation, so the iCar background appears only in landscape.
    if (ScreenUtil2.isIcarMode() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
      ViewUtil.setBackgroundResource(containerView, R.drawable.nsdk_rg_icar_3tab_bg)
    } else {
      ViewUtil.setBackgroundResource(containerView, R.drawable.nsdk_navi_3tab_bg)
    }
  }

}
