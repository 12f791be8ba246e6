/*
 * Maps integer style codes and station status values to Android drawable and color resource IDs
 * for the charge list UI. Every lookup method is a stateless switch that falls back to a green
 * resource for unrecognised codes, except small text, which falls back to orange. The shared
 * INSTANCE and the static default-argument helper both end in the same instance methods.
 */
package com.baidu.navisdk.ui.chargelist;

import com.baidu.navisdk.embed.R;

/**
 * 充电列表 UI 样式工具类
 * 根据不同状态返回对应的颜色、背景和图标
 */
public final class ChargeListStyle {

    /**
     * Single shared instance; the constructor is private, so callers use this or the static
     * helper.
     */
    public static final ChargeListStyle INSTANCE = new ChargeListStyle();

    private ChargeListStyle() {
    }

    /**
     * getChargeBackground 的默认参数版本：mask 第 3 位置位时 isGrey 取默认值 true
     */
    public static int getChargeBackgroundDefault(ChargeListStyle style, int errCode, int status, boolean isGrey,
            int mask, Object marker) {
        // Only bit value 4 of mask is tested and marker is never read; for example, mask 5 gives 5
        // & 4 = 4, so isGrey becomes true whatever was passed.
        return style.getChargeBackground(errCode, status, (mask & 4) != 0 ? true : isGrey);
    }

    /**
     * 获取列表项背景资源
     *
     * @param errCode 样式状态码
     * @return 背景 drawable 资源 ID
     */
    public int getListItemBackground(int errCode) {
        // Codes 1 and 2 select orange and red; any other code, including 0 and negatives, falls
        // back to green.
        switch (errCode) {
            case 1:
                return R.drawable.bnav_energy_list_selected_orange_bg;
            case 2:
                return R.drawable.bnav_energy_list_selected_red_bg;
            default:
                return R.drawable.bnav_energy_list_selected_green_bg;
        }
    }

    /**
     * 获取小字体描述颜色
     *
     * @param errCode 样式状态码
     * @return 颜色资源 ID
     */
    public int getSmallTextColor(int errCode) {
        // Only code 2 yields red; every other code, including 0 and 1, yields orange.
        switch (errCode) {
            case 2:
                return R.color.bnav_charge_list_small_text_des_red;
            default:
                return R.color.bnav_charge_list_small_text_des_orange;
        }
    }

    /**
     * 获取充电站状态条背景
     *
     * @param errCode 样式状态码
     * @param status  充电站状态
     * @param isGrey  是否是灰色状态（未使用）
     * @return 背景 drawable 资源 ID
     */
    public int getChargeBackground(int errCode, int status, boolean isGrey) {
        // errCode picks the segment shape and status picks the colour: 0 and 2 give middle pieces,
        // 1 gives top pieces, and 3 gives down pieces, while status 0 and 3 are green, 1 is orange
        // and 2 is red.
        switch (errCode) {
            case 0:
                switch (status) {
                    case 0:
                        return R.drawable.nsdk_energy_charge_bg_green_middle;
                    case 1:
                        return R.drawable.nsdk_energy_charge_bg_orange_middle;
                    case 2:
                        return R.drawable.nsdk_energy_charge_bg_red_middle;
                    case 3:
                        return R.drawable.nsdk_energy_charge_bg_green_middle;
                    default:
                        break;
                }
                // An unmatched status breaks out to the green top fallback at the end instead of
                // returning here.
                break;
            case 1:
                switch (status) {
                    // There is no green case for errCode 1, so status 0 or 3 reaches the green top
                    // fallback below, which is the matching top shape.
                    case 1:
                        return R.drawable.nsdk_energy_charge_bg_orange_top;
                    case 2:
                        return R.drawable.nsdk_energy_charge_bg_red_top;
                    default:
                        break;
                }
                break;
            case 2:
                switch (status) {
                    case 0:
                        return R.drawable.nsdk_energy_charge_bg_green_middle;
                    case 1:
                        return R.drawable.nsdk_energy_charge_bg_orange_middle;
                    case 2:
                        return R.drawable.nsdk_energy_charge_bg_red_middle;
                    case 3:
                        return R.drawable.nsdk_energy_charge_bg_green_middle;
                    default:
                        break;
                }
                break;
            case 3:
                switch (status) {
                    case 0:
                        return R.drawable.nsdk_energy_charge_bg_green_down;
                    case 1:
                        return R.drawable.nsdk_energy_charge_bg_orange_down;
                    case 2:
                        return R.drawable.nsdk_energy_charge_bg_red_down;
                    case 3:
                        return R.drawable.nsdk_energy_charge_bg_green_down;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Reached for an unknown errCode, an unknown status, or errCode 1 with status 0 or 3; for
        // example, getChargeBackground(1, 0, false) returns nsdk_energy_charge_bg_green_top.
        return R.drawable.nsdk_energy_charge_bg_green_top;
    }

    /**
     * 获取单个充电站背景
     *
     * @param errCode 样式状态码
     * @param status  充电站状态
     * @param isGrey  是否是灰色状态
     * @return 背景 drawable 资源 ID
     */
    public int getSingleChargeBackground(int errCode, int status, boolean isGrey) {
        // 首先根据 errCode 确定背景类型
        switch (errCode) {
            case 0:
                // 非灰色且 status 为 1 时使用路线绿色背景
                if (!isGrey && status == 1) {
                    return R.drawable.bnav_charge_single_route_green_bg;
                }
                return R.drawable.bnav_charge_single_green_bg;
            case 1:
                return R.drawable.bnav_charge_single_orange_bg;
            case 2:
                return R.drawable.bnav_charge_single_red_bg;
            case 3:
                // Code 3 always uses the route green background, whatever status and isGrey are.
                return R.drawable.bnav_charge_single_route_green_bg;
            default:
                return R.drawable.bnav_charge_single_green_bg;
        }
    }

    /**
     * 获取充电站定位图标
     *
     * @param errCode 样式状态码
     * @return 定位图标 drawable 资源 ID
     */
    public int getLocationIcon(int errCode) {
        // Uses the same colour mapping as getListItemBackground: 1 is orange, 2 is red, and
        // everything else is green.
        switch (errCode) {
            case 1:
                return R.drawable.nsdk_energy_charge_location_orange;
            case 2:
                return R.drawable.nsdk_energy_charge_location_red;
            default:
                return R.drawable.nsdk_energy_charge_location_green;
        }
    }

}
