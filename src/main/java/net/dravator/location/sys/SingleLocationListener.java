/*
 * Handles one location fix requested by LocationHelper.requestLocation. It geocodes the point with
 * the platform Geocoder on the io scheduler and switches to LocationHelper's AMap reverse-geocode
 * request if that fails. The outcome goes, on the main thread, to a ResolveObserver, which reports
 * to the callback and removes this listener.
 */
package net.dravator.location.sys;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SingleLocationListener implements LocationListener {

   public final LocationHelper.LocationCallback callback;

   public final Context context;

   public final LocationHelper helper;

   public SingleLocationListener(LocationHelper locationHelper, LocationHelper.LocationCallback locationCallback, Context context) {
      this.helper = locationHelper;
      this.callback = locationCallback;
      this.context = context;
   }

   public final Observable<Address> resolveAddress(Context context, Location location) throws Exception {
      // Makes up to three Geocoder attempts and stops at the first usable address. The result is
      // read back from the helper's currentAddress, which requestLocation cleared beforehand; when
      // none is found, the error triggers fallbackResolve.
      for (int i = 0; i < 3; i++) {
         Address address = LocationHelper.geocodeViaInstance(this.helper, context, location.getLatitude(), location.getLongitude());
         if (address != null) {
            LocationHelper.setCurrentAddress(this.helper, address);
            break;
         }
      }
      return LocationHelper.getCurrentAddress(this.helper) != null ? Observable.just(LocationHelper.getCurrentAddress(this.helper)) : Observable.error(new Throwable());
   }

   /**
    * The error itself is ignored; only the fix's original coordinates are reused.
    */
   public final Observable<Address> fallbackResolve(Location location, Throwable throwable) throws Exception {
      return LocationHelper.reverseGeocodeViaInstance(this.helper, location.getLatitude(), location.getLongitude());
   }

   @Override
   public void onLocationChanged(Location location) {
      // A null fix is reported at once as no address, and nothing is resolved.
      if (location == null) {
         if (this.callback != null) {
            this.callback.onLocated(null);
            return;
         }
         return;
      }
      SingleLocationListener self = this;
      Observable.just(location).flatMap(l -> self.resolveAddress(context, l)).subscribeOn(Schedulers.io()).onErrorResumeNext((io.reactivex.functions.Function<Throwable, Observable<Address>>) t -> self.fallbackResolve(location, t)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResolveObserver(this, this));
   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onProviderDisabled(String provider) {
   }
}
