// Stands in for the navigation SDK's route result bottom bar: its buttons report their clicks, by view
// id, to the listener the page sets.
package com.baidu.navisdk.routetab.view.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class AbsRRBottomBar extends LinearLayout {
    protected OnBarBtnClickListener btnClickListener;

    public interface OnBarBtnClickListener {
        void onBarBtnClick(int btnId);
    }

    public AbsRRBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(v -> {
                if (btnClickListener != null) {
                    btnClickListener.onBarBtnClick(v.getId());
                }
            });
        }
    }

    public void setBtnClickListener(OnBarBtnClickListener listener) {
        btnClickListener = listener;
    }
}
