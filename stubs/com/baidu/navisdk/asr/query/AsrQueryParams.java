// Stands in for the navigation SDK's frequency limits of a voice query: how often a prompt may be
// given in all, and how often within a period of days.
package com.baidu.navisdk.asr.query;

public class AsrQueryParams {
    public final int maxTotal;
    public final int maxPerPeriod;
    public final int periodDays;

    public AsrQueryParams(int maxTotal, int maxPerPeriod, int periodDays) {
        this.maxTotal = maxTotal;
        this.maxPerPeriod = maxPerPeriod;
        this.periodDays = periodDays;
    }
}
