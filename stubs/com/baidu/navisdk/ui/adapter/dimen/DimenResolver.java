// Stands in for the navigation SDK's size resolver: turns a dimension resource or a px/dip/sp size into
// pixels for the current screen style (the widget tag names the view asking).
package com.baidu.navisdk.ui.adapter.dimen;

public interface DimenResolver {
    float resolveId(String widgetTag, int dimenId);

    int resolvePx(String widgetTag, int px);

    int resolveDip(String widgetTag, int dip);

    float resolveSp(String widgetTag, float sp);
}
