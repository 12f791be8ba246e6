// Stands in for the navigation engine's buffer of the route result's protobuf data: no engine runs
// here, so the buffer is empty.
package com.baidu.navisdk.pbprocess;

public class ProtobufHelper {
    public static byte[] getData() {
        return null;
    }

    public static int getDataLength() {
        return 0;
    }
}
