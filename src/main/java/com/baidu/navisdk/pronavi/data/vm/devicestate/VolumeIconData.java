/*
 * Value object for the volume icon, made of a show flag and an icon id. Both fields are set in the
 * constructor and can be changed later through setters, and equals and hashCode use exactly those
 * two fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

/**
 * 音量图标 view model
 */
public final class  VolumeIconData {

    /**
     * The constructor assigns the fields before their declarations appear in the source. This
     * works because Java field declarations without initializers do not reset values that were
     * already assigned.
     */
    public VolumeIconData(boolean show, int iconId) {
        this.show = show;
        this.volumeIconId = iconId;
    }

    // 是否展示
    private boolean show;

    // 音量图标 id
    private int volumeIconId;

    public final int getVolumeIconId() {
        return volumeIconId;
    }

    public final boolean isShow() {
        return show;
    }

    /**
     * Changing show or the icon id changes hashCode. An instance modified while it sits in a
     * hash-based collection is then looked up under a different hash.
     */
    public final void setShow(boolean show) {
        this.show = show;
    }

    public final void setVolumeIconId(int showId) {
        this.volumeIconId = showId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {  // 如果两个对象引用相同，则相等
            return true;
        }
        if (!(o instanceof VolumeIconData)) {  // 如果对象类型不同，则不相等
            return false;
        }
        VolumeIconData other = (VolumeIconData) o;
        if (this.show != other.show) {  // 如果show字段不同，则不相等
            return false;
        }
        if (this.volumeIconId != other.volumeIconId) {  // 如果volumeIconId字段不同，则不相等
            return false;
        }
        return true;  // 如果所有字段都相同，则相等
    }

    @Override
    public int hashCode() {
        // For example, show false with icon id 5 gives 5, and show true with id 5 gives 31 + 5 =
        // 36.
        int result = (show ? 1 : 0);
        result = 31 * result + volumeIconId;  // 通常选择 31 作为乘数
        return result;
    }

    @Override
    public String toString() {
        return "RGVolumeIconData(isShow=" + show + ", volumeIconId=" + volumeIconId + ")";
    }

}
