/*
 * Lets outside code decide whether this RelativeLayout takes touch events away from its children.
 * When an InterceptTouchCallback is set and returns true for an event, the layout claims the
 * gesture; otherwise the normal RelativeLayout rule applies.
 */
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class FeelChildEventView extends RelativeLayout {
	private InterceptTouchCallback interceptCallback;

	public FeelChildEventView(Context context) {
		super(context);
	}

	public FeelChildEventView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public FeelChildEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// If no callback is set, or it returns false, interception falls through to the default
		// behaviour.
		if (interceptCallback != null && interceptCallback.shouldInterceptTouchEvent(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * 设置拦截touch事件回调
	 */
	public void setOnInterceptCallback(InterceptTouchCallback callback) {
		this.interceptCallback = callback;
	}
}
