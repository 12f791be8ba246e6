// Stands in for the navigation SDK's UGC settings given by the host app: whether UGC reporting is on.
package com.baidu.navisdk.ugc.external

object UgcExternalConfig {
    @JvmField
    var ugcEnabled = true
}
