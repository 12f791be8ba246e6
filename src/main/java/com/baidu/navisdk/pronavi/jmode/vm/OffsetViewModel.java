/*
 * Holds a pixel offset, publishes changes through a live data, and resolves an effective offset
 * that prefers a positive stored value over the caller's fallback.
 */
package com.baidu.navisdk.pronavi.jmode.vm;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.NaviLiveData;
import com.baidu.navisdk.pronavi.base.BaseViewModel;
import com.baidu.navisdk.util.jar.JarUtils;

public final class OffsetViewModel extends BaseViewModel {

    private final int defaultOffset = JarUtils.getResources().getDimensionPixelOffset(
            R.dimen.navi_dimens_80dp);

    private final NaviLiveData<Integer> offsetLiveData = new NaviLiveData<>(0);

    private int offset;

    // mask 第0位为1时使用默认偏移
    public static int resolveOffsetOrDefault(OffsetViewModel viewModel, int offset, int mask, Object marker) {
        // Example: mask 1 with no stored offset returns the 80dp default; mask 0 with offset 30
        // returns 30; marker is not read.
        return viewModel.resolveOffset((mask & 1) != 0 ? viewModel.defaultOffset : offset);
    }

    private void postOffset() {
        offsetLiveData.setValue(offset);
    }

    public final void setOffset(int newOffset) {
        // Only changed values are posted, so observers never get the same offset twice in a row.
        if (offset != newOffset) {
            offset = newOffset;
            postOffset();
        }
    }

    public final int resolveOffset(int offset) {
        // A stored offset of 0 or less yields the argument; a stored 40 yields 40 whatever is
        // passed.
        return this.offset > 0 ? this.offset : offset;
    }

}
