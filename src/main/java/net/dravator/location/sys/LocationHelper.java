/*
 * Turns a one-shot device location into an address for a LocationCallback. requestLocation checks
 * that a location manager exists, that location is switched on (otherwise it may prompt through a
 * dialog that leads to system settings) and that permission is held. It then uses an
 * AMapLocationService found through ARouter when one is registered, or else a single update from
 * the network or GPS provider handled by SingleLocationListener. The singleton keeps the latest
 * result in currentAddress, which the province, city, district and address-line getters read. The
 * coordinate helpers convert WGS-84 to GCJ-02 for the AMap reverse-geocode request.
 */
package net.dravator.location.sys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.service.AMapLocationService;

import dialog.PromptDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import restclient.RestClient;

import httpclient.HttpClientProvider;

import httpfactory.FactoryProvider;

import retrofit2.http.GET;

import retrofit2.http.Query;

import androidx.core.location.LocationManagerCompat;

import net.dravator.miniprogram.PreferenceHelper;

import app.util2.StringUtils;

import kotlin.Unit;

public class LocationHelper {
    /**
     * Shared singleton. The callback's default prompt goes through getInstance, so everyone using
     * this instance shares currentAddress.
     */
    public static final LocationHelper instance = new LocationHelper();
    /**
     * Latest resolved address, written by handleAddressInfo or through setCurrentAddress. It is
     * reset to null by each requestLocation that gets past the permission check.
     */
    public Address currentAddress;
    public final double pi = 3.1415926535897932384626;

    /**
     * 定位回调
     */
    public interface LocationCallback {
        /**
         * A null address means no result: no location manager, location switched off, no usable
         * provider, a failed lookup, or either button of the enable-location dialog.
         */
        void onLocated(AddressInfo address);
        
        /**
         * Called instead of onLocated when location is on but permission is missing. The default
         * does nothing, so a callback that doesn't override it gets no answer at all.
         */
        default void onNoPermission() {}

        /**
         * Reached only when location is off, CITY_SETTING is "1" and the stored disable date isn't
         * today. Overriding it replaces the dialog.
         */
        default void promptEnableLocation(Context context, LocationCallback locationCallback) {
            LocationHelper.getInstance().showEnableLocationDialog(context, locationCallback);
        }
    }

    /**
     * 高德逆地理编码接口
     */
    public interface ReverseGeocodeApi {
        /**
         * The location query is the "longitude,latitude" string built by reverseGeocodeRequest.
         */
        @GET("/v3/geocode/regeo")
        Observable<RegeoResponse> reverseGeocode(@Query("key") String key, @Query("location") String location);
    }

    /**
     * 逆地理编码返回结果
     */
    public static class RegeoResponse {
        public String status;

        public static Info getInfo(RegeoResponse regeoResponse) {
            return null;
        }

        /**
         * Success only when status is exactly "1"; a null or empty status counts as failure.
         */
        public boolean isSuccess() {
            if (TextUtils.isEmpty(status)) {
                return false;
            }
            return "1".equals(status);
        }

        public static class Info {}
    }

    /**
     * 单例获取
     */
    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Static bridges that let SingleLocationListener reach the instance's geocoding and
     * currentAddress. setCurrentAddress returns the address it stored.
     */
    public static Observable<Address> reverseGeocodeViaInstance(LocationHelper locationHelper, double latitude, double longitude) {
        return locationHelper.reverseGeocodeRequest(latitude, longitude);
    }

    public static Address geocodeViaInstance(LocationHelper locationHelper, Context context, double latitude, double longitude) {
        return locationHelper.geocode(context, latitude, longitude);
    }

    public static Address getCurrentAddress(LocationHelper locationHelper) {
        return locationHelper.currentAddress;
    }

    public static Address setCurrentAddress(LocationHelper locationHelper, Address address) {
        locationHelper.currentAddress = address;
        return address;
    }

    /**
     * 检查是否有定位权限
     */
    public static boolean hasLocationPermission(Context context) {
        // Fine and coarse location must both be granted; holding only coarse counts as no
        // permission.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Button handlers for the enable-location dialog; the clicked view is ignored.
     */
    public static void onSettingsClick(Context context, LocationCallback locationCallback, View view) {
        openLocationSettings(context, locationCallback);
    }

    public static void onCancelClick(LocationCallback locationCallback, View view) {
        locationCallback.onLocated(null);
    }

    /**
     * 弹窗提示开启定位
     */
    public void showEnableLocationDialog(Context context, LocationCallback locationCallback) {
        // setCancelable(false) leaves the two buttons as the way to answer, and each of them ends
        // in onLocated(null).
        PromptDialog build = new PromptDialog();
        build.setCancelable(false);
        build.setTitle("温馨提示");
        build.setMessage("需要打开系统定位开关，用于提供精确的定位类服务");
        build.setPositiveButton("设置", view -> onSettingsClick(context, locationCallback, view));
        build.setNegativeButton("取消", view -> onCancelClick(locationCallback, view));

        // The dialog is shown only for an RxAppCompatActivity; any other Context gets nothing
        // shown and onLocated(null) at once.
        if(context instanceof RxAppCompatActivity) {
            build.show(((RxAppCompatActivity) context).getSupportFragmentManager());
        } else {
            locationCallback.onLocated(null);
        }
    }

    /**
     * 打开系统定位设置
     */
    public static void openLocationSettings(Context context, LocationCallback locationCallback) {
        // onLocated(null) follows at once, without waiting for the user to come back from
        // settings; nothing here requests a location again afterwards.
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(i);
        locationCallback.onLocated(null);
    }

    /**
     * 请求定位
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(Context context, String CITY_SETTING , LocationCallback locationCallback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            locationCallback.onLocated(null);
            return;
        }
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            // Millisecond timestamp from preferences. The default of 0 is never today, so with no
            // stored value the prompt is allowed.
            long lastTime = PreferenceHelper.getPreferenceLong(context, "KEY_DISABLE_LOCATION_DATE", 0L);
            // With CITY_SETTING "1" and a date stored earlier today, the caller just gets null and
            // sees no dialog.
            if (TextUtils.equals("1", CITY_SETTING) && !DateUtils.isToday(lastTime)) {
                locationCallback.promptEnableLocation(context, locationCallback);
            } else {
                locationCallback.onLocated(null);
            }
            return;
        }
        if(!hasLocationPermission(context)) {
            locationCallback.onNoPermission();
            return;
        }

        // Cleared so that resolveAddress's non-null check and the getters can't pick up an address
        // from an earlier request.
        currentAddress = null;
        // 无定位插件在从系统获取距离本机最近的providers使用他定位,若都获取不到直接返回
        AMapLocationService aMapLocationService = ARouter.getInstance().navigation(AMapLocationService.class);
        // ARouter yields the registered service or null. The service's result goes to
        // handleAddressInfo, which stores it and then calls onLocated.
        if (aMapLocationService != null) {
            //使用高德定位
            aMapLocationService.requestAddress(context, addressInfo -> handleAddressInfo(locationCallback, addressInfo));
        } else {
            // Only enabled providers are listed. Network is checked before GPS, so when both are
            // on the network provider is used.
            List<String> providers = locationManager.getProviders(true);
            String provider;
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //如果是网络定位
                provider = LocationManager.NETWORK_PROVIDER;

            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS定位
                provider = LocationManager.GPS_PROVIDER;
            } else {
                // With neither provider enabled the caller gets null at once.
                locationCallback.onLocated(null);
                return;
            }
            // One update is delivered on the main looper. The listener resolves it to an address
            // and, through ResolveObserver, unregisters itself when resolution ends.
            LocationListener listener = getLocationListener(context, locationCallback);
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        }
    }

    public final LocationListener getLocationListener(Context context, LocationCallback locationCallback) {
        return new SingleLocationListener(this, locationCallback, context);
    }

    public void stopLocation(Context context, LocationListener listener) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * Strips prefix once from the start of str, else returns str unchanged. A null prefix also
     * leaves str as is, but str itself must be non-null. Example: ("AB road", "AB ") gives "road".
     */
    public final String removePrefix(String str, String prefix) {
        if (prefix == null) {
            return str;
        }
        if (str.startsWith(prefix)) {
            return str.substring(prefix.length());
        }
        return str;
    }

    /**
     * 计算纬度偏移量
     */
    public final double transformLat(double x, double y) {
        // Polynomial plus sine terms of x = longitude − 105 and y = latitude − 35, as passed by
        // wgs84ToGcj02. The result is a raw shift that wgs84ToGcj02 then scales into degrees of
        // latitude.
        double ret =
                -100.0
                        + 2.0 * x
                        + 3.0 * y
                        + 0.2 * y * y
                        + 0.1 * x * y
                        + 0.2 * Math.sqrt(Math.abs(x));
        ret +=
                (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret +=
                (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0))
                        * 2.0
                        / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat, with its own coefficients and the same x and y
     * offsets.
     */
    public final double transformLng(double x, double y) {
        double ret =
                300.0
                        + x
                        + 2.0 * y
                        + 0.1 * x * x
                        + 0.1 * x * y
                        + 0.1 * Math.sqrt(Math.abs(x));
        ret +=
                (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret +=
                (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi))
                        * 2.0
                        / 3.0;
        return ret;
    }

    /**
     * 是否在中国大陆之外
     */
    public final boolean isOutOfChina(double wgLat, double wgLon) {
        // Rectangular box test. A longitude outside 72.004–137.8347 or a latitude outside
        // 0.8293–55.8271 counts as outside, so (40.0, 116.4) is inside and (51.5, −0.1) is
        // outside.
        if (wgLon < 72.004 || wgLon > 137.8347) {
            return true;
        }
        return wgLat < 0.8293 || wgLat > 55.8271;
    }

    /**
     * Copies the Address fields into an AddressInfo; a null address gives null.
     */
    public AddressInfo toAddressInfo(Address address) {
        if (address == null) {
            return null;
        }
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setLatitude(address.getLatitude());
        addressInfo.setLongitude(address.getLongitude());
        addressInfo.setCountry(address.getCountryName());
        addressInfo.setProvince(address.getAdminArea());
        addressInfo.setCity(address.getLocality());
        addressInfo.setDistrict(address.getSubLocality());
        addressInfo.setStreet(address.getThoroughfare());
        addressInfo.setStreetNum(address.getSubThoroughfare());
        // The full address is built from currentAddress, not from the argument. On the listener
        // path, resolveAddress has already stored this same Address there.
        addressInfo.setAddress(getFullAddress());
        addressInfo.setPoiName(address.getFeatureName());
        HashMap<Integer, String> strs = new HashMap<>();
        // Lines go into a map keyed by index. With no lines getMaxAddressLineIndex is −1, and the
        // map stays empty.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            strs.put(i, address.getAddressLine(i));
        }
        addressInfo.setmAddressLines(strs);
        return addressInfo;
    }

    /**
     * Picks the most specific line of currentAddress. A line that starts with the country or the
     * province is treated as a full address, so the next line is tried, falling back to the first
     * line with its prefixes trimmed. Example: province "P", city "C", district "D", a single line
     * "PCD12 Main St" gives "12 Main St".
     */
    public String getAddressLine() {
        if (currentAddress == null) return null;
        // Indexes past the stored lines come back null, which TextUtils.isEmpty treats as empty
        // below.
        String firstLine = currentAddress.getAddressLine(0);
        String secondLine = currentAddress.getAddressLine(1);
        String thirdLine = currentAddress.getAddressLine(2);
        String country = getCountry();
        String provice = getProvince();
        if (provice == null) {
            return firstLine;
        } else if (TextUtils.isEmpty(firstLine)) {
            return currentAddress.getFeatureName(); //返回PoiName(name)
        } else if (!TextUtils.isEmpty(firstLine)
                && ((country != null && firstLine.startsWith(country)) || firstLine.startsWith(provice))) {
            if (TextUtils.isEmpty(secondLine)) {
                return trimAddressPrefix(firstLine);
            } else if ((country != null && secondLine.startsWith(country)) || secondLine.startsWith(provice)) {
                if (TextUtils.isEmpty(thirdLine)) {
                    return trimAddressPrefix(firstLine);
                }
                return thirdLine;
            }
            return secondLine;
        }
        return firstLine;
    }

    /**
     * Strips province, then city, then district, and stops at the first one that isn't a prefix.
     * With "P", "C" and "D": "PCDroad" gives "road", "PXroad" gives "Xroad", and "Xroad" is
     * returned unchanged.
     */
    public final String trimAddressPrefix(String str) {
        String firstLine = str;
        String secondLine = removePrefix(firstLine, getProvince());
        if (TextUtils.equals(firstLine, secondLine)) {
            return firstLine;
        }

        firstLine = secondLine;
        secondLine = removePrefix(firstLine, getCity());
        if (TextUtils.equals(secondLine, firstLine)) {
            return firstLine;
        }

        firstLine = secondLine;
        secondLine = removePrefix(firstLine, getDistrict());
        if (TextUtils.equals(firstLine, secondLine)) {
            return firstLine;
        }

        return secondLine;
    }

    /**
     * With no sub-locality the levels shift up: the city comes from the sub-admin area and the
     * district from the locality; otherwise they are locality and sub-locality. Without an address
     * the result is an empty string.
     */
    public String getCity() {
        if (currentAddress == null) {
            return "";
        }
        if (currentAddress.getSubLocality() == null) {
            return currentAddress.getSubAdminArea();
        }
        return currentAddress.getLocality();
    }

    public String getCountry() {
        return currentAddress == null ? "" : currentAddress.getCountryName();
    }

    public String getDistrict() {
        if (currentAddress == null) {
            return "";
        }
        if (currentAddress.getSubLocality() == null) {
            return currentAddress.getLocality();
        }
        return currentAddress.getSubLocality();
    }

    /**
     * Concatenates province, city, district and the chosen line with no separator, treating nulls
     * as empty. Example: "P", "C", "D" and "12 Main St" give "PCD12 Main St".
     */
    public String getFullAddress() {
        return String.format("%s%s%s%s", StringUtils.nullToEmpty(getProvince()), StringUtils.nullToEmpty(getCity()),
                StringUtils.nullToEmpty(getDistrict()), StringUtils.nullToEmpty(getAddressLine()));
    }

    public String getProvince() {
        return currentAddress == null ? "" : currentAddress.getAdminArea();
    }

    /**
     * 系统地理编码，无行政区信息时视为失败
     */
    public final Address geocode(Context context, double latitude, double longitude) {
        // Asks the platform Geocoder for up to three matches and uses only the first. An empty
        // list, a first match with no admin area, sub-admin area, locality or sub-locality, or any
        // exception all give null.
        Geocoder geocoder = new Geocoder(context);
        Address address = null;
        try {
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 3);
            if (fromLocation != null && fromLocation.size() > 0) {
                Address first = fromLocation.get(0);
                if (TextUtils.isEmpty(first.getAdminArea()) && TextUtils.isEmpty(first.getSubAdminArea())
                        && TextUtils.isEmpty(first.getLocality()) && TextUtils.isEmpty(first.getSubLocality())) {
                    return address;
                }
                address = first;
            }
        } catch (Exception e) {}
        return address;
    }

    /**
     * The GCJ-02 pair goes only to handleRegeoResponse. The query location joins the input
     * longitude and latitude with a comma, so 39.9, 116.4 gives "116.4,39.9". Both the request and
     * the mapping run on the io scheduler.
     */
    public final Observable<Address> reverseGeocodeRequest(double latitude, double longitude) {
        double[] gcj02 = wgs84ToGcj02(latitude, longitude);
        double gcjLatitude = gcj02[0];
        double gcjLongitude = gcj02[1];
        String location = longitude + "," + latitude;
        return new RestClient.Builder()
                .baseUrl("https://restapi.amap.com/")
                .client(HttpClientProvider.get())
                .addFactory(FactoryProvider.create())
                .build()
                .create(ReverseGeocodeApi.class)
                .reverseGeocode("YOUR_AMAP_API_KEY", location)
                .subscribeOn(Schedulers.io())
                .flatMap(regeoResponse -> handleRegeoResponse(gcjLatitude, gcjLongitude, regeoResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * WGS-84 坐标转 GCJ-02 坐标
     */
    public double[] wgs84ToGcj02(double lat, double lon) {
        // Returns {latitude, longitude}. Points outside the isOutOfChina box come back unchanged.
        double dLat;
        double dLon;
        if (isOutOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }

        // Both offsets are taken from the point (35, 105).
        dLat = transformLat(lon - 105.0, lat - 35.0);
        dLon = transformLng(lon - 105.0, lat - 35.0);

        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - 0.006693421622965943 * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        // 6335552.717000426 equals 6378245.0 × (1 − 0.006693421622965943). Divided by
        // magic·sqrtMagic it gives the meridian radius, and 6378245.0 / sqrtMagic × cos(radLat)
        // gives the radius of the parallel, so each raw shift becomes degrees.
        dLat = (dLat * 180.0) / (6335552.717000426 / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * pi);
        double lng = lon + dLon;
        double glat = lat + dLat;
        return new double[]{glat, lng};
    }

    /**
     * 逆地理编码结果不转换为地址，总是以错误结束
     */
    public final Observable<Address> handleRegeoResponse(double latitude, double longitude, RegeoResponse regeoResponse) throws Exception {
        if (regeoResponse != null && regeoResponse.isSuccess()) {
            RegeoResponse.getInfo(regeoResponse);
        }
        return Observable.error(new Throwable());
    }

    public final Unit handleAddressInfo(LocationCallback locationCallback, AddressInfo addressInfo) {
        Address address = new Address(Locale.getDefault());
        address.setCountryName(addressInfo.getCountry());
        address.setLatitude(addressInfo.getLatitude());
        address.setLongitude(addressInfo.getLongitude());
        address.setAdminArea(addressInfo.getProvince());
        address.setLocality(addressInfo.getCity());
        address.setSubLocality(addressInfo.getDistrict());
        address.setFeatureName(addressInfo.getPoiName());
        address.setAddressLine(0, addressInfo.getAddress());
        // Stored before onLocated so the callback can already read the getters.
        currentAddress = address;
        locationCallback.onLocated(addressInfo);
        return null;
    }
}
