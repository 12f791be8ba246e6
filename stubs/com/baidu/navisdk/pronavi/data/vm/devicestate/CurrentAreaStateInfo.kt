// Stands in for the navigation SDK's current-area state: whether the page shows the area label, whether
// the state is valid, and the label's icon.
package com.baidu.navisdk.pronavi.data.vm.devicestate

data class CurrentAreaStateInfo(var isShow: Boolean, var isValid: Boolean, var iconRes: Int)
