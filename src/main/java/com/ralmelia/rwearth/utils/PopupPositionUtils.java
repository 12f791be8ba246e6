/*
 * Chooses screen coordinates for a popup next to an anchor view. The popup goes below the anchor
 * when there is room and above it otherwise, with x pulled left so the popup ends at the screen's
 * right edge.
 */
package com.ralmelia.rwearth.utils;

import android.content.Context;
import android.view.View;

import com.yingyongduoduo.ad.utils.ScreenUtil2;

/**
 * Popup 位置计算工具类
 * 用于智能计算浮窗的显示位置
 */
public class PopupPositionUtils {

    /**
     * 计算Popup的显示位置
     * @param anchorView 触发弹窗的控件
     * @param view Popup内容视图
     * @return Popup的显示位置
     */
    public static int[] calculatePopupPosition(View anchorView, View view) {
        int[] location = new int[2];

        // 1. 获取传入控件在屏幕上的位置
        int[] anchorPosition = new int[2];
        anchorView.getLocationOnScreen(anchorPosition);

        // 2. 获取传入控件的高度
        int anchorHeight = anchorView.getHeight();

        // 3. 获取手机屏幕的高度和宽度
        Context context = anchorView.getContext();
        int screenHeight = ScreenUtil2.getScreenHeight(context);
        int screenWidth = ScreenUtil2.getScreenWidth(context);

        // 4. 测量Popup的高度和宽度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs lets the content report its natural size, which must be
        // known before placement.
        int popupHeight = view.getMeasuredHeight();
        int popupWidth = view.getMeasuredWidth();

        // 5. 判断Popup是否需要在传入控件之上显示
        // 手机屏幕的高度 - 传入控件在屏幕上的y的位置 - 传入控件的高度 < Popup的高度
        boolean showTop = screenHeight - anchorPosition[1] - anchorHeight < popupHeight;

        // 计算X坐标，根据传入控件在的位置去计算显示的坐标
        int x = anchorPosition[0];
        // 但极端情况会导致超出右边屏幕 → 设置X不大于屏幕右测
        if (x > screenWidth - popupWidth) {
            // Example: with screen width 1080, popup width 400 and anchor x 900, x becomes 680.
            x = screenWidth - popupWidth;
        }

        // Example: screen height 2000 with anchor y 1800 and anchor height 100 leaves 100 px
        // below, so a 300 px popup goes above at y 1500.
        if (showTop) {
            // 如果在上面显示，Popup的y位置需要减去其自身的高度，即向上移动其自身高度
            location[0] = x;
            location[1] = anchorPosition[1] - popupHeight;
        } else {
            // 如果在下面显示，Popup的y位置正常在传入控件的下面，y位置即为传入控件的y位置加上传入控件的高度
            location[0] = x;
            location[1] = anchorPosition[1] + anchorHeight;
        }

        return location;
    }
}
