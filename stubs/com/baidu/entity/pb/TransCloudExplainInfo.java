// Stands in for the route service's protobuf message TransCloudExplainInfo (the cloud's explanation
// after a yaw or route change: dynamic info entries, each with a panel to show and a voice text).
package com.baidu.entity.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TransCloudExplainInfo {
    public static class Panel {
        private ByteString content;
        private ByteString subContent;
        private Integer displayDuration;
        private Integer pattern;
        private Integer iconId;
        private Integer isDefaultChoose;
        private Integer baseMapType;

        public boolean hasContent() { return content != null; }
        public ByteString getContent() { return content == null ? ByteString.EMPTY : content; }
        public Panel setContent(ByteString v) { content = v; return this; }
        public boolean hasSubContent() { return subContent != null; }
        public ByteString getSubContent() { return subContent == null ? ByteString.EMPTY : subContent; }
        public Panel setSubContent(ByteString v) { subContent = v; return this; }
        public boolean hasDisplayDuration() { return displayDuration != null; }
        public int getDisplayDuration() { return displayDuration == null ? 0 : displayDuration; }
        public Panel setDisplayDuration(int v) { displayDuration = v; return this; }
        public boolean hasPattern() { return pattern != null; }
        public int getPattern() { return pattern == null ? 0 : pattern; }
        public Panel setPattern(int v) { pattern = v; return this; }
        public boolean hasIconId() { return iconId != null; }
        public int getIconId() { return iconId == null ? 0 : iconId; }
        public Panel setIconId(int v) { iconId = v; return this; }
        public boolean hasIsDefaultChoose() { return isDefaultChoose != null; }
        public int getIsDefaultChoose() { return isDefaultChoose == null ? 0 : isDefaultChoose; }
        public Panel setIsDefaultChoose(int v) { isDefaultChoose = v; return this; }
        public boolean hasBaseMapType() { return baseMapType != null; }
        public int getBaseMapType() { return baseMapType == null ? 0 : baseMapType; }
        public Panel setBaseMapType(int v) { baseMapType = v; return this; }
    }

    public static class VoiceInfo {
        private ByteString contentBeg;
        private ByteString contentEnd;

        public boolean hasContentBeg() { return contentBeg != null; }
        public ByteString getContentBeg() { return contentBeg == null ? ByteString.EMPTY : contentBeg; }
        public VoiceInfo setContentBeg(ByteString v) { contentBeg = v; return this; }
        public boolean hasContentEnd() { return contentEnd != null; }
        public ByteString getContentEnd() { return contentEnd == null ? ByteString.EMPTY : contentEnd; }
        public VoiceInfo setContentEnd(ByteString v) { contentEnd = v; return this; }
    }

    public static class DynamicInfo {
        private int type;
        private Panel panel;
        private VoiceInfo voiceInfo;

        public int getType() { return type; }
        public DynamicInfo setType(int v) { type = v; return this; }
        public Panel getPanel() { return panel; }
        public DynamicInfo setPanel(Panel v) { panel = v; return this; }
        public VoiceInfo getVoiceInfo() { return voiceInfo; }
        public DynamicInfo setVoiceInfo(VoiceInfo v) { voiceInfo = v; return this; }
    }

    private final List<DynamicInfo> dynamicInfo = new ArrayList<>();

    public List<DynamicInfo> getDynamicInfoList() { return dynamicInfo; }
    public TransCloudExplainInfo addDynamicInfo(DynamicInfo v) { dynamicInfo.add(v); return this; }

    /** Wire format: 1 repeated DynamicInfo {1 type, 2 Panel {1 content, 2 subContent, 3 displayDuration,
     * 4 pattern, 5 iconId, 6 isDefaultChoose, 7 baseMapType}, 3 VoiceInfo {1 contentBeg, 2 contentEnd}}. */
    public static TransCloudExplainInfo parseFrom(byte[] b) throws IOException {
        TransCloudExplainInfo m = new TransCloudExplainInfo();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag >>> 3 == 1) m.addDynamicInfo(parseDynamicInfo(in.readByteArray())); else in.skipField(tag);
        }
        return m;
    }

    /**
     * The nested messages have no public parseFrom of their own here, unlike generated protobuf
     * classes, so they can only be read through these helpers.
     */
    private static DynamicInfo parseDynamicInfo(byte[] b) throws IOException {
        DynamicInfo d = new DynamicInfo();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            switch (tag >>> 3) {
                case 1: d.setType(in.readInt32()); break;
                case 2: d.setPanel(parsePanel(in.readByteArray())); break;
                case 3: d.setVoiceInfo(parseVoiceInfo(in.readByteArray())); break;
                default: in.skipField(tag);
            }
        }
        return d;
    }

    private static Panel parsePanel(byte[] b) throws IOException {
        Panel p = new Panel();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            switch (tag >>> 3) {
                case 1: p.setContent(in.readBytes()); break;
                case 2: p.setSubContent(in.readBytes()); break;
                case 3: p.setDisplayDuration(in.readInt32()); break;
                case 4: p.setPattern(in.readInt32()); break;
                case 5: p.setIconId(in.readInt32()); break;
                case 6: p.setIsDefaultChoose(in.readInt32()); break;
                case 7: p.setBaseMapType(in.readInt32()); break;
                default: in.skipField(tag);
            }
        }
        return p;
    }

    private static VoiceInfo parseVoiceInfo(byte[] b) throws IOException {
        VoiceInfo v = new VoiceInfo();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            switch (tag >>> 3) {
                case 1: v.setContentBeg(in.readBytes()); break;
                case 2: v.setContentEnd(in.readBytes()); break;
                default: in.skipField(tag);
            }
        }
        return v;
    }
}
