/*
 * Groups layout style values as final nested subclasses of an abstract PageStyle, one subclass per
 * kind: animation, height, width, spacing, offset, radius, theme, margin and padding. Each holds
 * private fields exposed only through final getters. No constructor or setter in this class
 * assigns them, so they read as Java defaults (0 or null) unless something outside assigns them.
 */
package com.baidu.navisdk.pronavi.style;

import android.view.animation.Animation;

import java.util.HashMap;

public abstract class PageStyle {

    //通用的动画样式
    public static final class AnimationStyle extends PageStyle {
        private Animation animation;

        public final Animation getAnimation() {
            return animation;
        }
    }


    //定义View的高度
    public static final class HeightStyle extends PageStyle {
        private int height;

        public final int getHeight() {
            return height;
        }
    }


    //定义View的宽度
    public static final class WidthStyle extends PageStyle {
        private int width;

        public final int getWidth() {
            return width;
        }
    }

    /**
     * Holds a horizontal and a vertical spacing value as two separate ints.
     */
    public static final class SpacingStyle extends PageStyle {
        private int horizontal;
        private int vertical;
        public final int getHorizontal() {
            return horizontal;
        }

        public final int getVertical() {
            return vertical;
        }
    }

    //定义View的偏移
    public static final class OffsetStyle extends PageStyle {
        private int offsetX;
        private int offsetY;

        public final int getOffsetX() {
            return offsetX;
        }

        public final int getOffsetY() {
            return offsetY;
        }
    }

    //定义View的圆角
    public static final class RadiusStyle extends PageStyle {
        private int radius;

        public final int getRadius() {
            return radius;
        }
    }

    //定义控件主题
    public static final class ThemeStyle extends PageStyle {
        /**
         * Combines a size level, row and column counts, a gap and two string-keyed integer maps.
         */
        private int sizeLevel;
        private HashMap<String, Integer> attrMap;
        private int columnCount;
        private int rowCount;
        private HashMap<String, Integer> styleMap;
        private int gap;


        public final int getSizeLevel() {
            return sizeLevel;
        }

        /**
         * Returns the stored map itself rather than a copy, so a caller's changes are seen by
         * every other holder of this style; it is null if never assigned.
         */
        public final HashMap<String, Integer> getAttrMap() {
            return attrMap;
        }

        public final int getColumnCount() {
            return columnCount;
        }

        public final int getRowCount() {
            return rowCount;
        }

        public final HashMap<String, Integer> getStyleMap() {
            return styleMap;
        }

        public final int getGap() {
            return gap;
        }
    }

    //定义控件之间的间距
    public static final class MarginStyle extends PageStyle {
        private int margin;

        public final int getMargin() {
            return margin;
        }
    }

    //定义控件的内嵌padding
    public static final class PaddingStyle extends PageStyle {
        private int padding;

        public final int getPadding() {
            return padding;
        }
    }
}
