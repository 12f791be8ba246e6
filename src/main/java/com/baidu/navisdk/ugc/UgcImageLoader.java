package com.baidu.navisdk.ugc;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 用于加载Ugc中的图片
 */
public interface UgcImageLoader {
    /**
     * 载入单张UGC事件图片
     *
     * @param photo 图片链接
     * @param view 要加载到的view
     * @param scrollingOrFling 是否处于滑动状态
     */
    void loadImage(String photo, ImageView view, boolean scrollingOrFling);

    /**
     * 加载UGC事件列表的图片
     *
     * @param views 图片控件
     * @param firstVisibleItemPosition 可见列表第一项
     * @param callback 图片加载结果
     */
    void loadImages(ArrayList<View> views, int firstVisibleItemPosition,
                    ImageLoadCallback callback);

    /**
     * 图片加载结果
     */
    interface ImageLoadCallback {

        /**
         * 图片加载结果
         * @param photoId 图片id
         * @param bitmap 图片
         */
        void onImageLoaded(String photoId, Bitmap bitmap);
    }
}
