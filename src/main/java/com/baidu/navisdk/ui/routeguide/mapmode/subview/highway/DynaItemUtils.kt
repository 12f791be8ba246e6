/*
 * Turns a NaviItemBean into a display style: a text, a text color resource, an icon drawable
 * resource and a background color resource. createItemInfo first picks a preset from the item's
 * type code and highlight flag. It then replaces that preset with a parking-space style when
 * isEmptyParkingSpaceScene passes and the item carries a free-space count, and finally recolors
 * the result for the white style. Each preset factory builds a new DynaItemInfo, so those later
 * steps can change its colors and icon without touching any shared value.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.function.NaviFunction
import com.baidu.navisdk.module.pronavi.model.NaviItemBean
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.util.common.LogModule

class DynaItemUtils {

    /**
     * Holds resource ids, not resolved colors or drawables; BNServiceDynaItemView resolves them
     * through ViewUtil. textColor, iconRes and bgColor are var so createItemInfo can rewrite them
     * for the white style, and an iconRes of -1 means no icon. No factory here passes visible, so
     * every style built by this class stays visible.
     */
    class DynaItemInfo(
        val text : String,
        var textColor : Int,
        var iconRes : Int,
        var bgColor : Int,
        val visible : Boolean = true
    ) {
        /**
         * Several presets build identical values, such as closeRed and closeRedAlt, or warnRed and
         * warnRedAlt; createItemInfo still calls each of them from its own type code.
         */
        companion object {
            // 服务区
            fun serviceArea() : DynaItemInfo {
                // Takes no text argument, so service-area styles always show this fixed label and
                // ignore the item's own text.
                return DynaItemInfo("服务区", R.color.bnav_service_dyna_text_green, R.drawable.bnav_service_icon_service, R.color.bnav_service_dyna_bg_white)
            }
            // 服务区 - 橙色
            fun serviceAreaOrange() : DynaItemInfo {
                return DynaItemInfo("服务区", R.color.bnav_service_dyna_text_orange, R.drawable.bnav_service_icon_service_orange, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 橙色
            fun chargeOrange(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_orange, R.drawable.bnav_service_icon_charge_orange, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 绿色
            fun chargeGreen(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_green, R.drawable.bnav_service_icon_charge_green, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 橙色 - alt
            fun chargeOrangeNew(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_orange_new, R.drawable.bnav_service_icon_charge_orange, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 绿色 - alt
            fun chargeGreenAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_green, R.drawable.bnav_service_icon_charge_green, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 红色
            fun chargeRed(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_charge_red, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 红色 - 白底
            fun chargeRedWhiteText(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_charge_red, R.color.bnav_service_dyna_text_white)
            }
            // 充电 - 红色 - alt
            fun chargeRedAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_charge_red, R.color.bnav_service_dyna_bg_white)
            }
            // 充电 - 红色 - 白底 - alt
            fun chargeRedWhiteTextAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_charge_red, R.color.bnav_service_dyna_text_white)
            }
            ///////////////////////////// 充电相关状态 END //////////////////////////////////
            // 关闭 - 红色
            fun closeRed(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_dyna_close, R.color.bnav_service_dyna_bg_white)
            }
            // 关闭 - 红色 - alt
            fun closeRedAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_dyna_close, R.color.bnav_service_dyna_bg_white)
            }
            // 只有空车位信息 - 绿色
            fun noIconGreen(text : String) : DynaItemInfo {
                // An iconRes of -1 makes BNServiceDynaItemView hide the icon, leaving only the
                // free-space text.
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_green, -1, R.color.bnav_service_dyna_bg_white)
            }
            // 只有空车位信息 - 橙色
            fun noIconOrange(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_orange_new, -1, R.color.bnav_service_dyna_bg_white)
            }
            // 加油站 - 红色
            fun gasRed(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_gas_station_red, R.color.bnav_service_dyna_bg_white)
            }
            // 加油站 - 红色 - 白底
            fun gasRedWhiteText(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_gas_station_red, R.color.bnav_service_dyna_text_white)
            }
            // 加油站 - 红色 - alt
            fun gasRedAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_gas_station_red, R.color.bnav_service_dyna_bg_white)
            }
            // 加油站 - 红色 - 白底 - alt
            fun gasRedWhiteTextAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_icon_gas_station_red, R.color.bnav_service_dyna_text_white)
            }
            // 加油站 - 绿色
            fun gasGreen(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_green, R.drawable.bnav_service_icon_gas_station_green, R.color.bnav_service_dyna_bg_white)
            }
            // 加油站 - 橙色
            fun gasOrange(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_orange_new, R.drawable.bnav_service_icon_gas_station_orange, R.color.bnav_service_dyna_text_white)
            }
            // 特殊情况 - 橙色
            fun specialOrange(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_orange, R.drawable.bnav_service_dyna_special, R.color.bnav_service_dyna_bg_white)
            }
            // 特殊情况 - 白色
            fun specialWhite(text : String) : DynaItemInfo {
                // This is the only preset with a colored background; it is used for highlighted
                // type 2 items.
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_white, R.drawable.bnav_service_dyna_special_white, R.color.bnav_service_dyna_bg_orange)
            }
            // 警示 - 红色
            fun warnRed(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_dyna_warn, R.color.bnav_service_dyna_bg_white)
            }
            // 警示 - 红色 - alt
            fun warnRedAlt(text : String) : DynaItemInfo {
                return DynaItemInfo(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_dyna_warn, R.color.bnav_service_dyna_bg_white)
            }
        }
    }

    companion object {

        /**
         * Returns true only when the vehicle manager is ready, reports type 0, and the
         * empty-parking-space function is enabled. If the manager is not ready, vehicleType is
         * never read and isCar is false. The log line is written only when PRO_NAV logging is on
         * and does not change the result.
         */
        fun isEmptyParkingSpaceScene(): Boolean {
            // 车辆类型 0 为小汽车
            val isCar = VehicleManager.getInstance().isReady && VehicleManager.getInstance().vehicleType == 0
            val isFuncEnabled = NaviFunction.FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO.isEnabled()
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log("isShowEmptyParkingSpaceInfoScene--> isCar-->${isCar}, FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO is -->${isFuncEnabled}")
            }
            if (!isCar || !isFuncEnabled) {
                return false
            } else {
                return true
            }
        }

        /**
         * 空车位信息文案
         */
        fun getParkingSpaceText(naviItemInfo: NaviItemBean): String? {
            // Returns null unless the item has extra data whose parking_lot_info entry is a
            // ParkingLotInfo with a positive empty count. An entry of any other type makes the
            // cast throw. For example, a count of 12 yields 空车位12, while 0 yields null.
            if (naviItemInfo.hasExtraData()) {
                val parkingInfo = naviItemInfo.getExtraData("parking_lot_info") as ParkingLotInfo?
                if (parkingInfo != null && parkingInfo.getEmptyCount() > 0) {
                    return "空车位${parkingInfo.getEmptyCount()}"
                }
            }
            return null
        }

        /**
         * Builds the style in three steps, and their order matters: type preset, then parking
         * override, then white-style recolor. The recolor must run last so that it also applies to
         * the parking style.
         */
        fun createItemInfo(item : NaviItemBean, whiteStyle : Boolean) : DynaItemInfo {
            val itemInfo = item.getItemInfo()
            val text = itemInfo?.getText().toString()
            // 按条目类型选择样式
            var newInfo : DynaItemInfo = when (itemInfo?.getType()) {
                1000 -> {
                    if (item.isHighlight()) DynaItemInfo.serviceAreaOrange()
                    else DynaItemInfo.serviceArea()
                }
                0 -> {
                    if (item.isHighlight()) DynaItemInfo.closeRedAlt(text)
                    else DynaItemInfo.closeRed(text)
                }
                1 -> {
                    if (item.isHighlight()) DynaItemInfo.warnRedAlt(text)
                    else DynaItemInfo.warnRed(text)
                }
                2 -> {
                    if (item.isHighlight()) DynaItemInfo.specialWhite(text)
                    else DynaItemInfo.specialOrange(text)
                }
                5 -> {
                    if (item.isHighlight()) DynaItemInfo.gasRedWhiteText(text)
                    else DynaItemInfo.gasRed(text)
                }
                4 -> {
                    if (item.isHighlight()) DynaItemInfo.gasRedWhiteTextAlt(text)
                    else DynaItemInfo.gasRedAlt(text)
                }
                3 -> {
                    if (item.isHighlight()) DynaItemInfo.gasOrange(text)
                    else DynaItemInfo.gasGreen(text)
                }
                8 -> {
                    if (item.isHighlight()) DynaItemInfo.chargeRedWhiteText(text)
                    else DynaItemInfo.chargeRed(text)
                }
                7 -> {
                    if (item.isHighlight()) DynaItemInfo.chargeRedWhiteTextAlt(text)
                    else DynaItemInfo.chargeRedAlt(text)
                }
                6 -> {
                    if (item.isHighlight()) DynaItemInfo.chargeOrangeNew(text)
                    else DynaItemInfo.chargeGreenAlt(text)
                }
                9 -> {
                    if (item.isHighlight()) DynaItemInfo.chargeOrange(text)
                    else DynaItemInfo.chargeGreen(text)
                }
                else -> {
                    if (item.isHighlight()) DynaItemInfo.serviceAreaOrange()
                    else DynaItemInfo.serviceArea()
                }
            }

            // The parking override replaces the whole preset, icon included, whatever the type
            // code. A null or blank text leaves the preset in place. Example: a non-highlighted
            // item with 12 free spaces becomes noIconGreen("空车位12") with iconRes -1.
            if (isEmptyParkingSpaceScene()) {
                val parkingSpaceText = getParkingSpaceText(item)
                if (!parkingSpaceText.isNullOrBlank()) {
                    if (item.isHighlight()) {
                        newInfo = DynaItemInfo.noIconOrange(parkingSpaceText)
                    } else {
                        newInfo = DynaItemInfo.noIconGreen(parkingSpaceText)
                    }
                }
            }

            // White style forces a transparent background and white text onto whichever style was
            // chosen, and swaps each listed colored icon for its white version. Example: a
            // highlighted type 5 item gets gasRedWhiteText, and its
            // bnav_service_icon_gas_station_red icon becomes bnav_service_icon_gas_station_white.
            if (whiteStyle) {
                newInfo.bgColor = R.color.nsdk_rg_transparent
                newInfo.textColor = R.color.bnav_service_dyna_text_white
                val iconRes = newInfo.iconRes
                // Icons not listed here, including -1, pass through unchanged, so a no-icon style
                // stays without an icon.
                val realIconRes = when {
                    iconRes == R.drawable.bnav_service_icon_charge -> R.drawable.bnav_service_icon_charge_white
                    iconRes == R.drawable.bnav_service_icon_charge_orange -> R.drawable.bnav_service_icon_charge_white
                    iconRes == R.drawable.bnav_service_icon_charge_red -> R.drawable.bnav_service_icon_charge_white
                    iconRes == R.drawable.bnav_service_icon_charge_green -> R.drawable.bnav_service_icon_charge_white
                    iconRes == R.drawable.bnav_service_dyna_close -> R.drawable.bnav_service_dyna_close_white
                    iconRes == R.drawable.bnav_service_icon_gas_station -> R.drawable.bnav_service_icon_gas_station_white
                    iconRes == R.drawable.bnav_service_icon_gas_station_orange -> R.drawable.bnav_service_icon_gas_station_white
                    iconRes == R.drawable.bnav_service_icon_gas_station_red -> R.drawable.bnav_service_icon_gas_station_white
                    iconRes == R.drawable.bnav_service_icon_gas_station_green -> R.drawable.bnav_service_icon_gas_station_white
                    iconRes == R.drawable.bnav_service_icon_service -> R.drawable.bnav_service_icon_service_white
                    iconRes == R.drawable.bnav_service_icon_service_orange -> R.drawable.bnav_service_icon_service_white
                    iconRes == R.drawable.bnav_service_dyna_special -> R.drawable.bnav_service_dyna_special_white
                    iconRes == R.drawable.bnav_service_dyna_warn -> R.drawable.bnav_service_dyna_warn_white
                    else -> newInfo.iconRes
                }
                newInfo.iconRes = realIconRes
            }
            return newInfo
        }
    }
}
