// Stands in for the navigation SDK's guidance UI callback: the hook the lane-line service tells when the
// engine's lanes are to be shown or hidden.
package com.baidu.navisdk.pronavi.impl;

import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.List;

public interface NaviUiCallback {
    void hideLaneLine();

    void showLaneLine(List<RGLineItem> items);
}
