// Stands in for the navigation SDK's catalog of yellow tip kinds (how each tip id is shown), which the
// SDK reads from its engine data; this host has no engine data, so no tip id is known.
package com.baidu.navisdk.yellowtipdata.model;

public final class YellowTipCatalog {
    private static final YellowTipCatalog INSTANCE = new YellowTipCatalog();

    public static YellowTipCatalog getInstance() {
        return INSTANCE;
    }

    /** How a tip kind is shown (2: with its child tips). */
    public interface TipItem {
        int getShowType();
    }

    public TipItem getTipItem(int tipId) {
        return null;
    }
}
