// Stands in for the navigation SDK's details of a road event: its type and icon, title, time, place and
// distance, picture, labels, whether to ask if it was useful, and who reported it.
package com.baidu.navisdk.ugc.eventdetails.model;

import java.util.ArrayList;

public class EventDetailModel {
    public int eventType;
    public int iconResId;
    public String iconUrl;
    public String title;
    public String timeStamp;
    public String pictureUrl;
    public boolean showUseful;
    public String address;
    public String distance;
    public ArrayList<String> labels;
    public PgcInfo pgcInfo;

    /** The reporting organisation: its name (may hold HTML) and its icon. */
    public static class PgcInfo {
        public String name;
        private int iconResId;

        public int getIconResId() {
            return iconResId;
        }
    }
}
