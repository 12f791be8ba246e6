// Stands in for the navigation SDK's monitoring event of a road-event inquiry, by its type code.
package com.baidu.navisdk.skyeye.event;

public class UgcInquiryEvent {
    public final int type;

    public UgcInquiryEvent(int type) {
        this.type = type;
    }
}
