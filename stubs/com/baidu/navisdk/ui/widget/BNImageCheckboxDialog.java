// Stands in for the navigation SDK's image-and-checkbox dialog: a picture, a title and two choices
// (index 1 and 2), one of them checked. Picking a choice tells the listener; when the auto-hide time
// runs out the dialog closes and tells the listener which choice was checked then.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.widget.CheckedTextView;

public class BNImageCheckboxDialog extends BNBaseDialog<BNImageCheckboxDialog> {
    public interface OnClickListener {
        void onItemChecked(int index);

        void onAutoHide(int index);
    }

    private final CheckedTextView firstItem;
    private final CheckedTextView secondItem;
    private OnClickListener listener;
    private int checkedIndex;

    /** secondChecked: the second choice starts checked, else the first. */
    public BNImageCheckboxDialog(Context context, boolean secondChecked) {
        super(context);
        firstItem = addItem(1);
        secondItem = addItem(2);
        content.removeView(buttonBar);
        setChecked(secondChecked ? 2 : 1);
    }

    private CheckedTextView addItem(int index) {
        CheckedTextView item = new CheckedTextView(getContext());
        item.setTextSize(16);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(v -> {
            setChecked(index);
            if (listener != null) {
                listener.onItemChecked(index);
            }
        });
        content.addView(item);
        return item;
    }

    private void setChecked(int index) {
        checkedIndex = index;
        firstItem.setCheckMarkDrawable(index == 1 ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        secondItem.setCheckMarkDrawable(index == 2 ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public void setBottomBackground(int resId) {
        content.setBackgroundResource(resId);
    }

    public void setFirstItemMainText(CharSequence text) {
        firstItem.setText(text);
    }

    public void setSecondItemMainText(CharSequence text) {
        secondItem.setText(text);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAutoHide() {
        if (listener != null) {
            listener.onAutoHide(checkedIndex);
        }
    }
}
