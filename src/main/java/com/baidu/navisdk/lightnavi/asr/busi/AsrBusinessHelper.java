/*
 * Static helpers for voice features: a global enabled flag, false until setEnabled is called, and
 * a call that speaks the route-switch success message.
 */
package com.baidu.navisdk.lightnavi.asr.busi;

import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.ViewUtil;

public class AsrBusinessHelper {

    private static boolean enabled;

    public static void playSwitchRouteSuccess() {
        // Looks up the message through ViewUtil and passes 1 as the second argument to
        // playXDTTSText.
        TTSPlayerControl.playXDTTSText(ViewUtil.getString(R.string.asr_rg_switch_route_success), 1);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AsrBusinessHelper.enabled = enabled;
    }

}
