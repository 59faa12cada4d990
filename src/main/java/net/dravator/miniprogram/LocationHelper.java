/*
 * Turns the device's current position into an address record for callers of requestLocation.
 * requestLocation checks that location services are on and both location permissions are granted,
 * then asks the network or gps provider for one fix, delivered on the main looper to a
 * SingleLocationListener. That listener geocodes the fix, stores the result in lastAddress and
 * passes it through LocationSubscriber to toAddressInfo, whose combined address text is read from
 * lastAddress, so the field must be set before toAddressInfo runs. The static dialog helpers send
 * the user to the system location page or this app's settings page.
 */
package net.dravator.miniprogram;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import app.util2.StringUtils;

import net.dravator.miniprogram.beans.MPAddressInfo;


public final class LocationHelper {
    /**
     * Shared instance whose lastAddress carries state between a request, its listener and
     * toAddressInfo.
     */
    public static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Newest geocoded address; reset to null at the start of each permitted request and set by
     * SingleLocationListener once geocoding succeeds.
     */
    public Address lastAddress;

    public final MPAddressInfo toAddressInfo(Address address) {
        String line = null;
        if (address == null) {
            return null;
        }
        MPAddressInfo mPAddressInfo = new MPAddressInfo();
        mPAddressInfo.setLatitude(address.getLatitude());
        mPAddressInfo.setLongitude(address.getLongitude());
        mPAddressInfo.setCountry(address.getCountryName());
        mPAddressInfo.setProvince(address.getAdminArea());
        mPAddressInfo.setCity(address.getLocality());
        mPAddressInfo.setDistrict(address.getSubLocality());
        mPAddressInfo.setStreet(address.getThoroughfare());
        mPAddressInfo.setStreetNum(address.getSubThoroughfare());
        Address address2 = this.lastAddress;
        String districtName = "";
        // When lastAddress is null, province, city and district become empty strings, and line
        // stays null; null parts are joined as empty strings.
        String province = address2 == null ? "" : address2.getAdminArea();
        Address address3 = this.lastAddress;
        // City is the locality when a sub-locality exists, otherwise the sub-admin area; district
        // is the sub-locality when present, otherwise the locality.
        String city = address3 == null ? "" : address3.getSubLocality() == null ? this.lastAddress.getSubAdminArea() : this.lastAddress.getLocality();
        Address address4 = this.lastAddress;
        String district = address4 == null ? "" : address4.getSubLocality() == null ? this.lastAddress.getLocality() : this.lastAddress.getSubLocality();
        Address address5 = this.lastAddress;
        int i = 0;
        if (address5 != null) {
            line = address5.getAddressLine(0);
            String addressLine = this.lastAddress.getAddressLine(1);
            String addressLine2 = this.lastAddress.getAddressLine(2);
            Address address6 = this.lastAddress;
            String country;
            if (address6 == null) {
                country = "";
            } else {
                country = address6.getCountryName();
            }
            Address address7 = this.lastAddress;
            String adminArea;
            if (address7 == null) {
                adminArea = "";
            } else {
                adminArea = address7.getAdminArea();
            }
            if (adminArea != null) {
                if (TextUtils.isEmpty(line)) {
                    line = this.lastAddress.getFeatureName();
                } else if (TextUtils.isEmpty(line) || (country != null && line.startsWith(country)) || line.startsWith(adminArea)) {
                    // Strip the province, city and district prefixes in turn
                    String stripped;
                    if (TextUtils.isEmpty(addressLine)) {
                        Address address8 = this.lastAddress;
                        String provinceName;
                        if (address8 == null) {
                            provinceName = "";
                        } else {
                            provinceName = address8.getAdminArea();
                        }
                        if (provinceName == null || !line.startsWith(provinceName)) {
                            addressLine = line;
                        } else {
                            addressLine = line.substring(provinceName.length());
                        }
                        // Each later cut runs only if the previous one removed something, so a
                        // city name is stripped only after the province came off.
                        if (!TextUtils.equals(line, addressLine)) {
                            Address address9 = this.lastAddress;
                            String cityName;
                            if (address9 == null) {
                                cityName = "";
                            } else if (address9.getSubLocality() == null) {
                                cityName = this.lastAddress.getSubAdminArea();
                            } else {
                                cityName = this.lastAddress.getLocality();
                            }
                            if (cityName == null || !addressLine.startsWith(cityName)) {
                                line = addressLine;
                            } else {
                                line = addressLine.substring(cityName.length());
                            }
                            if (!TextUtils.equals(line, addressLine)) {
                                Address address10 = this.lastAddress;
                                if (address10 != null) {
                                    if (address10.getSubLocality() == null) {
                                        districtName = this.lastAddress.getLocality();
                                    } else {
                                        districtName = this.lastAddress.getSubLocality();
                                    }
                                }
                                // The district name uses the same sub-locality-or-locality choice
                                // as the district part prepended above, so the cut matches the
                                // prefix.
                                if (districtName == null || !line.startsWith(districtName)) {
                                    stripped = line;
                                } else {
                                    stripped = line.substring(districtName.length());
                                }
                                if (!TextUtils.equals(line, stripped)) {
                                    line = stripped;
                                }
                            } else {
                                // The city did not match, so the text keeps only the province
                                // removed.
                                line = addressLine;
                            }
                        }
                    } else if ((country != null && addressLine.startsWith(country)) || addressLine.startsWith(adminArea)) {
                        if (!TextUtils.isEmpty(addressLine2)) {
                            line = addressLine2;
                        } else {
                            Address address8 = this.lastAddress;
                            String provinceName;
                            if (address8 == null) {
                                provinceName = "";
                            } else {
                                provinceName = address8.getAdminArea();
                            }
                            if (provinceName == null || !line.startsWith(provinceName)) {
                                addressLine = line;
                            } else {
                                addressLine = line.substring(provinceName.length());
                            }
                            if (!TextUtils.equals(line, addressLine)) {
                                Address address9 = this.lastAddress;
                                String cityName;
                                if (address9 == null) {
                                    cityName = "";
                                } else if (address9.getSubLocality() == null) {
                                    cityName = this.lastAddress.getSubAdminArea();
                                } else {
                                    cityName = this.lastAddress.getLocality();
                                }
                                if (cityName == null || !addressLine.startsWith(cityName)) {
                                    line = addressLine;
                                } else {
                                    line = addressLine.substring(cityName.length());
                                }
                                if (!TextUtils.equals(line, addressLine)) {
                                    Address address10 = this.lastAddress;
                                    if (address10 != null) {
                                        if (address10.getSubLocality() == null) {
                                            districtName = this.lastAddress.getLocality();
                                        } else {
                                            districtName = this.lastAddress.getSubLocality();
                                        }
                                    }
                                    if (districtName == null || !line.startsWith(districtName)) {
                                        stripped = line;
                                    } else {
                                        stripped = line.substring(districtName.length());
                                    }
                                    if (!TextUtils.equals(line, stripped)) {
                                        line = stripped;
                                    }
                                } else {
                                    line = addressLine;
                                }
                            }
                        }
                    } else {
                        line = addressLine;
                    }
                }
            }
        }
        // The parts are joined with no separator, e.g. ProvA + CityB + DistC + Road 5 gives
        // "ProvACityBDistCRoad 5".
        mPAddressInfo.setAddress(StringUtils.nullToEmpty(province) + StringUtils.nullToEmpty(city) + StringUtils.nullToEmpty(district) + StringUtils.nullToEmpty(line));
        mPAddressInfo.setPoiName(address.getFeatureName());
        HashMap<Integer, String> hashMap = new HashMap<>();
        // getMaxAddressLineIndex is -1 for an address without lines, which gives an empty map;
        // otherwise the keys run from 0 to the maximum index.
        for (; i <= address.getMaxAddressLineIndex(); i++) {
            hashMap.put(i, address.getAddressLine(i));
        }
        mPAddressInfo.setmAddressLines(hashMap);
        return mPAddressInfo;
    }

    /**
     * Reverse-geocodes a coordinate with the platform Geocoder, asking for up to three results and
     * keeping only the first. Returns null when there is no result, when the first result's admin
     * area, sub-admin area, locality and sub-locality are all empty, or when the lookup throws,
     * for example an IOException when the geocoding service cannot be reached. The call blocks, so
     * SingleLocationListener runs it on an io scheduler thread.
     */
    public static Address getAddressFromLocation(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context);
        try {
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 3);
            if (fromLocation != null && fromLocation.size() > 0) {
                Address address = fromLocation.get(0);
                // A result that names no region is treated as no result, so the caller tries
                // again.
                if (TextUtils.isEmpty(address.getAdminArea()) && TextUtils.isEmpty(address.getSubAdminArea()) && TextUtils.isEmpty(address.getLocality()) && TextUtils.isEmpty(address.getSubLocality())) {
                    return null;
                }
                return address;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * The settings prompt is shown only when rationale is "1" and no prompt-disable date has been
     * saved for today; otherwise disabled services give a null location.
     */
    public final void requestLocation(Context context, String rationale, LocationCallback locationCallback) {
        String provider;
        // "location" is the location service name; a null manager reports a null location at once.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean shouldPrompt = false;
        if (locationManager != null) {
            if (!androidx.core.location.LocationManagerCompat.isLocationEnabled(locationManager)) {
                if (PreferenceHelper.preferences == null) {
                    PreferenceHelper.initPreferences(context);
                }
                // The default of 0 is never today, so when no date is stored the prompt is allowed
                // whenever rationale is "1".
                long disableDate = PreferenceHelper.preferences.getLong("KEY_DISABLE_LOCATION_DATE", 0L);
                if (TextUtils.equals("1", rationale) && !DateUtils.isToday(disableDate)) {
                    shouldPrompt = true;
                }
                if (shouldPrompt) {
                    locationCallback.onServiceClose(context, locationCallback);
                } else {
                    locationCallback.onLocation(null);
                }
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                locationCallback.onNoPermission();
            } else {
                // Cleared so that a failed geocode cannot reuse the address from an earlier
                // request, because SingleLocationListener falls back to lastAddress when every
                // retry fails.
                this.lastAddress = null;
                List<String> providers = locationManager.getProviders(true);
                // The network provider is preferred over gps; with neither enabled the callback
                // gets a null location.
                if (providers.contains("network")) {
                    provider = "network";
                } else if (providers.contains("gps")) {
                    provider = "gps";
                } else {
                    locationCallback.onLocation(null);
                    return;
                }
                // Asks for a single fix delivered on the main thread; LocationSubscriber
                // unregisters the listener once geocoding ends.
                locationManager.requestSingleUpdate(provider, new SingleLocationListener(this, locationCallback, context), Looper.getMainLooper());
            }
        } else {
            locationCallback.onLocation(null);
        }
    }

    /**
     * Shows OpenLocationDialog only when the context is an AppCompatActivity; for any other
     * context nothing is shown and the callback is not called. Both listeners are stored in static
     * fields of OpenLocationDialog before the dialog is shown, so a later call replaces them.
     */
    public static void showOpenLocationDialog(Context context, LocationCallback locationCallback) {
        if (context instanceof AppCompatActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "温馨提示");
            bundle.putString("message", "检测到您未打开地理位置权限，为了给您提供更精准的服务，请前往开启。");
            // The settings button opens the system location page and at once reports a null
            // location; cancel also reports null.
            View.OnClickListener positiveListener = view -> openLocationSettings(context, locationCallback, view);
            bundle.putString("positiveText", "设置");
            OpenLocationDialog.positiveListener = positiveListener;
            View.OnClickListener negativeListener = view -> locationCallback.onLocation(null);
            bundle.putString("negativeText", "取消");
            OpenLocationDialog.negativeListener = negativeListener;
            OpenLocationDialog openLocationDialog = new OpenLocationDialog();
            openLocationDialog.setArguments(bundle);
            openLocationDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "OpenLocationDialog");
        }
    }

    /**
     * Non-cancelable alert whose positive button opens this app's details page; the negative
     * button only closes it. It takes no callback and reports nothing.
     */
    public static void showLocationSettingsDialog(Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context).setCancelable(false).setTitle("温馨提示").setMessage("检测到您未打开地理位置权限，请前往开启").setPositiveButton("设置", (dialogInterface, which) -> openAppSettings(context, dialogInterface, which)).setNegativeButton("取消", (dialogInterface, which) -> {}).create().show();
    }

    public static void openLocationSettings(Context context, LocationCallback locationCallback, View view) {
        // The null location is reported right after settings is launched, without waiting for the
        // user to come back.
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        locationCallback.onLocation(null);
    }

    /**
     * Opens this app's system details page through a package: URI; if no activity handles it, the
     * ActivityNotFoundException is only logged.
     */
    public static void openAppSettings(Context context, DialogInterface dialogInterface, int i) {
        try {
            Uri parse = Uri.parse("package:" + context.getPackageName());
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
