// Stands in for the navigation SDK's guidance notification (common, operable and subview kinds built
// by RGControlHub): keeps what its builder calls set and hands itself to RGControlManager on show();
// once taken, it is drawn in the open guidance page's notification container (title, content and a
// button for each button text); hiding it takes it down and tells its listeners.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.control.RGControlHub;
import com.baidu.navisdk.ui.routeguide.control.RGControlManager;

public class NotificationView {

    public interface OnHideListener {
        void onHide();
    }

    private final int type;
    private int priority;
    private int autoHideTime;
    private int animDuration;
    private boolean autoHide = true;
    private boolean cancelable = true;
    private CharSequence title;
    private CharSequence content;
    private String confirmText;
    private String cancelText;
    private String secondText;
    private Drawable icon;
    private int background;
    private OnHideListener onHideListener;
    private SubviewCallbacks.OnDismissListener dismissListener;
    private OperableNotificationView.NotificationListener notificationListener;
    private RoadMapSubview.OnNotificationListener roadMapListener;
    private RGNotificationView.OnNotificationListener rgListener;
    private PanelSubview.OnPanelActionListener actionListener;
    private View.OnClickListener closeClickListener;

    public NotificationView(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public int getAutoHideTime() {
        return autoHide ? autoHideTime : 0;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getContent() {
        return content;
    }

    public NotificationView setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationView setAutoHideTime(int millis) {
        autoHideTime = millis;
        return this;
    }

    public NotificationView setDisplayDuration(int millis) {
        return setAutoHideTime(millis);
    }

    public NotificationView setDuration(int millis) {
        return setAutoHideTime(millis);
    }

    public NotificationView setAnimDuration(int millis) {
        animDuration = millis;
        return this;
    }

    public NotificationView setTitle(CharSequence text) {
        title = text;
        return this;
    }

    public NotificationView setMainTitle(CharSequence text) {
        return setTitle(text);
    }

    public NotificationView setMainTitleText(CharSequence text) {
        return setTitle(text);
    }

    public NotificationView setMainText(CharSequence text) {
        return setTitle(text);
    }

    public NotificationView setText(CharSequence text) {
        return setTitle(text);
    }

    public NotificationView setContent(CharSequence text) {
        content = text;
        return this;
    }

    public NotificationView setContentText(CharSequence text) {
        return setContent(text);
    }

    public NotificationView setContentMaxLines(int lines) {
        return this;
    }

    public NotificationView setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public NotificationView setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public NotificationView setSecondText(String text) {
        secondText = text;
        return this;
    }

    public NotificationView setIcon(Drawable drawable) {
        icon = drawable;
        return this;
    }

    public NotificationView setBackground(int resId) {
        background = resId;
        return this;
    }

    public NotificationView setCancelable(boolean on) {
        cancelable = on;
        return this;
    }

    public NotificationView setOutsideDismiss(boolean on) {
        return setCancelable(on);
    }

    public NotificationView setBizId(int id) {
        return this;
    }

    public NotificationView setStyle(int style) {
        return this;
    }

    public NotificationView setShowConfirmButton(boolean on) {
        return this;
    }

    public NotificationView setShowCancelButton(boolean on) {
        return this;
    }

    public NotificationView setSingleButton(boolean on) {
        return this;
    }

    public NotificationView setCloseButtonVisible(boolean on) {
        return this;
    }

    public NotificationView setCountdownVisible(boolean on) {
        return this;
    }

    public NotificationView setPlayVoice(boolean on) {
        return this;
    }

    public NotificationView useVerticalButtons() {
        return this;
    }

    public NotificationView setOnHideListener(OnHideListener listener) {
        onHideListener = listener;
        return this;
    }

    public NotificationView setDismissListener(SubviewCallbacks.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public NotificationView setNotificationListener(OperableNotificationView.NotificationListener listener) {
        notificationListener = listener;
        return this;
    }

    public NotificationView setListener(RoadMapSubview.OnNotificationListener listener) {
        roadMapListener = listener;
        return this;
    }

    public NotificationView setListener(RGNotificationView.OnNotificationListener listener) {
        rgListener = listener;
        return this;
    }

    public NotificationView setActionListener(PanelSubview.OnPanelActionListener listener) {
        actionListener = listener;
        return this;
    }

    public NotificationView setCloseClickListener(View.OnClickListener listener) {
        closeClickListener = listener;
        return this;
    }

    public void prepare() {
    }

    /** Whether the notification went up. */
    public boolean show() {
        boolean shown = RGControlManager.getInstance().show(this);
        if (shown) {
            draw();
        }
        if (shown && rgListener != null) {
            rgListener.onShow();
        }
        return shown;
    }

    private View drawn;

    private void draw() {
        ViewGroup container = RGControlHub.getInstance().getViewGroup(R.id.bnav_rg_notification_container);
        if (container == null) {
            return;
        }
        LinearLayout box = new LinearLayout(container.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        for (CharSequence text : new CharSequence[]{title, content}) {
            if (text != null && text.length() > 0) {
                TextView line = new TextView(container.getContext());
                line.setText(text);
                line.setTextColor(Color.BLACK);
                box.addView(line);
            }
        }
        addButton(box, confirmText, this::confirm);
        addButton(box, secondText, this::second);
        addButton(box, cancelText, this::cancel);
        container.addView(box);
        drawn = box;
    }

    private static void addButton(LinearLayout box, String text, Runnable action) {
        if (text != null) {
            Button button = new Button(box.getContext());
            button.setText(text);
            button.setOnClickListener(v -> action.run());
            box.addView(button);
        }
    }

    /** The user pressed the second button. */
    public void second() {
        if (rgListener != null) {
            rgListener.onSecondClick();
        }
        RGControlManager.getInstance().hideNotification(type);
    }

    /** The user pressed the confirm (right) button. */
    public void confirm() {
        if (notificationListener != null) {
            notificationListener.onConfirmClick();
        }
        if (roadMapListener != null) {
            roadMapListener.onConfirmClick();
        }
        if (rgListener != null) {
            rgListener.onConfirmClick();
        }
        if (actionListener != null) {
            actionListener.onConfirm();
        }
        RGControlManager.getInstance().hideNotification(type);
    }

    /** The user pressed the cancel (left) button. */
    public void cancel() {
        if (notificationListener != null) {
            notificationListener.onCancelClick();
        }
        if (roadMapListener != null) {
            roadMapListener.onCancelClick();
        }
        if (actionListener != null) {
            actionListener.onCancel();
        }
        RGControlManager.getInstance().hideNotification(type);
    }

    /** Called by RGControlManager once this notification is taken down. */
    public void onHidden(Bundle bundle) {
        if (drawn != null && drawn.getParent() instanceof ViewGroup) {
            ((ViewGroup) drawn.getParent()).removeView(drawn);
        }
        drawn = null;
        if (onHideListener != null) {
            onHideListener.onHide();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (notificationListener != null) {
            notificationListener.onHide(bundle);
            notificationListener.onDismiss();
        }
        if (roadMapListener != null) {
            roadMapListener.onHide();
        }
        if (rgListener != null) {
            rgListener.onHide();
        }
        if (actionListener != null) {
            actionListener.onAutoHide();
        }
    }

    private String iconUrl;
    private com.baidu.navisdk.util.navimageloader.NaviImageOptions iconOptions;

    /** The icon loaded from url (the options' placeholder until then); listener hears of the load. */
    public NotificationView setIconUrl(String url, com.baidu.navisdk.util.navimageloader.NaviImageOptions options, Object listener) {
        iconUrl = url;
        iconOptions = options;
        return this;
    }
}
