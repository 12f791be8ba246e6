// Stands in for the navigation SDK's screen-size helper of a flip device's outer screen: the screen's
// size in pixels, as ScreenUtil reads it from the display.
package com.baidu.navisdk.ui.adapter

import com.baidu.navisdk.util.common.ScreenUtil

class ScreenSizeHelper : ScreenUtil()
