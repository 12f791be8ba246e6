/*
 * Gives this LinearLayout a replaceable interception rule. onInterceptTouchEvent asks the
 * InterceptTouchCallback set through setOnInterceptTouchListener, and when it returns true the
 * event is taken from the children so this layout's own onTouchEvent gets the rest of the gesture.
 * Otherwise the normal LinearLayout decision applies.
 */
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 类描述： 用来控制特定的 LinearLayout 用来增加动态监听，控制当前拦截事件
 */
public class InterceptTouchLinearLayout extends LinearLayout {
	private InterceptTouchCallback interceptListener;

	public InterceptTouchLinearLayout(Context context) {
		super(context);
	}

	public InterceptTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public InterceptTouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (interceptListener != null && interceptListener.shouldInterceptTouchEvent(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * 设置拦截touch事件回调
	 */
	public void setOnInterceptTouchListener(InterceptTouchCallback listener) {
		// Passing null removes the rule.
		this.interceptListener = listener;
	}
}
