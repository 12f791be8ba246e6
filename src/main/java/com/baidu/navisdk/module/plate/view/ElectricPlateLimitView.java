/*
 * A plate-limit view that requests plates with electric_plate_type 1 and inherits all other
 * behaviour from PlateLimitBaseView.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;

public class ElectricPlateLimitView extends PlateLimitBaseView {
    public ElectricPlateLimitView(Context context, PlateModel mData) {
        super(context, mData);
    }

    @Override
    protected int getElectricPlateType() {
        return 1;
    }
}
