// Stands in for the navigation SDK's settings service interface of the guidance page.
package com.baidu.navisdk.pronavi.logic.service.settings

interface IRGSettingsService {
    fun updateSettingMapMode(mapMode: Int)
}
