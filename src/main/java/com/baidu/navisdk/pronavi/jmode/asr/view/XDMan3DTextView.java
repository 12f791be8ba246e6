/*
 * Draws TextView text with a five-colour horizontal gradient and lets callers block layout
 * requests through a public flag.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class XDMan3DTextView extends TextView {
    /**
     * Parsed once at construction; its length must equal the length of the weights array used in
     * onDraw.
     */
    private int[] gradientColors;

    /**
     * While false, requestLayout calls are dropped, so text or size changes will not re-measure
     * the view.
     */
    public boolean layoutEnabled = true;

    public XDMan3DTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDMan3DTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors();
    }

    private void initColors() {
        gradientColors = new int[]{
                Color.parseColor("#FFB7B7"),
                Color.parseColor("#FFD6EF"),
                Color.parseColor("#C3BDFF"),
                Color.parseColor("#C9D3FF"),
                Color.parseColor("#D3F1FF")
        };
    }

    /**
     * The gradient is rebuilt on every draw from start padding to measured width minus end
     * padding, so width changes are picked up; CLAMP paints the end colours past those bounds.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 各渐变色对应的位置
        float[] weights = new float[]{
                0,
                0.05f,
                0.4f,
                0.8f,
                1f
        };
        // 添加渐变色
        LinearGradient textGradient = new LinearGradient(getPaddingStart(), 0f, getMeasuredWidth() - getPaddingEnd(), 0f,
                gradientColors, weights, Shader.TileMode.CLAMP);
        getPaint().setShader(textGradient);
        // The shader is set before super.onDraw so the text is painted with it.
        super.onDraw(canvas);
    }

    @Override
    public void requestLayout() {
        if (layoutEnabled) {
            super.requestLayout();
        }
    }

}
