/*
 * Reserves blank space at the bottom of a route result footer. It measures itself with the height
 * it was given, or with a default built from a footer dimension resource when that height is not
 * positive.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

public class BNBlankView extends View {
    private int footerHeight;
    /**
     * oldHeight is stored as the footer height. Zero or a negative value makes onMeasure compute a
     * default the first time it runs and keep it.
     */
    public BNBlankView(Context context, @Nullable AttributeSet attrs,int oldHeight) {
        super(context, attrs);
        this.footerHeight = oldHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is not passed on; -1 is handed to View's measure instead.
        super.onMeasure(-1, heightMeasureSpec);
        if(footerHeight <= 0){
            // The default is the footer height dimension plus 20 dp converted to pixels. It is
            // stored in the field, so later measures skip this lookup.
            footerHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rr_bottom_footer_height) + ScreenUtil.getInstance().dip2px(20);
        }
        //设置View自己的宽、高
        this.setMeasuredDimension(getMeasuredWidth(),footerHeight);

    }
}
