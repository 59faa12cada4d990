/*
 * Mutable holder of seven strings for a place: longitude and latitude as text, province, city,
 * area and address parts, and a free parameter value. Each field has a plain getter and setter and
 * starts null, so every reader must allow for missing parts.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js location.
 */
public class XhJsLocationBean {

    /**
     * Coordinates are strings, so any numeric use needs parsing, which fails on empty or malformed
     * text.
     */
    private String longitude;
    private String latitude;
    private String provinces;
    private String city;
    private String area;
    private String address;
    private String parameter;

    /**
     * Leaves every field null; values arrive one at a time through the setters.
     */
    public XhJsLocationBean() {
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

}
