// Stands in for the navigation SDK's A/B-test mode data: a type code, a log tag, and the parameters of
// its experiment group read from the handler.
package com.baidu.navisdk.module.abtest.model;

import android.os.Bundle;

import com.baidu.navisdk.module.statistics.abtest.AbTestHandler;

public abstract class BaseModeData {
    protected final AbTestHandler mContext;

    public BaseModeData(AbTestHandler context) {
        mContext = context;
    }

    protected abstract String getTag();

    public abstract int getType();

    protected abstract void parseBundle(Bundle args);

    /** Reads this mode's experiment parameters. */
    public void load() {
        parseBundle(mContext.getExperimentParams(getType()));
    }
}
