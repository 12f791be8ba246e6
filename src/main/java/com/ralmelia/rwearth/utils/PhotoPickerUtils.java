package com.ralmelia.rwearth.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册选图：打开相册的 Intent，以及把相册返回的 Uri 转成文件路径
 */
public class PhotoPickerUtils {

    /**
     * Changes and returns the same intent that was passed in.
     */
    public static Intent buildAlbumIntent(Intent intent) {
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * A file Uri gives its path; a content Uri gives the media store's DATA column, or null when
     * the row has none.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri carries its own path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. query may return null, which is checked before
        // use.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider has no DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
