// Stands in for the navigation SDK's list of the user's plates: tells its listener which plate or the
// add-car row was tapped.
package com.baidu.navisdk.module.plate.adapter;

public class PlateAdapter {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onPlateClick(String plate);

        void onAddCarClick(int car);
    }

    public PlateAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }
}
