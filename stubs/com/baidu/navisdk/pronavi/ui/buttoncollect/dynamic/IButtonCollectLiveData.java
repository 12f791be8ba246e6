// Stands in for the navigation SDK's contract of the guidance page's button collection as the quiet-mode
// button asks it: to go back to playing the voice on its own once the quiet time is over.
package com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic;

public interface IButtonCollectLiveData {
    void automaticResumePlay(boolean byUser);
}
