/*
 * Full-screen, transparent dialog that hosts a Talos page built from a TalosModel's package and
 * module names. The constructor configures the window first, then creates the Talos container and
 * installs it as content, and then attaches the show and dismiss listeners. While the dialog is
 * visible, it listens on MessageCenter and dismisses itself on certain navigation state and event
 * messages. The static showing flag mirrors visibility and is shared by all instances.
 */
package com.baidu.navisdk.module.dynamicui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.baidu.navisdk.carlife.common.CarlifeDialog;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.StateMessage;
import com.baidu.navisdk.module.dynamicui.talos.TalosModel;
import com.baidu.navisdk.skyeye.event.NavStopEvent;
import com.baidu.navisdk.skyeye.event.UgcInquiryEvent;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.talos.TalosManager;
import com.baidu.talos.playground.container.BMTalosRootContainer;
import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

/**
 * 用于展示 Talos 页面的弹窗
 */
public class TalosDialog extends CarlifeDialog {

    /**
     * Shared by every instance: it is set true on show and false on dismiss. If two dialogs are
     * open, the first dismissal clears it even though the other dialog is still showing.
     */
    public static boolean showing = false;

    private TalosModel talosModel;
    private BMTalosRootContainer talosContainer;
    private FrameLayout container;

    public TalosDialog(@NonNull Context context, TalosModel talosModel) {
        // Field initializers (eventListener, stateListener, messageListener) run right after
        // super(context), so they are non-null by the time createTalosContainer4 passes them to
        // the container.
        super(context);
        this.talosModel = talosModel;
        setupWindow();
        createTalosContainer4();
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                showing = true;
                // Registration happens on show rather than in the constructor and is undone on
                // dismiss. A dialog that is created but never shown therefore never holds a
                // MessageCenter listener.
                registerMessageListener();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showing = false;
                unregisterMessageListener();
            }
        });
    }

    private void registerMessageListener() {
        MessageCenter.getInstance().registerListener(messageListener, StateMessage.class, NavStopEvent.class,
                UgcInquiryEvent.class);
    }

    private void unregisterMessageListener() {
        MessageCenter.getInstance().unregisterListener(messageListener);
    }

    private void setupWindow() {
        // A MATCH_PARENT layout with zero decor padding and a transparent background lets the
        // Talos page cover the whole screen instead of sitting in a framed dialog box.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A minimum width far above any display width keeps the decor view from being measured
        // narrower than the screen.
        getWindow().getDecorView().setMinimumWidth(1000000);
        // Touching outside the content cancels the dialog. Cancelling also runs the dismiss
        // listener, which clears showing and unregisters the message listener.
        setCanceledOnTouchOutside(true);

        // Drawing under a transparent status bar requires API 21, so older devices skip this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Display cutout mode exists from API 28. The attributes must be written back with
        // setAttributes for the change to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 适配刘海屏
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES：全屏幕显示界面（包括刘海屏）
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    private void createTalosContainer4() {
        TalosContainerViewInitParams params = new TalosContainerViewInitParams.Builder()
                .packageName(talosModel.getPackageName())
                .moudleName(talosModel.getModuleName())
                .stateListener(stateListener) // 设置生命周期回调
                .keepLoading(false)
                .build();
        Bundle bundle = new Bundle();
        // The container is created with the top activity, not the dialog's context. The result is
        // cast to BMTalosRootContainer, which throws ClassCastException if the manager returns
        // another type.
        talosContainer = (BMTalosRootContainer) (Object) TalosManager.getTalosContainerViewManager().createTalosContainer(
                ActivityHolder.getInstance().getTopActivity(), params, bundle);
        View view = ViewUtil.inflate(getContext(), R.layout.bnav_talos_dialog);
        setContentView(view);
        container = view.findViewById(R.id.container);
        // The Talos view goes into the FrameLayout with id container from the inflated layout. If
        // that id is missing, findViewById returns null and addView fails.
        container.addView(talosContainer);
        talosContainer.setEventListener(eventListener);
    }

    private BMTalosRootContainer.OnEventListener eventListener = new BMTalosRootContainer.OnEventListener() {

    };

    private Container.StateListener stateListener = new Container.StateListener() {

    };

    /**
     * 收到这些消息时关闭弹窗
     */
    private MessageCenter.MessageListener messageListener = new MessageCenter.MessageListener() {
        @Override
        public void onEvent(Object message) {
            // A StateMessage closes the dialog only in the START state, any NavStopEvent closes it
            // unconditionally, and a UgcInquiryEvent closes it only when its type equals 256. All
            // other messages are ignored.
            if (message instanceof StateMessage) {
                StateMessage msg = (StateMessage) message;
                if (msg.state == StateMessage.State.START) {
                    dismiss();
                }
            } else if (message instanceof NavStopEvent) {
                dismiss();
            } else if (message instanceof UgcInquiryEvent) {
                if (((UgcInquiryEvent) message).type == 256) {
                    dismiss();
                }
            }
        }
    };

}
