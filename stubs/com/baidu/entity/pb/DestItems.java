// Stands in for the route service's protobuf message DestItems (one destination-recommendation
// element): only the fields the SDK's parsers read, each settable so a reply can be built.
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;

/**
 * Unset byte fields and jumpInfo read as null here; a protobuf message gives empty bytes and a
 * default instance.
 */
public class DestItems {
    private int textType;
    private ByteString tagText;
    private ByteString summaryText;
    private JumpInfo jumpInfo;

    public int getTextType() { return textType; }
    public DestItems setTextType(int v) { textType = v; return this; }
    public ByteString getTagText() { return tagText; }
    public DestItems setTagText(ByteString v) { tagText = v; return this; }
    public ByteString getSummaryText() { return summaryText; }
    public DestItems setSummaryText(ByteString v) { summaryText = v; return this; }
    public JumpInfo getJumpInfo() { return jumpInfo; }
    public DestItems setJumpInfo(JumpInfo v) { jumpInfo = v; return this; }
}
