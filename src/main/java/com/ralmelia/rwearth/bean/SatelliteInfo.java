/*
 * Holds one satellite's readings as set by either constructor: the first takes GNSS-style values
 * directly, the second maps legacy values onto the same fields. The ephemeris flag, carrier
 * frequency and SBAS type can still be changed after construction.
 */
package com.ralmelia.rwearth.bean;

/**
 * One satellite of a GNSS status (API 24+) or of a GpsStatus (older): its id, constellation,
 * position in the sky, signal and flags.
 */
public class SatelliteInfo {

    private int svid;
    /**
     * Set only by the legacy constructor; instances built with the first constructor keep 0.
     */
    private int prn;
    private int type;
    private float elevationDegrees;
    private float azimuthDegrees;
    private float cn0DbHz;
    private boolean hasAlmanacData;
    private boolean hasEphemerisData;
    private boolean usedInFix;
    private float carrierFrequencyHz;
    private String sbasType;

    public SatelliteInfo(int svid, int type, float elevationDegrees, float azimuthDegrees, float cn0DbHz,
                         boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        this.svid = svid;
        this.type = type;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
        this.cn0DbHz = cn0DbHz;
        this.hasAlmanacData = hasAlmanacData;
        this.hasEphemerisData = hasEphemerisData;
        this.usedInFix = usedInFix;
    }

    /**
     * From a GpsSatellite: the PRN stands for the id and the signal-to-noise ratio for the signal.
     */
    public SatelliteInfo(int prn, float snr, float elevationDegrees, float azimuthDegrees, boolean usedInFix,
                         boolean hasAlmanacData, boolean hasEphemerisData) {
        // Arguments are reordered here: the type is fixed at 0, snr fills cn0DbHz, and usedInFix
        // moves from fifth place to last; swapping two booleans in this call would still compile.
        this(prn, 0, elevationDegrees, azimuthDegrees, snr, hasAlmanacData, hasEphemerisData, usedInFix);
        // prn is assigned after delegation because this() must be the first statement.
        this.prn = prn;
    }

    public int getSvid() {
        return svid;
    }

    public int getPrn() {
        return prn;
    }

    public int getType() {
        return type;
    }

    public float getElevationDegrees() {
        return elevationDegrees;
    }

    public float getAzimuthDegrees() {
        return azimuthDegrees;
    }

    public float getCn0DbHz() {
        return cn0DbHz;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }

    public void setHasEphemerisData(boolean hasEphemerisData) {
        this.hasEphemerisData = hasEphemerisData;
    }

    public void setCarrierFrequencyHz(float carrierFrequencyHz) {
        this.carrierFrequencyHz = carrierFrequencyHz;
    }

    public String getSbasType() {
        return sbasType;
    }

    public void setSbasType(String sbasType) {
        this.sbasType = sbasType;
    }
}
