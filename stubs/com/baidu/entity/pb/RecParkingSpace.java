// Stands in for the route service's protobuf message RecParkingSpace (a recommended car park).
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;

public class RecParkingSpace {
    /**
     * Unset name, uid and bid read as null here; protobuf gives empty bytes.
     */
    private ByteString name;
    private ByteString uid;
    private ByteString bid;
    private double x;
    private double y;

    public ByteString getName() { return name; }
    public RecParkingSpace setName(ByteString v) { name = v; return this; }
    public ByteString getUid() { return uid; }
    public RecParkingSpace setUid(ByteString v) { uid = v; return this; }
    public ByteString getBid() { return bid; }
    public RecParkingSpace setBid(ByteString v) { bid = v; return this; }
    public double getX() { return x; }
    public double getY() { return y; }
    public RecParkingSpace setPoint(double x, double y) { this.x = x; this.y = y; return this; }
}
