// Stands in for the route service's protobuf message NaviRpCloudData (cloud data blocks of the planned
// routes: per route its md5 and data entries, each a base with the data id and a detail payload).
// Wire format: 1 outRouteData bytes, 2 repeated OnRouteData {1 md5, 2 repeated Data {1 Base {1 dataId},
// 2 detail}}.
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NaviRpCloudData {
    public static class Base {
        private long dataId;

        public long getDataId() { return dataId; }

        public static Base parseFrom(byte[] b) throws IOException {
            Base m = new Base();
            CodedInputStream in = CodedInputStream.newInstance(b);
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag >>> 3 == 1) m.dataId = in.readInt64(); else in.skipField(tag);
            }
            return m;
        }
    }

    public static class Data {
        /**
         * Absent base and detail stay null here; a protobuf message gives a default Base and empty
         * bytes.
         */
        private Base base;
        private ByteString detail;

        public Base getBase() { return base; }
        public ByteString getDetail() { return detail; }

        public static Data parseFrom(byte[] b) throws IOException {
            Data m = new Data();
            CodedInputStream in = CodedInputStream.newInstance(b);
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag >>> 3) {
                    case 1: m.base = Base.parseFrom(in.readByteArray()); break;
                    case 2: m.detail = in.readBytes(); break;
                    default: in.skipField(tag);
                }
            }
            return m;
        }
    }

    public static class OnRouteData {
        private String md5 = "";
        private final List<Data> data = new ArrayList<>();

        public String getMd5() { return md5; }
        public List<Data> getDataList() { return data; }
        public int getDataCount() { return data.size(); }

        public static OnRouteData parseFrom(byte[] b) throws IOException {
            OnRouteData m = new OnRouteData();
            CodedInputStream in = CodedInputStream.newInstance(b);
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (tag >>> 3) {
                    case 1: m.md5 = in.readString(); break;
                    case 2: m.data.add(Data.parseFrom(in.readByteArray())); break;
                    default: in.skipField(tag);
                }
            }
            return m;
        }
    }

    private ByteString outRouteData = ByteString.EMPTY;
    private final List<OnRouteData> onRouteData = new ArrayList<>();

    public ByteString getOutRouteData() { return outRouteData; }
    public List<OnRouteData> getOnRouteDataList() { return onRouteData; }
    public int getOnRouteDataCount() { return onRouteData.size(); }

    public static NaviRpCloudData parseFrom(byte[] b) throws IOException {
        NaviRpCloudData m = new NaviRpCloudData();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            switch (tag >>> 3) {
                case 1: m.outRouteData = in.readBytes(); break;
                case 2: m.onRouteData.add(OnRouteData.parseFrom(in.readByteArray())); break;
                default: in.skipField(tag);
            }
        }
        return m;
    }
}
