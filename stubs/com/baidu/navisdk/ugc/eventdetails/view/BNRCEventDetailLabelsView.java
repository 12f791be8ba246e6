// Stands in for the navigation SDK's row of an event's labels: one label text per label.
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BNRCEventDetailLabelsView extends LinearLayout {

    public BNRCEventDetailLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the non-empty labels; false when there is none to show. */
    public boolean updateLabels(List<String> labels) {
        removeAllViews();
        if (labels != null) {
            for (String label : labels) {
                if (!TextUtils.isEmpty(label)) {
                    TextView view = new TextView(getContext());
                    view.setText(label);
                    addView(view);
                }
            }
        }
        return getChildCount() > 0;
    }
}
