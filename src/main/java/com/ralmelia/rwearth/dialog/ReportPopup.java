/*
 * Shows a small popup menu from popup_warn near an anchor view and reports a tap on its item
 * through MenuCallback. Callers chain setAnchorView and setCallback, then call show(). show() asks
 * PopupPositionUtils for a position and nudges it up and left. Any click dismisses the popup
 * before the callback runs.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.utils.PopupPositionUtils;

/**
 * menu
 */
public class ReportPopup extends PopupWindow implements View.OnClickListener {
    /**
     * anchorView may be null; show() then positions against the hosting activity's window.
     */
    private View anchorView, popupView;
    private Context context;
    private MenuCallback callback;

    public ReportPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_warn, null);
        setContentView(popupView);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());

        TextView tvDelete = popupView.findViewById(R.id.menu_item1);
        tvDelete.setOnClickListener(this);
    }

    public ReportPopup setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public ReportPopup setCallback(MenuCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * When no anchor was set, the context must be an Activity, because its decor view becomes the
     * parent for showAtLocation.
     */
    public void show() {
        int[] offset = PopupPositionUtils.calculatePopupPosition(anchorView, popupView);

        // Shifts the computed position 30 px left and 10 px up; for example, {200, 500} becomes
        // {170, 490}. The array returned by calculatePopupPosition is changed in place.
        offset[0] = offset[0] - 30;
        offset[1] = offset[1] - 10;

        if (null != anchorView)
            showAtLocation(anchorView, Gravity.TOP | Gravity.START, offset[0], offset[1]);
        else
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP | Gravity.START, offset[0], offset[1]);
    }

    @Override
    public void onClick(View view) {
        // Every click dismisses first, so the callback runs with the popup already closed.
        dismiss();
        int id = view.getId();
        if (id == R.id.menu_item1) {
            if (callback != null) {
                callback.onMenuItemClick();
            }
        }
    }

    public interface MenuCallback {
        void onMenuItemClick();
    }
}
