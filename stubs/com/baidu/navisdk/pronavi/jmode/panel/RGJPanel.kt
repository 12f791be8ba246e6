// Stands in for the navigation SDK's voice panel contract: what the voice component asks of the panel
// it hosts (its view and its pause, resume and destroy).
package com.baidu.navisdk.pronavi.jmode.panel

import android.view.View

interface RGJPanel {
    fun getContentView(): View

    fun onPause()

    fun onResume()

    fun onDestroy()
}
