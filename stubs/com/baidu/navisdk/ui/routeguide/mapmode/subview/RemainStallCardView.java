// Stands in for the navigation SDK's remaining-stall card (card id 1012): the smart-parking model it
// shows.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import com.baidu.navisdk.ui.routeguide.model.RemainStallModel;

public class RemainStallCardView {
    public static final int CARD_ID = 1012;

    private RemainStallModel model;

    public int getCardId() {
        return CARD_ID;
    }

    public void setModel(RemainStallModel model) {
        this.model = model;
    }

    public RemainStallModel getModel() {
        return model;
    }
}
