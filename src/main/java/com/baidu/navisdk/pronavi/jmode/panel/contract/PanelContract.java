/*
 * Interface for a panel: createView builds its View, callers then set text, offset, click
 * listener, ASR view and view model, and drive show, hide, pause, resume and release. The
 * interface itself enforces no call order.
 */
package com.baidu.navisdk.pronavi.jmode.panel.contract;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrContract;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent;

public interface PanelContract {

    /**
     * 创建页面
     */
    public View createView(Context context);

    public void init();

    public void setText(String text);

    public void setOffset(int offset);

    /**
     * Receives a saved-state Bundle, which may carry state from an earlier instance.
     */
    public void restoreState(Bundle icicle);

    public void setClickListener(View.OnClickListener mainView);

    public void bindAsrView(AsrContract mAsrContract);

    public void bindViewModel(VoiceEvent event);

    /**
     * 显示页面
     */
    public void show();

    /**
     * 隐藏页面
     */
    public void hide();

    /**
     * 释放页面
     */
    public void release();

    /**
     * 页面暂停
     */
    public void onPause();

    /**
     * 页面恢复
     */
    public void onResume();

}
