/*
 * Extends DefaultGuidePanelShowModel with a panel show type, an exit progress and a guide flag.
 * The toString output adds the type and progress in front of the base description.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public final class GuideMultiPanelShowModel extends DefaultGuidePanelShowModel {

    // 面板显示类型
    private int panelShowType;

    // 业务逻辑flag
    private boolean guideFlag;

    // 出口进度
    private float exitProgress;

    public final void setExitProgress(float progress) {
        this.exitProgress = progress;
    }

    public final void setPanelShowType(int showType) {
        this.panelShowType = showType;
    }

    @Override
    public void reset() {
        // The base state is reset first and then only guideFlag is cleared. panelShowType and
        // exitProgress keep their current values across this call.
        super.reset();
        guideFlag = false;
    }

    public final float getExitProgress() {
        return exitProgress;
    }

    @Override
    public String toString() {
        return "RGMultiGuidePanelShowModel(panelShowType=" + panelShowType + ", exitProgress=" + exitProgress + ") " + super.toString();
    }

    public final void setGuideFlag(boolean flag) {
        guideFlag = flag;
    }

    public final boolean isGuideFlag() {
        return this.guideFlag;
    }

    public final int getPanelShowType() {
        return panelShowType;
    }
}
