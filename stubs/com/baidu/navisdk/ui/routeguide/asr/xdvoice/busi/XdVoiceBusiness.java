// Stands in for the navigation SDK's voice-assistant business state: whether the assistant is in the
// middle of changing the destination, as set.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

public class XdVoiceBusiness {
    private static final XdVoiceBusiness INSTANCE = new XdVoiceBusiness();

    private boolean modifyDest;

    public static XdVoiceBusiness getInstance() {
        return INSTANCE;
    }

    public boolean isModifyDestState() {
        return modifyDest;
    }

}
