// Stands in for the navigation SDK's click action of a cloud-configured button: key, value and title.
package com.baidu.navisdk.yellowtipdata.model.data;

public class ClickAction {
    public final int key;
    public final String value;
    private final String title;

    public ClickAction(int key, String value, String title) {
        this.key = key;
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
