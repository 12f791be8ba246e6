// Stands in for the map engine's protobuf helper: decodes a message of com.baidu.entity.pb, named by
// its simple class name, through that stand-in message's own parseFrom(byte[]).
package com.baidu.platform.comjni.tools;

public class ProtobufUtils {
    public static Object getMessageLite(String name, byte[] data) throws Exception {
        return Class.forName("com.baidu.entity.pb." + name).getMethod("parseFrom", byte[].class).invoke(null, (Object) data);
    }
}
