// Stands in for the navigation SDK's LightFeedbackListener: told which button of a light feedback
// card was tapped, when it was closed and when its countdown ran out.
package com.baidu.navisdk.pronavi.ui.lightfeedback

interface LightFeedbackListener {
    fun onButtonClick(index: Int, buttonModel: ButtonModel)
    fun onCloseClick()
    fun onCountDownFinish()
}
