/*
 * Mirrors an answer made of a status and a list of results, each with name, address, city and a
 * lat/lng location.
 */
package com.ralmelia.rwearth.bean;

import java.util.List;

/**
 * The place suggestion service's answer: a status (0 is success) and the suggested places.
 */
public class SearchBaiduPoiModel {
    /**
     * No setters exist, so fields keep Java defaults unless filled by reflection; an unset status
     * is 0, the same value as success.
     */
    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String address;
        private String city;
        private LocationBean location;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean {
        /**
         * Unfilled coordinates stay 0.0.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
