// Stands in for the navigation SDK's answer to a request for the user's car plates (AccountHelper.requestPlates).
package com.baidu.navisdk.module.plate;

public interface PlateCallback {
}
