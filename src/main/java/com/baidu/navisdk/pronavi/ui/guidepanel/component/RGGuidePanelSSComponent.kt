/*
 * Drives the small-screen route guide panel on top of the 2D guide panel component.
 * createContainerView finds the container inside the host view. onCreateView builds one
 * RGGuidePanelSSView and reuses it after that. bindViewModel needs that container to attach a
 * Lottie controller, and it feeds LottieAnimViewModel states into handleLottieAnimator.
 * observeViewModels and onUnbind add and remove guideObserver on the same DefaultRouteGuideData
 * LiveData. On a configuration change, the panel and the controller get the new orientation, and
 * the current animation state is applied again.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LottieAnimViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.DefaultRouteGuideData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelSSView
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.LottieAnimController
import com.baidu.navisdk.util.common.LogModule

class RGGuidePanelSSComponent(context: UiContext) : RGGuidePanel2DComponent(context) {
    /**
     * Set only in bindViewModel. Until then, every lottieAnimController?. call does nothing.
     */
    private var lottieAnimController: LottieAnimController? = null
    private var routeGuideViewModel: DefaultRouteGuideData? = null

    override fun setupGuideView() {
        getGuidePanel()?.let {
            it.showPartCloudList2D(0f)
        }
        // 消费点击事件，不做处理
        containerView?.setOnClickListener {
        }
    }

    override fun onCreateView(taskId: Int, view: View?): View {
        if (getGuidePanel() == null) {
            // The panel is built only on the first call. Later calls return it and ignore the
            // passed view.
            val view = RGGuidePanelSSView(mContext)

            setGuidePanel(view)
        }
        return getGuidePanel() as RGGuidePanelSSView
    }

    /**
     * containerView must already be set by createContainerView, otherwise the !! throws.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        lottieAnimController = LottieAnimController(
            containerView!!,
            com.baidu.navisdk.embed.R.id.bnav_rg_ss_guide_panel_lottie_anim_view,
            true
        )
        // Each state change goes to handleLottieAnimator. A null state hides the animation and any
        // other state shows it.
        context.getViewModel(LottieAnimViewModel::class.java)?.getStateLiveData()?.observe(this) {
            handleLottieAnimator(it)
        }
    }

    override fun onUnbind() {
        super.onUnbind()
        // 取消设置view model的观察
        routeGuideViewModel?.getPanelLiveData()?.removeObserver(getGuideObserver())
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // The view model is kept in a field so onUnbind removes guideObserver from the
        // same LiveData. Before this runs, unobserving does nothing.
        routeGuideViewModel = mContext.getViewModel(DefaultRouteGuideData::class.java)
        routeGuideViewModel?.getPanelLiveData()?.observe(this, getGuideObserver())
    }

    override fun onShow() {
        super.onShow()
    }

    private fun handleLottieAnimator(state: LottieAnimViewModel.LottieAnimState?) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.printLog(TAG, "handleLottieAnimator: $state")
        }
        if (state == null) {
            lottieAnimController?.hide()
        } else {
            lottieAnimController?.showAnim(state)
        }
    }

    override fun createContainerView(taskId: Int, view: View?): ViewGroup? {
        // Stays null when view is null or has no child with this id. It is also stored in
        // mContainerView, which bindViewModel reads through containerView.
        mContainerView = view?.findViewById(R.id.bnav_rg_small_screen_guide_panel_container)
        return mContainerView
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        getGuidePanel()?.let {
            // A null configuration is treated as portrait here and in the controller update below.
            it.setOrientation(newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
        }

        lottieAnimController?.updateOrientationAndVisibility(
            containerView!!, newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        )

        // The current LiveData value is read right after the orientation update, so the animation
        // is applied again at once instead of waiting for the next state change.
        val state = context.getViewModel(LottieAnimViewModel::class.java)?.getStateLiveData()?.value
        handleLottieAnimator(state)
    }

    override fun getComponentName(): String {
        return "RGGuidePanelSSComponent"
    }
}
