// Stands in for the navigation SDK's guidance-state interceptor: a UI frame set on the guidance state
// machine that decides which events it takes while the frame is up (true: the event is held back).
package com.baidu.navisdk.pronavi.logic.interceptor

import android.os.Bundle

interface Interceptor {
    fun interceptFsmState(eventName: String?, param: Bundle?, fsmState: String?): Boolean

    fun isFsmStateSupported(fsmState: String?): Boolean
}
