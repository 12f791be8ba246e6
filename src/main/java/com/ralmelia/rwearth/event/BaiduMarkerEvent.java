/*
 * A raw-typed BaseMessageEvent that adds a PoiBean list; setList returns this, so the list can be
 * set in the same expression that creates the event.
 */
package com.ralmelia.rwearth.event;

import com.ralmelia.rwearth.bean.PoiBean;

import java.util.List;

public class BaiduMarkerEvent extends BaseMessageEvent{
    private List<PoiBean> list;

    public List<PoiBean> getList() {
        return list;
    }

    public BaiduMarkerEvent setList(List<PoiBean> list) {
        this.list = list;
        return this;
    }
}
