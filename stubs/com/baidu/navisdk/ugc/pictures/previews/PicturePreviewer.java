// Stands in for the navigation SDK's full-screen preview of an event's picture, shown in a dialog.
package com.baidu.navisdk.ugc.pictures.previews;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PicturePreviewer {
    private Dialog dialog;

    public PicturePreviewer(Object listener) {
    }

    public void showPicture(Activity activity, String url, int from) {
        if (activity == null) {
            return;
        }
        release();
        ImageView image = new ImageView(activity);
        Glide.with(activity).load(url).into(image);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setOnClickListener(v -> release());
        dialog.show();
    }

    public void release() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
