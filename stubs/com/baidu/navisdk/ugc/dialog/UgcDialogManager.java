// Stands in for the navigation SDK's manager of UGC dialogs: there are no UGC dialogs here, so no
// activity result belongs to it and none is handled.
package com.baidu.navisdk.ugc.dialog;

import android.content.Intent;

public final class UgcDialogManager {
    private static final UgcDialogManager INSTANCE = new UgcDialogManager();

    public static UgcDialogManager getInstance() {
        return INSTANCE;
    }

    /** Whether the request code is one a UGC dialog started: never, with no dialogs. */
    public boolean canHandle(int requestCode) {
        return false;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
