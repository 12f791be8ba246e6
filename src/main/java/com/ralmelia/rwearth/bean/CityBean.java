/*
 * Plain data holder for a city list response: a status string and a data object that wraps a list
 * of realtime city entries. Fields are read and written through getters and setters, with no
 * validation or conversion. Every field stays null or zero until it is set, so a caller reading
 * getData().getAllRealtimeCity() must allow for null at either level.
 */
package com.ralmelia.rwearth.bean;

import java.util.List;

public class CityBean {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Wrapper that holds only the city list, which stays null until setAllRealtimeCity is called.
     */
    public static class DataBean {
        private List<AllRealtimeCityBean> allRealtimeCity;

        public List<AllRealtimeCityBean> getAllRealtimeCity() {
            return allRealtimeCity;
        }

        public void setAllRealtimeCity(List<AllRealtimeCityBean> allRealtimeCity) {
            this.allRealtimeCity = allRealtimeCity;
        }

        /**
         * One city entry. Unlike the outer classes, its setters return this, so several fields can
         * be set in one chain such as new AllRealtimeCityBean().setCityId(id).setCityName(name).
         */
        public static class AllRealtimeCityBean {

            private String cityId;
            private String cityName;
            /**
             * The three int fields default to 0 when never set.
             */
            private int cityVersion;
            private int hot;
            private String pinyin;
            private int supportSubway;

            public String getCityId() {
                return cityId;
            }

            public AllRealtimeCityBean setCityId(String cityId) {
                this.cityId = cityId;
                return this;
            }

            public String getCityName() {
                return cityName;
            }

            public AllRealtimeCityBean setCityName(String cityName) {
                this.cityName = cityName;
                return this;
            }

            public int getCityVersion() {
                return cityVersion;
            }

            public AllRealtimeCityBean setCityVersion(int cityVersion) {
                this.cityVersion = cityVersion;
                return this;
            }

            public int getHot() {
                return hot;
            }

            public AllRealtimeCityBean setHot(int hot) {
                this.hot = hot;
                return this;
            }

            public String getPinyin() {
                return pinyin;
            }

            public AllRealtimeCityBean setPinyin(String pinyin) {
                this.pinyin = pinyin;
                return this;
            }

            public int getSupportSubway() {
                return supportSubway;
            }

            public AllRealtimeCityBean setSupportSubway(int supportSubway) {
                this.supportSubway = supportSubway;
                return this;
            }
        }
    }
}
