/*
 * A single bottom button: it inflates its layout, finds the image view and wraps it in an
 * AlphaAnimHelper. setIcon shows either a drawable resource or, for the value -100, an animated
 * day or night image loaded by ImageLoader, with a fallback drawable on error. currentIcon starts
 * at -100, so the first real icon counts as a change away from the animated image.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.pronavi.ui.carlife.controller.CarLifeController
import com.baidu.navisdk.ui.alphaanim.AlphaAnimHelper
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.DrawableUtils
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils

class RGICarBottomFixedBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var alphaAnimator: AlphaAnimHelper? = null

    var needAnimation = false

    private var iconImage: ImageView? = null
    private var currentIcon: Int = -100

    init {
        ViewUtil.inflateLayout(context, R.layout.bnav_rg_icar_bottom_fixed_btn_layout, this, true)
        iconImage = findViewById(R.id.rg_bottom_fixed_btn_image)
        iconImage?.also {
            alphaAnimator = AlphaAnimHelper(this@RGICarBottomFixedBtnView, it)
        }
    }


    fun setIcon(resId: Int, tintStyle: Int) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.log(TAG, "setIcon resID = $resId cur dat style is " + ViewUtil.isDayStyle())
        }
        // While the route guide activity is destroyed, the call returns early and leaves
        // currentIcon unchanged.
        val curActivity = RouteGuideManager.getInstance()?.getActivity()
        if (curActivity != null && curActivity.isDestroyed) {
            return
        }
        // Animates only when needAnimation is set and the icon switches to or from -100. Example:
        // -100 to icon A animates, and so does A to -100. A to B does not, nor does A to A.
        val needAnim = needAnimation && (currentIcon != resId) && (resId == -100 || (currentIcon == -100))
        currentIcon = resId
        if (needAnim) {
            alphaAnimator?.beginTransition()
        }
        if (resId == -100) {
            if (LogModule.PRO_NAV.isEnabled()) {
                LogModule.PRO_NAV.log(TAG, "setIcon: set search_gif, cur dat style is " + ViewUtil.isDayStyle())
            }
            // Cleared first so the old icon is not shown while the image loads.
            ViewUtil.clearImage(iconImage)
            ImageLoader.with(context).load(
                if (ViewUtil.isDayStyle()) IMAGE_PATH_GIF_SEARCH_DAY else IMAGE_PATH_GIF_SEARCH_NIGHT
            ).error(R.drawable.nsdk_drawable_common_ic_route_search).into(iconImage)
        } else {
            // A nonzero style tints the drawable with that style's color; 0 shows the resource as
            // it is.
            if (tintStyle != 0) {
                iconImage?.setImageDrawable(
                    DrawableUtils.tint(
                        JarUtils.getResources().getDrawable(resId),
                        ViewUtil.getStyleColor(tintStyle)
                    )
                )
            } else {
                ViewUtil.setImageRes(iconImage, resId)
            }

        }
        // In CarLife mode, each setIcon call sets the selector background.
        if (CarLifeController.getInstance().isCarLife) {
            background = (ViewUtil.getDrawable(R.drawable.carlife_bg_item_selector))
        }
        // Closes the transition opened above, under the same needAnim condition.
        if (needAnim) {
            alphaAnimator?.endTransition()
        }
    }

    companion object {
        private const val TAG = "RGICarBottomFixedBtnView"
        private const val IMAGE_PATH_GIF_SEARCH_DAY =
            "https://cdn.navsample.example/online/route_exploring_day@3x.gif"
        private const val IMAGE_PATH_GIF_SEARCH_NIGHT =
            "https://cdn.navsample.example/online/route_exploring_night@3x.gif"
    }
}
