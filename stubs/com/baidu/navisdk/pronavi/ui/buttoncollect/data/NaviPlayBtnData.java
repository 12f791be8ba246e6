// Stands in for the navigation SDK's data of one guidance-page button: its key, title (and the titles it
// switches through), icons, link, text colour, place, and selected and enabled states.
package com.baidu.navisdk.pronavi.ui.buttoncollect.data;

import java.util.ArrayList;
import java.util.List;

public class NaviPlayBtnData {
    private String key;
    private String title;
    private final List<CharSequence> values = new ArrayList<>();
    private int icon;
    private int selectedIcon;
    private String url;
    private int status;
    private boolean selected;
    private boolean enabled = true;
    private int position;

    public NaviPlayBtnData(String key) {
        this.key = key;
    }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public List<CharSequence> getValues() { return values; }

    public void setValues(List<? extends CharSequence> list) {
        values.clear();
        values.addAll(list);
    }

    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }

    public int getSelectedIcon() { return selectedIcon; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    /** The text colour resource of the button's current state. */
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
