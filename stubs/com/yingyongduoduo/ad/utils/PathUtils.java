package com.yingyongduoduo.ad.utils;

import android.os.Environment;

/**
 * Stand-in for the ad SDK's storage paths (com.yingyongduoduo.ad.utils.PathUtils).
 */
public class PathUtils {
    public static String rootPath = Environment.getExternalStorageDirectory().getPath();
}
