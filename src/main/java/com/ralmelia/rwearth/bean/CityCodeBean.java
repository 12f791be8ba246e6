/*
 * Data holder for a list of city entries, each carrying an adcode, a city name and its pinyin
 * spelling as strings.
 */
package com.ralmelia.rwearth.bean;

import java.util.List;

public class CityCodeBean {


    /**
     * Null until setCitylist is called; no empty list is created.
     */
    private List<CitylistBean> citylist;

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    public static class CitylistBean {

        private String adcode;
        private String cityname;
        private String spell;//拼音

        public String getAdcode() {
            return adcode;
        }

        public String getCityname() {
            return cityname;
        }

        public String getSpell() {
            return spell;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }
    }
}
