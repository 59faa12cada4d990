/*
 * Receives the single fix from requestLocation, geocodes it on an io thread, and hands the result
 * to LocationSubscriber on the main thread. A null fix reports a null location at once. Provider
 * and status events are ignored.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SingleLocationListener implements LocationListener {
    public final LocationHelper locationHelper;
    public final LocationCallback callback;
    public final Context context;

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public SingleLocationListener(LocationHelper locationHelper, LocationCallback locationCallback, Context context) {
        this.locationHelper = locationHelper;
        this.callback = locationCallback;
        this.context = context;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (location == null) {
            this.callback.onLocation(null);
        } else {
            Context context = this.context;
            // Geocode off the main thread, retrying up to three times
            Observable.just(location).flatMap((Function<Location, Observable<Address>>) loc -> {
                // Stops at the first non-null result; each attempt is a blocking Geocoder call, so
                // three failures mean three full lookups.
                for (int i = 0; i < 3; i++) {
                    Address address = LocationHelper.getAddressFromLocation(context, loc.getLatitude(), loc.getLongitude());
                    if (address != null) {
                        locationHelper.lastAddress = address;
                        break;
                    }
                }
                // If every attempt failed, this reads the value that requestLocation cleared, so
                // the stream ends in an error and the callback gets null.
                Address lastAddress = locationHelper.lastAddress;
                if (lastAddress != null) {
                    return Observable.just(lastAddress);
                }
                return Observable.error(new Throwable());
            }).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationSubscriber(this, this));
        }
    }
}
