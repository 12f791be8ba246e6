/*
 * Extends DefaultGuidePanelShowModel with a panel show type and an exit progress. It has no guide
 * flag and no reset override, so any reset comes entirely from the base class.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

public final class GuidePanel3DShowModel extends DefaultGuidePanelShowModel {

    // 面板显示类型
    private int panelShowType;

    // 出口进度
    private float exitProgress;

    public final void setExitProgress(float exitProgress) {
        this.exitProgress = exitProgress;
    }

    public final void setPanelShowType(int showType) {
        this.panelShowType = showType;
    }

    public final float getExitProgress() {
        return exitProgress;
    }

    @Override
    public String toString() {
        return "RG3DGuidePanelShowModel(panelShowType=" + panelShowType + ", exitProgress=" + exitProgress + ") " + super.toString();
    }

    public final int getPanelShowType() {
        return panelShowType;
    }

}
