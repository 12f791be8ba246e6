// Stands in for the navigation SDK's link from a settings row to its page: the page's view model and
// lifecycle.
package com.baidu.navisdk.module.newguide.settings.callback

import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.module.newguide.settings.SettingsPageViewModel

interface SettingsCallback {
    fun getPageViewModel(): SettingsPageViewModel

    fun getLifecycleOwner(): LifecycleOwner
}
