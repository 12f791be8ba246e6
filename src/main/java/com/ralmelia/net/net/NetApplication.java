package com.ralmelia.net.net;

import android.app.Application;

/**
 * Application base of the apps that use this library; they call CacheUtils.init in onCreate.
 */
public class NetApplication extends Application {
}
