/*
 * Keeps the split road map out of portrait orientation and, after repeated show requests, offers
 * to turn off real enlargement. onCreate subscribes to the MultiMapStateModel type state. Each
 * state change, like each configuration change, runs onOrientation, which exits the split map when
 * the orientation is portrait and the model reports split. Every API 10001 request increments
 * showCount, and from the second one on, an operable notification asks for confirmation.
 * Confirming clears the real-enlargement preference and then shows a common notification with a
 * success icon for 5000 ms.
 */
package com.baidu.navisdk.pronavi.ui.enlarge

import android.content.res.Configuration
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.MultiMapStateModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RGControlHub
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RoadMapSubview
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 放大路线component
 */
class RGEnlargeRoadMapComponent(
    uiContext: UiContext
) : RGUiComponent<UiContext>(uiContext) {

    /**
     * Counts 10001 requests for the life of the component and is never reset. The first request
     * goes from 0 to 1 and shows nothing; the second goes from 1 to 2 and shows the confirmation,
     * as does every request after it.
     */
    private var showCount = 0

    private fun observeRoadMapState() {
        ((context as UiContext).getDataModel(MultiMapStateModel::class.java)
            ?: return).run {
            typeStateLiveData.observe(this@RGEnlargeRoadMapComponent) { onRoadMapChanged(it) }
        }
    }

    /**
     * The new state value itself is ignored; only the orientation field and the model's isSplit()
     * decide whether the split map is exited.
     */
    private fun onRoadMapChanged(roadMapTypeState: MultiMapStateModel.MultiMapTypeState) {
        onOrientation(orientation)
    }

    private fun showCloseConfirm() {
        // The notification hides itself after 20000 ms, and only the confirm button does anything.
        RGControlHub.getInstance().newOperableNotification(148)
            .setBizId(100)
            .setConfirmText(ViewUtil.getString(R.string.nsdk_notification_confirm))
            .setCancelText(ViewUtil.getString(R.string.nsdk_notification_cancle))
            .setListener(object : RoadMapSubview.OnNotificationListener {
                override fun onHide() {
                    //Do nothing
                }

                override fun onCancelClick() {
                    //Do nothing
                }

                override fun onConfirmClick() {
                    BNCommSettingManager.getInstance().setPrefRealEnlargementNavi(false)

                    showOpenTips()
                }

            })
            .setContentText(ViewUtil.getString(R.string.nsdk_close_enlarge_view_content))
            .setPriority(2)
            .setAutoHideTime(20000)
            .show()
    }

    private fun showOpenTips() {
        RGControlHub.getInstance().newCommonNotification(131)
            .setIcon(ViewUtil.getDrawable(R.drawable.nsdk_notification_success))
            .setPriority(100)
            .setMainTitle(JarUtils.getResources().getString(R.string.nsdk_open_enlarge_view_path_tips))
            .setDisplayDuration(5000)
            .show()
    }

    private fun onOrientation(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT && isEnlargeEnabled) {
            MapModeController.getInstance().exitSplitMap()
        }
    }

    override fun getComponentName(): String {
        return "RGEnlargeRoadMapComponent"
    }

    /**
     * False when the data model is absent, because a null result from the safe call does not equal
     * true.
     */
    val isEnlargeEnabled: Boolean
        get() = ((context) as UiContext).getDataModel(MultiMapStateModel::class.java)?.isSplit() == true

    override fun onCreate() {
        super.onCreate()
        observeRoadMapState()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null config counts as portrait, so the split map is still exited when it is active.
        onOrientation(newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    override fun handleApi(request: ApiRequest): ApiResult? {
        return when (request.getApiId()) {
            10001 -> {
                showCount++
                if (showCount > 1) {
                    showCloseConfirm()
                }
                null
            }

            else -> super.handleApi(request)
        }
    }
}
