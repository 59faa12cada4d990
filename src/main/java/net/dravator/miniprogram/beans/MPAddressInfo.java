/*
 * Holds one located address as plain mutable fields, each with a getter and setter. Nothing here
 * checks values or computes one from another. An unset latitude or longitude reads 0.0, which
 * cannot be told apart from a real zero coordinate. Every other unset field reads null.
 */
package net.dravator.miniprogram.beans;

import java.util.HashMap;

/**
 * A located address for a mini-program: coordinates, the administrative parts, the street, the
 * whole address as one text (province + city + district + detail) and the raw address lines.
 */
public class MPAddressInfo {

    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    /**
     * Stored exactly as set; no setter here composes it from province, city, district or street.
     */
    private String address;
    private String poiName;
    /**
     * Raw address lines keyed by an Integer index. The getter hands back this same map object
     * rather than a copy, so a caller's changes show up here.
     */
    private HashMap<Integer, String> mAddressLines;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public HashMap<Integer, String> getmAddressLines() {
        return mAddressLines;
    }

    /**
     * Keeps the caller's map itself, so later edits to that map change this address too. Null is
     * accepted.
     */
    public void setmAddressLines(HashMap<Integer, String> mAddressLines) {
        this.mAddressLines = mAddressLines;
    }
}
