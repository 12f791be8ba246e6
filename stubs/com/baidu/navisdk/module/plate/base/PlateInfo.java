// Stands in for the navigation SDK's car plate of the user, passed on to the limit page in a Bundle.
package com.baidu.navisdk.module.plate.base;

import android.os.Parcel;
import android.os.Parcelable;

public class PlateInfo implements Parcelable {
    private final String plate;

    public PlateInfo(String plate) {
        this.plate = plate;
    }

    public String getPlate() {
        return plate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plate);
    }

    public static final Creator<PlateInfo> CREATOR = new Creator<PlateInfo>() {
        @Override
        public PlateInfo createFromParcel(Parcel in) {
            return new PlateInfo(in.readString());
        }

        @Override
        public PlateInfo[] newArray(int size) {
            return new PlateInfo[size];
        }
    };
}
