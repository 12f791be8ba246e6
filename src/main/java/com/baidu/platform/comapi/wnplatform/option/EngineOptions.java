/*
 * Holds the display settings handed to the walk and ride navigation engine: a map language, a
 * route width and nine custom bitmaps for the compass, the end point, route segments, facilities
 * and intersection lights. Both constructors are private and there are no setters, so instances
 * come only from Builder.build() and cannot be changed through this API. To change a value, call
 * newBuilder() on an existing instance, which copies every field into a fresh Builder. Then set
 * the fields that differ and build a new instance; the original keeps its values. Bitmaps are
 * shared by reference between an options object, its builders and anything built from them.
 */
package com.baidu.platform.comapi.wnplatform.option;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.MapLanguage;

public class EngineOptions {
    /**
     * Null when the builder never set a language.
     */
    private MapLanguage languageType;
    /* 指南针自定义图标 */
    private Bitmap compassCustomBitmap;
    /* 终点图标自定义图标 */
    private Bitmap endPointCustomBitmap;
    /* 路线自定义宽度 */
    private int routeCustomWidth;
    /* 正常路线自定义图标 */
    private Bitmap routeNormalCustomBitmap;
    /* 路过路线自定义图标 */
    private Bitmap routePassedCustomBitmap;
    /* 设施_禁止 自定义图标 */
    private Bitmap facilityForbiddenCustomBitmap;
    /* 设施_逆行 自定义图标 */
    private Bitmap facilityRetrogradeCustomBitmap;
    /* 路口_等待 自定义图标 */
    private Bitmap lightWaitCustomBitmap;
    /* 路口_注意 自定义图标 */
    private Bitmap lightAttentionCustomBitmap;
    /* 路口_通过 自定义图标 */
    private Bitmap lightPassCustomBitmap;

    /**
     * Private, so outside code cannot create a blank instance; instances are made through Builder.
     */
    private EngineOptions() {
        super();
    }

    /**
     * Takes every field in declaration order, with routeCustomWidth fourth. Builder.build() is the
     * only caller shown, so adding a field means changing this signature, build() and the copying
     * Builder constructor together.
     */
    private EngineOptions(MapLanguage languageType, Bitmap compassCustomBitmap, Bitmap endPointCustomBitmap,
                          int routeCustomWidth, Bitmap routeNormalCustomBitmap, Bitmap routePassedCustomBitmap,
                          Bitmap facilityForbiddenCustomBitmap, Bitmap facilityRetrogradeCustomBitmap,
                          Bitmap lightWaitCustomBitmap, Bitmap lightAttentionCustomBitmap, Bitmap lightPassCustomBitmap) {
        super();
        this.languageType = languageType;
        this.compassCustomBitmap = compassCustomBitmap;
        this.endPointCustomBitmap = endPointCustomBitmap;
        this.routeCustomWidth = routeCustomWidth;
        this.routeNormalCustomBitmap = routeNormalCustomBitmap;
        this.routePassedCustomBitmap = routePassedCustomBitmap;
        this.facilityForbiddenCustomBitmap = facilityForbiddenCustomBitmap;
        this.facilityRetrogradeCustomBitmap = facilityRetrogradeCustomBitmap;
        this.lightWaitCustomBitmap = lightWaitCustomBitmap;
        this.lightAttentionCustomBitmap = lightAttentionCustomBitmap;
        this.lightPassCustomBitmap = lightPassCustomBitmap;
    }

    public Bitmap getCompassCustomBitmap() {
        return compassCustomBitmap;
    }

    public Bitmap getEndPointCustomBitmap() {
        return endPointCustomBitmap;
    }

    public Bitmap getFacilityForbiddenCustomBitmap() {
        return facilityForbiddenCustomBitmap;
    }

    public Bitmap getFacilityRetrogradeCustomBitmap() {
        return facilityRetrogradeCustomBitmap;
    }

    public MapLanguage getLanguageType() {
        return languageType;
    }

    public Bitmap getLightAttentionCustomBitmap() {
        return lightAttentionCustomBitmap;
    }

    public Bitmap getLightPassCustomBitmap() {
        return lightPassCustomBitmap;
    }

    public Bitmap getLightWaitCustomBitmap() {
        return lightWaitCustomBitmap;
    }

    public int getRouteCustomWidth() {
        return routeCustomWidth;
    }

    public Bitmap getRouteNormalCustomBitmap() {
        return routeNormalCustomBitmap;
    }

    public Bitmap getRoutePassedCustomBitmap() {
        return routePassedCustomBitmap;
    }

    /**
     * Returns a Builder pre-filled from this instance. For example,
     * options.newBuilder().setRouteCustomWidth(12).build() yields an instance that differs only in
     * width, while options keeps its old width and shares every bitmap with the new one.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable staging area that mirrors every EngineOptions field. Each setter returns the same
     * builder so calls can be chained. Fields never set keep Java defaults: null bitmaps, null
     * language and width 0.
     */
    public static class Builder {
        private MapLanguage languageType;
        private Bitmap compassCustomBitmap;
        private Bitmap endPointCustomBitmap;
        private int routeCustomWidth;
        private Bitmap routeNormalCustomBitmap;
        private Bitmap routePassedCustomBitmap;
        private Bitmap facilityForbiddenCustomBitmap;
        private Bitmap facilityRetrogradeCustomBitmap;
        private Bitmap lightWaitCustomBitmap;
        private Bitmap lightAttentionCustomBitmap;
        private Bitmap lightPassCustomBitmap;

        /**
         * Each call creates a new EngineOptions from the builder's current state, so one builder
         * can produce several instances. Setter calls made afterwards do not affect instances
         * already built.
         */
        public EngineOptions build() {
            return new EngineOptions(languageType, compassCustomBitmap, endPointCustomBitmap, routeCustomWidth,
                    routeNormalCustomBitmap, routePassedCustomBitmap, facilityForbiddenCustomBitmap,
                    facilityRetrogradeCustomBitmap, lightWaitCustomBitmap, lightAttentionCustomBitmap,
                    lightPassCustomBitmap);
        }

        /**
         * Starts with every field at its default.
         */
        public Builder() {
            super();
        }


        /**
         * Copies all eleven fields from options, reading its private fields directly. A null
         * options is accepted and gives the same state as the no-argument constructor.
         */
        public Builder(EngineOptions options) {
            super();
            if (options != null) {
                languageType = options.languageType;
                routeCustomWidth = options.routeCustomWidth;
                compassCustomBitmap = options.compassCustomBitmap;
                endPointCustomBitmap = options.endPointCustomBitmap;
                routeNormalCustomBitmap = options.routeNormalCustomBitmap;
                routePassedCustomBitmap = options.routePassedCustomBitmap;
                facilityForbiddenCustomBitmap = options.facilityForbiddenCustomBitmap;
                facilityRetrogradeCustomBitmap = options.facilityRetrogradeCustomBitmap;
                lightWaitCustomBitmap = options.lightWaitCustomBitmap;
                lightAttentionCustomBitmap = options.lightAttentionCustomBitmap;
                lightPassCustomBitmap = options.lightPassCustomBitmap;
            }
        }

        /**
         * Null is accepted and stored as is; build() passes it through unchanged.
         */
        public Builder setLanguageType(MapLanguage language) {
            languageType = language;
            return this;
        }

        /* 指南针自定义图标 */
        public Builder setCompassCustomBitmap(Bitmap bitmap) {
            compassCustomBitmap = bitmap;
            return this;
        }

        /* 终点图标自定义图标 */
        public Builder setEndPointCustomBitmap(Bitmap bitmap) {
            endPointCustomBitmap = bitmap;
            return this;
        }

        /* 路线自定义宽度 */
        public Builder setRouteCustomWidth(int width) {
            // Stored without validation, so 0 here cannot be told apart from a width that was
            // never set.
            routeCustomWidth = width;
            return this;
        }

        /* 正常路线自定义图标 */
        public Builder setRouteNormalCustomBitmap(Bitmap bitmap) {
            routeNormalCustomBitmap = bitmap;
            return this;
        }

        /* 路过路线自定义图标 */
        public Builder setRoutePassedCustomBitmap(Bitmap bitmap) {
            routePassedCustomBitmap = bitmap;
            return this;
        }

        /* 设施_禁止 自定义图标 */
        public Builder setFacilityForbiddenCustomBitmap(Bitmap bitmap) {
            facilityForbiddenCustomBitmap = bitmap;
            return this;
        }

        /* 设施_逆行 自定义图标 */
        public Builder setFacilityRetrogradeCustomBitmap(Bitmap bitmap) {
            facilityRetrogradeCustomBitmap = bitmap;
            return this;
        }

        /* 路口_等待 自定义图标 */
        public Builder setLightWaitCustomBitmap(Bitmap bitmap) {
            lightWaitCustomBitmap = bitmap;
            return this;
        }

        /* 路口_注意 自定义图标 */
        public Builder setLightAttentionCustomBitmap(Bitmap bitmap) {
            lightAttentionCustomBitmap = bitmap;
            return this;
        }

        /* 路口_通过 自定义图标 */
        public Builder setLightPassCustomBitmap(Bitmap bitmap) {
            lightPassCustomBitmap = bitmap;
            return this;
        }
    }

}
