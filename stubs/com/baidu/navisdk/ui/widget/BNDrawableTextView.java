// Stands in for the navigation SDK's BNDrawableTextView, a text view with compound art; its callers
// set its text and visibility.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BNDrawableTextView extends AppCompatTextView {

    public BNDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
