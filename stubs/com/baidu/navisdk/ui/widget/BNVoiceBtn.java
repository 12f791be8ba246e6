// Stands in for the navigation SDK's BNVoiceBtn, the guidance page's voice-assistant button; only its
// callback, which tells whether the assistant's switch is on and whether the button may show, is used.
package com.baidu.navisdk.ui.widget;

public class BNVoiceBtn {
    public interface XDVoiceBtnCallback {
        boolean isSwitchOn();

        boolean isAllowedBtnShow();
    }
}
