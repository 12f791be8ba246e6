package com.baidu.navisdk.framework.interfaces.pronavi;

import com.baidu.navisdk.module.pronavi.model.ProNaviModel;

/**
 * ClassName:ProNaviModelProvider
 */

public interface ProNaviModelProvider {

    /**
     * Hands out the ProNaviModel this provider serves.
     */
    ProNaviModel getModel();
}
