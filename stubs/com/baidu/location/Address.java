// Stand-in for the Baidu location SDK's Address: the reverse-geocoded address of a location.
package com.baidu.location;

public class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String adcode;
    public final String address;

    Address(String province, String city, String district, String street, String adcode, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.adcode = adcode;
        this.address = address;
    }
}
