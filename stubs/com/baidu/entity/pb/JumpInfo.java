// Stands in for the route service's protobuf message JumpInfo (where a recommendation's text leads).
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;

public class JumpInfo {
    /**
     * Unset jumpContent reads as null here, unlike protobuf's empty bytes.
     */
    private int jumpType;
    private ByteString jumpContent;

    public int getJumpType() { return jumpType; }
    public JumpInfo setJumpType(int v) { jumpType = v; return this; }
    public ByteString getJumpContent() { return jumpContent; }
    public JumpInfo setJumpContent(ByteString v) { jumpContent = v; return this; }
}
