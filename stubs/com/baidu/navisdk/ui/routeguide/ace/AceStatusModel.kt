// Stands in for the navigation SDK's ACE status: whether the car is in a green-wave stretch and
// whether the ACE views are to be hidden.
package com.baidu.navisdk.ui.routeguide.ace

data class AceStatusModel(var inGreen: Boolean = false, var hideView: Boolean = false)
