/*
 * Mutable holder pairing a panel text with a DO or STOP action; the state starts as STOP and the
 * text stays null until set.
 */
package com.baidu.navisdk.pronavi.jmode.panel;

public final class PanelInfo {

    public enum PanelAction {
        DO, STOP,
    }

    private String text;
    private PanelAction state = PanelAction.STOP;

    public final String getText() {
        return text;
    }

    public final PanelAction getState() {
        return state;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setState(PanelAction state) {
        this.state = state;
    }
}
