// Stands in for the navigation SDK's image-and-text button of the guidance page: an icon with a text next
// to or under it, on a background, with setters for the icon, its size, the text and its colour.
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RGImageTextBtn extends LinearLayout {
    protected ImageView icon;
    protected TextView text;
    protected View subscriptView;
    protected int iconResId;
    protected boolean iCar;

    public RGImageTextBtn(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (defStyleRes != 0) {
            setBackgroundResource(defStyleRes);
        }
        inflateAndInitView(context);
    }

    /** A button of the given size showing the icon and text; horizontal in mode 1 (landscape). */
    public static RGImageTextBtn create(Context context, int iconRes, CharSequence content, int mode, int bgRes,
                                        int width, int height, int textColorRes) {
        RGImageTextBtn btn = new RGImageTextBtn(context, null, 0, bgRes);
        btn.setOrientation(mode == 1 ? HORIZONTAL : VERTICAL);
        btn.setLayoutParams(new LayoutParams(width, height));
        btn.setIcon(iconRes);
        btn.setTextContent(content);
        btn.setTextColor(textColorRes);
        return btn;
    }

    protected void preInflate() {
        removeAllViews();
    }

    protected void inflateAndInitView(Context context) {
        preInflate();
        icon = new ImageView(context);
        text = new TextView(context);
        addView(icon);
        addView(text);
    }

    public void setIcon(int resId) {
        iconResId = resId;
        if (icon != null) {
            icon.setImageResource(resId);
        }
    }

    public void setIconSize(int width, int height) {
        if (icon != null) {
            icon.setLayoutParams(new LayoutParams(width, height));
        }
    }

    public void setIconParams(int width, int height, int rightMargin) {
        if (icon != null) {
            LayoutParams lp = new LayoutParams(width, height);
            lp.rightMargin = rightMargin;
            icon.setLayoutParams(lp);
        }
    }

    public void setTextContent(CharSequence content) {
        if (text != null) {
            text.setText(content);
        }
    }

    /** Sets the text colour from a colour resource. */
    public void setTextColor(int colorRes) {
        if (text != null && colorRes != 0) {
            text.setTextColor(getResources().getColor(colorRes, null));
        }
    }

    public void applyDimens(int textSize, int paddingTop, int paddingBottom) {
        if (text != null) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
    }

    /** Resizes the button for its mode (1: horizontal). */
    public void updateSize(int mode, int width, int height) {
        setOrientation(mode == 1 ? HORIZONTAL : VERTICAL);
        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    protected void bindData() {
    }

    protected void unBindData() {
    }
}
