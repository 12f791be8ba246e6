// Stands in for the navigation SDK's POI category helper: whether a search category is one the guidance
// recommends along the way (and offers its filter bar for).
package com.baidu.navisdk.poisearch;

import java.util.Arrays;
import java.util.List;

public final class PoiCategoryUtils {
    private static final List<String> RECOMMENDED = Arrays.asList("加油站", "充电站", "停车场", "卫生间", "服务区");

    private PoiCategoryUtils() {
    }

    public static boolean isRecommendSearch(String category) {
        return category != null && RECOMMENDED.contains(category);
    }
}
