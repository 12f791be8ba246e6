// Stands in for the navigation SDK's group of the guidance page's buckets: it holds the bucket components
// and passes the refresh calls sent to it (1017 one item by id, 2010 and 2022 all items) on to each.
package com.baidu.navisdk.pronavi.ui.bucket.component;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent;
import com.baidu.navisdk.uiframe.UiModule;

public class RGBucketGroupComponent extends RGUiModuleGroup<UiContext> {

    public RGBucketGroupComponent(UiContext context) {
        super(context);
    }

    @Override
    public ApiResult handleApi(ApiRequest api) {
        int id = api.getApiId();
        if (id != 1017 && id != 2010 && id != 2022) {
            return super.handleApi(api);
        }
        for (UiModule<UiContext> module : getModules().values()) {
            if (module instanceof RGLeftBucketComponent) {
                ((RGLeftBucketComponent) module).handleApi(api);
            }
        }
        return null;
    }
}
