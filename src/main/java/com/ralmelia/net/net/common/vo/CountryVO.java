/*
 * Country record filled by Gson from the server, and Parcelable so it can travel between Android
 * components.
 */
package com.ralmelia.net.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country with scenic spots: its id, full and short name and the picture of its card.
 */
public class CountryVO implements Parcelable {

    private int id;
    private String name;
    private String shortName;
    private String picimage;

    /**
     * No-argument constructor for Gson; the fields keep their defaults until parsed.
     */
    public CountryVO() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getPicimage() {
        return picimage;
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the same order that the Parcel constructor reads them; changing one order
        // without the other mixes up the fields.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(shortName);
        parcel.writeString(picimage);
    }

    protected CountryVO(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.shortName = in.readString();
        this.picimage = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CountryVO> CREATOR = new Creator<CountryVO>() {
        @Override
        public CountryVO createFromParcel(Parcel parcel) {
            return new CountryVO(parcel);
        }

        @Override
        public CountryVO[] newArray(int i) {
            return new CountryVO[i];
        }
    };
}
