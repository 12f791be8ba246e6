// Stands in for the navigation SDK's base of the messages sent through its message center: a type code.
package com.baidu.navisdk.framework.message.bean;

public class MessageBase {
    public final int type;

    public MessageBase(int type) {
        this.type = type;
    }
}
