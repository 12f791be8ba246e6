// Stands in for the navigation SDK's image-loading options: the placeholder shown while an image loads.
package com.baidu.navisdk.util.navimageloader;

public class NaviImageOptions {
    public final int placeholder;

    private NaviImageOptions(int placeholder) {
        this.placeholder = placeholder;
    }

    public static class Builder {
        private int placeholder;

        public Builder setPlaceholder(int resId) {
            placeholder = resId;
            return this;
        }

        public NaviImageOptions build() {
            return new NaviImageOptions(placeholder);
        }
    }
}
