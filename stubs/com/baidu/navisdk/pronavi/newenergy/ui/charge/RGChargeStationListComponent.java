// Stands in for the navigation SDK's native charging-station list of the new-energy page, which the page
// uses when Talos is off. Talos (its container stand-in) is on here, so the page uses
// RGChargeStationListTalosComponent; this list has only its name.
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
