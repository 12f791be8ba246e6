// The navigation SDK's count-down timer base under the name some callers use; it is UiCountDownTimer.
package com.baidu.navisdk.ui.util;

public abstract class CountDownTimerBase extends UiCountDownTimer {
    public CountDownTimerBase(long millis) {
        super(millis);
    }
}
