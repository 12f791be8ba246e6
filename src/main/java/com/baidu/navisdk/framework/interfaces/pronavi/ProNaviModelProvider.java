package com.baidu.navisdk.framework.interfaces.pronavi;

import com.baidu.navisdk.module.pronavi.model.RGModel;

/**
 * ClassName:ProNaviModelProvider
 */

public interface ProNaviModelProvider {

    /**
     * Hands out the RGModel this provider serves.
     */
    RGModel getModel();
}
