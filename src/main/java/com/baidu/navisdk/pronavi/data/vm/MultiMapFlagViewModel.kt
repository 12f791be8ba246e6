/*
 * View model holding one mutable boolean flag, false until something sets it.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.pronavi.base.BaseViewModel

internal class MultiMapFlagViewModel : BaseViewModel() {
    var flag: Boolean = false
    companion object {

    }
}
