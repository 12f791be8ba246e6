/*
 * Contract for a voice button: callers push wake state, voice packet mode and dark mode, can
 * switch animation off, and embed the returned View.
 */
package com.baidu.navisdk.pronavi.jmode.asr.contract;

import android.view.View;

import com.baidu.navisdk.pronavi.data.model.VoicePacketData;

public interface AsrButtonView {

    void updateState(boolean wakeup, VoicePacketData.VoicePacketMode mode);

    /**
     * 关闭动画，只展示静态图片
     */
    void disableAnimation();

    void setDarkMode(boolean darkMode);

    View getView();

}
