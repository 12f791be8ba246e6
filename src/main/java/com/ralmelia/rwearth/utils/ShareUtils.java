/*
 * Builds a share message from a string resource and the app's name, optionally adding a download
 * address taken from the cached login config. It sends the message as plain text through the
 * system chooser.
 */
package com.ralmelia.rwearth.utils;

import android.content.Context;
import android.content.Intent;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.CacheUtils;
import com.ralmelia.net.net.util.PublicUtil;

/**
 * Shares the app as plain text through the system chooser, with or without the configured
 * download address.
 */
public class ShareUtils {

    public static void shareWithDownloadLink(Context context) {
        // The download address comes from the config key app_download_url in the cached login
        // data.
        share(context, context.getString(R.string.account_share_text_link, PublicUtil.getAppName(context),
                CacheUtils.getLoginData().getConfig("app_download_url", "")));
    }

    public static void shareWithoutLink(Context context) {
        share(context, context.getString(R.string.account_share_text, PublicUtil.getAppName(context)));
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wraps the send intent in a chooser titled from account_share, so the user picks the
        // target app each time.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.account_share)));
    }
}
