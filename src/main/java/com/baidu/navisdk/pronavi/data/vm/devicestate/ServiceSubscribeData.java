/*
 * Value object for the subscription-service entry, made of a show flag and a subscription count.
 * Equality and the hash are both built from these same two fields. Equal instances therefore
 * always produce the same hashCode, which lets callers compare a new snapshot with the previous
 * one to decide whether anything changed.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

/**
 * 订阅服务是否展示 view model
 */
public final class  ServiceSubscribeData {

    // 是否展示
    private boolean show;

    // 订阅数量
    private int subscribeNum;

    public final int getSubscribeNum() {
        return subscribeNum;
    }

    public final boolean isShow() {
        return show;
    }

    public final void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Because instanceof is used, null and objects of other types compare unequal without
     * throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {  // 如果两个对象引用相同，则相等
            return true;
        }
        if (!(o instanceof ServiceSubscribeData)) {  // 如果对象类型不同，则不相等
            return false;
        }
        ServiceSubscribeData other = (ServiceSubscribeData) o;
        if (this.show != other.show) {  // 如果show字段不同，则不相等
            return false;
        }
        if (this.subscribeNum != other.subscribeNum) {  // 如果subscribeNum字段不同，则不相等
            return false;
        }
        return true;  // 如果所有字段都相同，则相等
    }

    @Override
    public int hashCode() {
        // For example, show true with 3 subscriptions gives 31 × 1 + 3 = 34, and show false with 3
        // gives 3.
        int result = (show ? 1 : 0);
        result = 31 * result + subscribeNum;  // 通常选择 31 作为乘数
        return result;
    }

    @Override
    public String toString() {
        return "RGServiceSubscribeData(isShow=" + show + ", subscribeNum=" + subscribeNum + ")";
    }

}
