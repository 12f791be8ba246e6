// Stands in for the navigation SDK's NaviWidgetCallback: a named widget that the style holder asks to
// collect its views (applyStyle) and to restyle them.
package com.baidu.navisdk.pronavi.style;

import com.baidu.navisdk.pronavi.style.widget.TextStyleApplier;

public abstract class NaviWidgetCallback extends TextStyleApplier {
    public abstract String getWidgetName();

    public abstract void applyStyle();
}
