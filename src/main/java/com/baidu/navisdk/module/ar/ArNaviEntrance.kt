/*
 * Keeps an activity, a callback and two dialogs, and its teardown drops the callback, dismisses
 * the progress dialog and then the AR dialog, and releases the activity last.
 */
package com.baidu.navisdk.module.ar

import android.app.Activity
import com.baidu.navisdk.ui.widget.BNCommonProgressDialog
import com.baidu.navisdk.util.common.LogModule

/**
 * AR导航入口
 */
class ArNaviEntrance {
    private var activity: Activity? = null
    private var callback: ArNaviCallback? = null

    /**
     * progressDialog
     */
    private var progressDialog: BNCommonProgressDialog? = null
    private var arDialog: ArDialog? = null
    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            // 页面已在结束时不再关闭
            if (activity != null && activity!!.isFinishing) {
                return
            }
            progressDialog!!.dismiss()
            // Cleared only after a real dismiss, so a later call finds nothing to close; the early
            // return above leaves the reference in place.
            progressDialog = null
        }
    }

    private fun dismissArDialog() {
        if (arDialog != null && arDialog!!.isShowing) {
            if (arDialog != null) {
                arDialog!!.dismiss()
            }
            arDialog = null
        }
    }

    private fun onDestroy(){
        if(LogModule.PRO_NAV.isDebugEnabled()){
            LogModule.PRO_NAV.debug("BNARNaviEntrance", "onDestroy ")
        }
        callback = null
        dismissProgressDialog()
        dismissArDialog()
        // Must come after dismissProgressDialog, which reads the activity to decide whether to
        // skip dismissing.
        activity = null
    }

    companion object{
    }

    interface ArNaviCallback {

    }
}
