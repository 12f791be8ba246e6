// Stands in for the navigation SDK's voice-pack resources: the file of a named resource (e.g. the
// assistant's wake-up icon) in the voice pack in use; no voice pack is downloaded here, so a resource
// is there only when its file exists in the SDK's voice folder.
package com.baidu.navisdk.comapi.tts;

import com.baidu.navisdk.util.common.StorageSettings;

import java.io.File;

public final class VoiceResourceManager {
    private static final VoiceResourceManager INSTANCE = new VoiceResourceManager();

    public static VoiceResourceManager getInstance() {
        return INSTANCE;
    }

    public String getResPath(String name) {
        StorageSettings s = StorageSettings.getInstance();
        File dir = new File(s.getSdcardPath() + File.separator + s.getAppFolderName(), "voice_res");
        String[] exts = {".png", ".gif"};
        for (String ext : exts) {
            File f = new File(dir, name + ext);
            if (f.isFile()) {
                return f.getAbsolutePath();
            }
        }
        return null;
    }

    /** The file of a named resource in one digital human's pack (its folder in the voice folder). */
    public String getDigitalHumanResPath(String digitalHumanId, String name) {
        return getResPath(digitalHumanId + File.separator + name);
    }
}
