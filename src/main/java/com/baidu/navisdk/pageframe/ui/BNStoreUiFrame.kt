/*
 * Open UI frame that adds nothing to UiStateFrame beyond requiring its context type to be a
 * PageHost.
 */
package com.baidu.navisdk.pageframe.ui

import android.view.View
import com.baidu.navisdk.uiframe.state.UiStateFrame

open class BNStoreUiFrame<C : PageHost>(
    name: String,
    context: C,
    inflateContainer: View?
) : UiStateFrame<C>(name, context, inflateContainer) {

}
