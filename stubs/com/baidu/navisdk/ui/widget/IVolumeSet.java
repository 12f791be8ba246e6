// Stands in for the navigation SDK's volume control contract that BNVolumeSetView implements.
package com.baidu.navisdk.ui.widget;

public interface IVolumeSet {
    int getProgress();

    int getProgressMax();

    void progressAdd();

    void progressSet(int progress);

    void progressSetMax(int max);

    void progressSubtract();

    void setVolumeChangeListaner(BNVolumeSetView.ProgressChangeListaner listaner);
}
