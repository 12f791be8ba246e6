/*
 * Holds the plate type for a plate view; the constructor always overwrites the default of 1.
 */
package com.baidu.navisdk.module.plate.view;

import com.baidu.navisdk.ui.baseview.model.BaseModel;

public class PlateModel extends BaseModel {

    public int type = 1;
    public PlateModel(int type) {
        this.type = type;
    }
}
