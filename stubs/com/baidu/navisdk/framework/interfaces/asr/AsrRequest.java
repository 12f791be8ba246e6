// Stands in for the navigation SDK's speech input request: whether it starts at once and shows the
// speech panel, the hint shown and the scene's speech parameters.
package com.baidu.navisdk.framework.interfaces.asr;

public class AsrRequest {
    public final boolean autoStart;
    public final boolean showPanel;
    public final String hintText;
    public final String asrParams;

    private AsrRequest(Builder b) {
        autoStart = b.autoStart;
        showPanel = b.showPanel;
        hintText = b.hintText;
        asrParams = b.asrParams;
    }

    public static class Builder {
        private boolean autoStart;
        private boolean showPanel;
        private String hintText;
        private String asrParams;

        public Builder setAutoStart(boolean on) { autoStart = on; return this; }
        public Builder setShowPanel(boolean on) { showPanel = on; return this; }
        public Builder setHintText(String text) { hintText = text; return this; }
        public Builder setAsrParams(String params) { asrParams = params; return this; }
        public AsrRequest build() { return new AsrRequest(this); }
    }
}
