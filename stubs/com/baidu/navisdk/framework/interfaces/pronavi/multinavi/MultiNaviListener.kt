// Stands in for the navigation SDK's multi-screen navigation listener: told when that navigation stops.
package com.baidu.navisdk.framework.interfaces.pronavi.multinavi

interface MultiNaviListener {
    fun stop()
}
