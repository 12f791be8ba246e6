// Stands in for the navigation SDK's named worker thread: a HandlerThread, started when made, whose
// looper takes the messages posted to it.
package com.baidu.navisdk.util.common;

import android.os.HandlerThread;

public class NamedThread extends HandlerThread {
    public NamedThread(String name) {
        super(name);
        start();
    }
}
