/*
 * Describes one video source: a title, video and thumbnail URLs, a province and a vip flag. It can
 * be passed through Java serialization or through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel carries values by
 * position, not by name.
 */
package com.ralmelia.net.net.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
public class VideoSourceVO implements Serializable, Parcelable {

    private String title;
    private String videoUrl;
    private String thumbUrl;

    private String province;
    private boolean vip;

    /**
     * Leaves every string null and vip false.
     */
    public VideoSourceVO() {
    }



    public String getProvince() {
        return province;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVip() {
        return vip;
    }

    public VideoSourceVO setProvince(String province) {
        this.province = province;
        return this;
    }

    public VideoSourceVO setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    public VideoSourceVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoSourceVO setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public VideoSourceVO setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(videoUrl);
        parcel.writeString(thumbUrl);
        parcel.writeString(province);
        // vip is sent as a single byte: 1 for true, 0 for false.
        parcel.writeByte((byte) (vip ? 1 : 0));
    }

    protected VideoSourceVO(Parcel in) {
        this.title = in.readString();
        this.videoUrl = in.readString();
        this.thumbUrl = in.readString();
        this.province = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written by writeToParcel.
        this.vip = in.readByte() != 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<VideoSourceVO> CREATOR = new Creator<VideoSourceVO>() {
        @Override
        public VideoSourceVO createFromParcel(Parcel parcel) {
            return new VideoSourceVO(parcel);
        }

        @Override
        public VideoSourceVO[] newArray(int i) {
            return new VideoSourceVO[i];
        }
    };
}
