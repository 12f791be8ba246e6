// Stands in for the navigation SDK's row of text choices in the settings: one child is checked at a time
// and a tap tells the listener its index.
package com.baidu.navisdk.module.vehiclemanager.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BNSettingNewTextRadioGroup extends LinearLayout {
    private OnRadioCheckedChangeListener listener;

    public interface OnRadioCheckedChangeListener {
        void onCheckedChanged(BNSettingNewTextRadioGroup group, int index);
    }

    public BNSettingNewTextRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                setCheckedIndex(index);
                if (listener != null) {
                    listener.onCheckedChanged(this, index);
                }
            });
        }
    }

    public void setOnRadioCheckedChangeListener(OnRadioCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
        }
    }
}
