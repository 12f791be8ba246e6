/*
 * Store data type extending BaseStoreData whose setVisible call throws a NullPointerException
 * every time.
 */
package com.baidu.navisdk.laneline.model;

import com.baidu.navisdk.pageframe.store.data.BaseStoreData;

public final class LaneLineModel extends BaseStoreData {

    public final void setVisible(final boolean visible) {
        throw null;
    }

}
