/*
 * Holds one phone-bind snapshot: the constructor copies mode into refreshType, type into bindType
 * and the end-node name, replacing the defaults of 3, 3 and empty.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind.data

class PhoneBindData(final var displayMode : Int, mode : Int, type : Int, curEndNodeName : String) {

    var refreshType : Int = 3
    var bindType : Int = 3
    var curEndNodeName : String = ""

    init {
        refreshType = mode
        bindType = type
        this.curEndNodeName = curEndNodeName
    }

    override fun toString(): String {
        return "RGPhoneCarBindData(routeResultType=$displayMode, refreshType=$refreshType, curEndNodeName='$curEndNodeName')"
    }


}
