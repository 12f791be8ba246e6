// Stands in for the navigation SDK's zoom of one widget, in portrait and in landscape.
package com.baidu.navisdk.model.datastruct;

public class ScaleInfo {
    public final String widgetName;
    public final float portraitFactor;
    public final float landscapeFactor;

    public ScaleInfo(String widgetName, float portraitFactor, float landscapeFactor) {
        this.widgetName = widgetName;
        this.portraitFactor = portraitFactor;
        this.landscapeFactor = landscapeFactor;
    }
}
