// Stands in for the navigation SDK's handler of the api calls sent to one registered name.
package com.baidu.navisdk.apicenter;

public interface ApiHandler {
    ApiResult handleApi(ApiRequest api);
}
