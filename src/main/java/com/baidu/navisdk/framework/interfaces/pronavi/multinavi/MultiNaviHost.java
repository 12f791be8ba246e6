package com.baidu.navisdk.framework.interfaces.pronavi.multinavi;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.ApiHandler;

/**
 * ClassName:MultiNaviHost
 */

public interface MultiNaviHost extends ApiHandler {
}
