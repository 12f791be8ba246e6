// Stands in for the map app's voice SDK result holder: the JSON of the last voice result the
// assistant gave (its reply options among it); empty until the voice engine sets one.
package com.baidu.mapframework.voice.sdk.model;

public final class VoiceResult {
    private static final VoiceResult INSTANCE = new VoiceResult();
    private String resultsJson;

    public static VoiceResult getInstance() {
        return INSTANCE;
    }

    public String getResultsJson() {
        return resultsJson;
    }

}
