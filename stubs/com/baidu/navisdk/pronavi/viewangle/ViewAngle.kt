// Stands in for the navigation SDK's view angle of a guidance page: how the map is turned and offset for
// the page's mode and screen orientation, and the part of the screen the map is shown in.
package com.baidu.navisdk.pronavi.viewangle

import android.os.Bundle
import com.baidu.navisdk.pronavi.ui.base.UiContext

interface ViewAngle {
    fun updateViewAngle(orientation: Int, behaviorMode: Int, data: UiContext?, extraArg: Bundle?)

    fun setMapShowScreenRect(orientation: Int, data: UiContext?)
}
