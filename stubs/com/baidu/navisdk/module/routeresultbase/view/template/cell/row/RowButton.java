// Stands in for the navigation SDK's button at the right of a route result card row.
package com.baidu.navisdk.module.routeresultbase.view.template.cell.row;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RowButton extends AppCompatTextView {

    public RowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
