/*
 * A separator cell whose only work is inflating a fixed split layout into itself when constructed.
 * It declares IRecyclerViewLifeCycle but adds no lifecycle methods of its own.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.cell.split;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.widget.BNRelativeLayout;
import com.baidu.navisdk.ui.widget.recyclerview.structure.view.IRecyclerViewLifeCycle;

public class SplitCell extends BNRelativeLayout implements IRecyclerViewLifeCycle {

    public SplitCell(Context context, @Nullable AttributeSet attrs) {
        // 0 is passed as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public SplitCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root makes the split layout's views children of this cell.
        inflate(getContext(), R.layout.nsdk_layout_route_result_card_cell_split, this);
    }
}
