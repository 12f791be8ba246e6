/*
 * Snapshot contract with start and stop calls, a Bitmap setter, a name and value match check, and
 * a destroy hook.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.graphics.Bitmap;

/**
 * ClassName:ProNaviSnapshot
 */

public interface ProNaviSnapshot {

    void start();

    void setBitmap(Bitmap bitmap);

    boolean matchName(String name, String value);

    void stop();

    void onDestroy();

}
