// Stands in for the route service's protobuf message SubParkingInfo (one part of a car park);
// like a protobuf message, an unset name reads as empty bytes.
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;

public class SubParkingInfo {
    private ByteString name = ByteString.EMPTY;
    private int parkTotal;
    private int parkLeft;
    private int status;

    public ByteString getName() { return name; }
    public SubParkingInfo setName(ByteString v) { name = v; return this; }
    public int getParkTotal() { return parkTotal; }
    public SubParkingInfo setParkTotal(int v) { parkTotal = v; return this; }
    public int getParkLeft() { return parkLeft; }
    public SubParkingInfo setParkLeft(int v) { parkLeft = v; return this; }
    public int getStatus() { return status; }
    public SubParkingInfo setStatus(int v) { status = v; return this; }
}
