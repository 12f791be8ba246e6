/*
 * Offers a static initialize(Context) entry point whose body does nothing.
 */
package com.ralmelia.rwearth.utils;

import android.content.Context;

public class AppInitHelper {
    public static void initialize(Context context) {
    }

}
