/*
 * Holds one user's profile: id, name, email, phone, friend remark and gold-coin count. Each setter
 * returns the same instance, so a caller can chain the setters to fill the object in one
 * expression.
 */
package com.ralmelia.net.net.common.vo;

public class UserVO {

    private String email;

    private String friendRemark;

    /**
     * Stored as a primitive int, so it reads as 0 until set and cannot hold a count above
     * Integer.MAX_VALUE.
     */
    private int goldCoin;

    /**
     * Primitive long, so an unset user reads as id 0 rather than null.
     */
    private long id;

    private String phone;

    private String userName;

    public String getEmail() {
        return email;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public UserVO setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserVO setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
        return this;
    }

    public UserVO setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
        return this;
    }

    public UserVO setId(long id) {
        this.id = id;
        return this;
    }

    public UserVO setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UserVO setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
