/*
 * Shows a notice anchored to the top of the screen, with the title and body fixed at construction.
 * It wires no click listeners, so callers show and dismiss it themselves.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.momorufeng.dhxm.R;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

public class PermissionDialog extends Dialog {
    private Context context;
    private String title, content;

    /**
     * Title and content are stored before initView runs, because initView reads them to fill the
     * two text views.
     */
    public PermissionDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.ad_prefix_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission_tip);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.TOP);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Width is 90% of the screen width; for example, 1440 px gives 1296 px.
            layoutParams.width = (int) (ScreenUtil2.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
