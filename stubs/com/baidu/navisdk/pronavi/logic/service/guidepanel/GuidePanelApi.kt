// Stands in for the navigation SDK's api of the guide panel service: orientation changes and api calls sent to it.
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult

interface GuidePanelApi {
    fun onChangeOrientation(newOrientation: Int)

    fun execute(api: ApiRequest): ApiResult?
}
