// Stands in for the navigation SDK's fixed-button item: a button's id (its type in the row), its icon
// and the style its icon is tinted with (0: as drawn).
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view

class FixedBtnItem(val id: Int, var icon: Int, val iconStyle: Int) {
    val type: Int get() = id

    val iconRes: Int get() = icon
}
