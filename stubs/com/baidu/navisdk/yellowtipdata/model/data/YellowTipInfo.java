// Stands in for the navigation SDK's content of a yellow tip: its type, title, the text to broadcast
// and whether it is shown as a panel.
package com.baidu.navisdk.yellowtipdata.model.data;

public class YellowTipInfo {
    private final int type;
    private final String title;
    private final CharSequence tipsBroadcast;
    private final boolean showPanel;

    public YellowTipInfo(int type, String title, CharSequence tipsBroadcast, boolean showPanel) {
        this.type = type;
        this.title = title;
        this.tipsBroadcast = tipsBroadcast;
        this.showPanel = showPanel;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getTipsBroadcast() {
        return tipsBroadcast;
    }

    public boolean isShowPanel() {
        return showPanel;
    }
}
