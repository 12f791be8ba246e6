// Stands in for the route service's protobuf message TranshipInfo (a transfer leg shown on the
// map as a line between two points and a bubble with texts).
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;

public class TranshipInfo {
    public static class Point {
        private final double x;
        private final double y;

        public Point(double x, double y) { this.x = x; this.y = y; }
        public double getX() { return x; }
        public double getY() { return y; }
    }

    /**
     * Unset destRouteMd5, oriPt and endPt read as null here; protobuf gives empty bytes and a
     * default point.
     */
    private ByteString destRouteMd5;
    private Point oriPt;
    private Point endPt;
    private int linePatternid;
    private int biblePatternid;
    private final List<ByteString> bibleText = new ArrayList<>();

    public ByteString getDestRouteMd5() { return destRouteMd5; }
    public TranshipInfo setDestRouteMd5(ByteString v) { destRouteMd5 = v; return this; }
    public Point getOriPt() { return oriPt; }
    public TranshipInfo setOriPt(Point v) { oriPt = v; return this; }
    public Point getEndPt() { return endPt; }
    public TranshipInfo setEndPt(Point v) { endPt = v; return this; }
    public int getLinePatternid() { return linePatternid; }
    public TranshipInfo setLinePatternid(int v) { linePatternid = v; return this; }
    public int getBiblePatternid() { return biblePatternid; }
    public TranshipInfo setBiblePatternid(int v) { biblePatternid = v; return this; }
    public int getBibleTextCount() { return bibleText.size(); }
    public ByteString getBibleText(int index) { return bibleText.get(index); }
    public TranshipInfo addBibleText(ByteString v) { bibleText.add(v); return this; }
}
