/*
 * Guide-panel view base that keeps each view's last visibility set through setViewVisibility in a
 * map and answers visibility queries from it. Its helper appends a TextView's text to a
 * SpannableStringBuilder under a sans-serif typeface span. Subclasses supply the content view and
 * its layout id.
 */
package com.baidu.navisdk.ui.routeguide.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.guidepanel.IGuidePanelView;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public abstract class RouteGuideSpanView extends BaseRouteGuideView implements IGuidePanelView {

    /**
     * Values are visibility ints boxed as Object. isViewVisible casts them back to Integer, so
     * anything else stored here would throw.
     */
    public HashMap<View, Object> viewVisibility = new HashMap<>();

    public abstract View getContentView();

    public abstract int getContentLayoutId();

    public boolean isTransparent() {
        return false;
    }

    public void onTextUpdate(String str) {

    }

    public boolean isHandled(int type) {
        return false;
    }

    public RouteGuideSpanView(Context context, ViewGroup viewGroup, RouteGuideSubView subView) {
        super(context, viewGroup, subView);
    }

    /**
     * 设置控件显示隐藏，并记录显示状态
     *
     * @param view
     * @param visibility
     */
    public void setViewVisibility(View view, int visibility) {
        // Only changes made through this method are recorded. A direct view.setVisibility call
        // leaves the map stale.
        viewVisibility.put(view, visibility);
        view.setVisibility(visibility);
    }

    /**
     * 控件是否显示
     */
    public boolean isViewVisible(View view) {
        // An untracked view reports false even if it is actually on screen.
        if (viewVisibility.containsKey(view) && (Integer) viewVisibility.get(view) == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置textview的span属性
     *
     * @param view
     * @param sb
     */
    public void setTextSpan(TextView view, SpannableStringBuilder sb) {
        // The span starts at the builder's length before the append, so it covers only the new
        // text. For example, "ab" plus "cd" spans 2 to 4.
        int start = sb.length();
        if (view != null && !TextUtils.isEmpty(view.getText())) {
            sb.append(view.getText());
            Typeface SANS_SERIF = Typeface.DEFAULT;
            // Android P (API 28) and later accept a Typeface directly. Earlier levels take a
            // family name. With SPAN_EXCLUSIVE_INCLUSIVE, text appended later directly after the
            // span also picks up the typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sb.setSpan(new TypefaceSpan(SANS_SERIF), start, sb.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                sb.setSpan(new TypefaceSpan("sans-serif"), start, sb.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else {
            // A null view or empty text leaves the builder unchanged. Only a log line is written.
            LogUtil.out("setTextSpan", "setTextSpan fail");
        }
    }
}
