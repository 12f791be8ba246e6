/*
 * A plate-limit view that requests plates with electric_plate_type 0 and inherits all other
 * behaviour from PlateLimitBaseView.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;

public class FuelPlateLimitView extends PlateLimitBaseView {
    public FuelPlateLimitView(Context context, PlateModel mData) {
        super(context, mData);
    }

    @Override
    protected int getElectricPlateType() {
        return 0;
    }


}
