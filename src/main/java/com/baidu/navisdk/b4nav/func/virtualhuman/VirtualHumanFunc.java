/*
 * Links a listener to the TTS virtual-human manager, adding it when the func comes to the
 * foreground and removing it on any visibility change.
 */
package com.baidu.navisdk.b4nav.func.virtualhuman;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.NavRepository;
import com.baidu.navisdk.comapi.tts.TtsVirtualHumanManager;

public final class VirtualHumanFunc extends CoreFunc<NavRepository> {

    private VirtualHumanListener listener;

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
         // Removal runs whether the func became visible or hidden, so the listener returns only on
         // the next onForeground.
         TtsVirtualHumanManager.Companion.getInstance().removeListener(listener);
    }

    @Override
    protected void onForeground() {
        super.onForeground();
        TtsVirtualHumanManager.Companion.getInstance().addListener(listener);
    }

    @Override
    public String getName() {
        return "VirtualHuman";
    }

}
