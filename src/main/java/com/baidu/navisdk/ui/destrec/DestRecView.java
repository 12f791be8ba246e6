/*
 * Callback a view implements to receive recommended-destination data whenever it changes.
 */
package com.baidu.navisdk.ui.destrec;

import com.baidu.navisdk.model.datastruct.destrec.DestRecData;

public interface DestRecView {
    /**
     * 推荐目的地变化
     * @param destRecData 目的地数据
     */
    void onDestinationChanged(DestRecData destRecData);
}
