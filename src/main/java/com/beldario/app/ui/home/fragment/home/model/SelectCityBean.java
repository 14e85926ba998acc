/*
 * Holds the selected city read through LocationManager.selectedCity; the presenter sends citycode
 * as the province filter and adcode as the city filter.
 */
package com.beldario.app.ui.home.fragment.home.model;

public class SelectCityBean {
    public String name;
    public String citycode;
    public String adcode;
    public double latitude;
    public double longitude;

    /**
     * Leaves latitude and longitude at 0.0, so requests built from this city carry no location.
     */
    public SelectCityBean(String name, String citycode, String adcode) {
        this.name = name;
        this.citycode = citycode;
        this.adcode = adcode;
    }

    public SelectCityBean(String name, String citycode, String adcode,double latitude,double longitude) {
        this.name = name;
        this.citycode = citycode;
        this.adcode = adcode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public SelectCityBean() {
    }
}
