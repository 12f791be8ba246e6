// Stands in for the navigation SDK's native charging-station list of the new-energy page, which the page
// uses while the Talos switch is off (it is, without the config server). The SDK's list view can't be
// had, so this list shows nothing of its own; it goes by the name the page's calls use.
package com.baidu.navisdk.pronavi.newenergy.ui.charge;

import com.baidu.navisdk.pronavi.newenergy.NewEnergyLogic;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;

public class RGChargeStationListComponent extends RGUiComponent<NewEnergyLogic> {

    public RGChargeStationListComponent(NewEnergyLogic context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RGChargeStationListComponent";
    }
}
