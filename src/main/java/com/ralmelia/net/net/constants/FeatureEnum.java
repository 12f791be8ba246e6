package com.ralmelia.net.net.constants;

/**
 * Paid features a user can hold; MAP_VR opens the street views and panoramas.
 */
public enum FeatureEnum {
    /**
     * Matched by name with the server's value; an unknown name becomes null in Gson, which canUse
     * never matches.
     */
    MAP_VR
}
