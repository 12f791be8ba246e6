/*
 * Maps a numeric shortcut id to a fixed Chinese display label; ids 1 to 9 and 100 each have a
 * label.
 */
package com.baidu.navisdk.module.newguide.settings.shortcut;

public class ShortcutLabels {

    public static String getShortcutName(int id) {
        switch (id) {
            case 1:
                return "沿途搜";
            case 2:
                return "组队出行";
            case 3:
                return "行程分享";
            case 4:
                return "问题上报";
            case 5:
                return "自定义导航";
            case 6:
                return "语音包";
            case 7:
                return "个性车标";
            case 8:
                return "车辆管理";
            case 9:
                return "AR导航";
            case 100:
                return "更多功能";
            default:
                // Any other id falls back to its decimal text, so 42 becomes "42" rather than null
                // or an error.
                return String.valueOf(id);
        }
    }
}
