// Stands in for the navigation SDK's bottom-bar status, which is the sliding panel's status under
// another name (the bottom bar reads the panel's status LiveData as its own).
package com.baidu.navisdk.model.datastruct

typealias BottomBarStatus = PanelStatus
