// Stands in for the navigation SDK's bubble over the car logo during guidance; the bubble is drawn by the
// map engine, which is absent here, so the component only takes its place in the page.
package com.baidu.navisdk.pronavi.car.ui.bubble

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGCarBubbleComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    override fun getComponentName(): String = "RGCarBubble"
}
