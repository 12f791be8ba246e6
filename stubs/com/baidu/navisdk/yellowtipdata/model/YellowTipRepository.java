// Stands in for the navigation SDK's reader of the route's yellow tips (notices along the route) out of
// the route result's protobuf data. Wire format: 1 repeated group {1 repeated tip id}.
package com.baidu.navisdk.yellowtipdata.model;

import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;

public class YellowTipRepository {
    private final ArrayList<ArrayList<YellowTipData>> groups = new ArrayList<>();

    public void parse(byte[] data, int length) {
        groups.clear();
        if (data == null || length <= 0) return;
        try {
            CodedInputStream in = CodedInputStream.newInstance(data, 0, length);
            int index = 0;
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag >>> 3 != 1) { in.skipField(tag); continue; }
                ArrayList<YellowTipData> group = new ArrayList<>();
                CodedInputStream g = CodedInputStream.newInstance(in.readByteArray());
                for (int t; (t = g.readTag()) != 0; ) {
                    if (t >>> 3 != 1) { g.skipField(t); continue; }
                    YellowTipData tip = new YellowTipData(g.readInt32(), index++);
                    tip.indexOfGroup = groups.size();
                    group.add(tip);
                }
                groups.add(group);
            }
        } catch (IOException e) {
            groups.clear();
        }
    }

    public ArrayList<ArrayList<YellowTipData>> getYellowTipGroups() {
        return groups;
    }
}
