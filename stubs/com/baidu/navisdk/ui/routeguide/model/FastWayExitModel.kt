// Stands in for the navigation SDK's fast-way exit model: the exit bundle the guidance last handed over.
package com.baidu.navisdk.ui.routeguide.model

import android.os.Bundle

class FastWayExitModel {
    var data: Bundle? = null
        private set

    fun update(bundle: Bundle?) {
        data = bundle
    }

    fun reset() {
        data = null
    }

    fun isShowing(): Boolean = data != null
}
