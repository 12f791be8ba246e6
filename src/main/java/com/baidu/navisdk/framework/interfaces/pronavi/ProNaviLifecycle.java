/*
 * Lifecycle hooks for pro-navi parts: creation with or without a saved Bundle, restart, save, and
 * a matching pair of Bundle state save and restore calls.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.os.Bundle;

/**
 * ClassName:ProNaviLifecycle
 */

public interface ProNaviLifecycle {
    void onCreate();

    void onCreateWithState(final Bundle state);

    void onRestart();

    void onSave();

    void onRestoreState(final Bundle state);

    void onSaveState(final Bundle state);
}
