/*
 * Holds one place's text details, coordinates, altitude and accuracy as plain fields with getters
 * and setters, and travels between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so a field added, removed or moved
 * must change in both places, or every later value is read from the wrong bytes.
 */
package com.ralmelia.rwearth.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: a search result, a route end or the user's own position. Accuracy is kept in whole
 * metres.
 */
public class PoiBean implements Parcelable {
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String city;
    private String adcode;
    private String uid;
    private String info;
    private boolean world;
    private double altitude;
    /**
     * Only setAccuracy and the Parcel constructor write this field.
     */
    private long accuracy;

    /**
     * Fields start at Java defaults: null texts, 0.0 numbers, false and 0.
     */
    public PoiBean() {
    }

    protected PoiBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        city = in.readString();
        adcode = in.readString();
        uid = in.readString();
        info = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        world = in.readByte() != 0;
        altitude = in.readDouble();
        accuracy = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeString(uid);
        dest.writeString(info);
        dest.writeByte((byte) (world ? 1 : 0));
        dest.writeDouble(altitude);
        dest.writeLong(accuracy);
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcel readers find this static CREATOR by name to rebuild instances and arrays; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isWorld() {
        return world;
    }

    public void setWorld(boolean world) {
        this.world = world;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public long getAccuracy() {
        return accuracy;
    }

    /**
     * Takes a location's radius in metres, float or whole; the fraction is dropped.
     */
    public void setAccuracy(float accuracy) {
        // The cast truncates toward zero, e.g. 12.9 gives 12 and -0.7 gives 0; NaN gives 0.
        this.accuracy = (long) accuracy;
    }
}
