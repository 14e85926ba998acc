/*
 * Public-field holder for a position: lat and lng as doubles, plus province, city and district
 * names and codes.
 */
package com.beldario.app.ui.web.model;

public class WebLocation {
    public double lat;
    public double lng;
    public String province;
    public String citycode;
    public String city;
    public String adcode;
    public String district;
}
