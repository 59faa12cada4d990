/*
 * Receives the geocoding result on the main thread, turns the address into an MPAddressInfo for
 * the request's callback, and unregisters the location listener once the stream ends. On failure
 * it first reports a null location and then runs the same cleanup.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.location.Address;
import android.location.LocationManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
public final class LocationSubscriber implements Observer {
    public final SingleLocationListener locationListener;
    /**
     * The listener removed from the location manager; SingleLocationListener passes itself for
     * both arguments.
     */
    public final SingleLocationListener removalListener;

    public LocationSubscriber(SingleLocationListener singleLocationListener, SingleLocationListener singleLocationListener2) {
        this.locationListener = singleLocationListener;
        this.removalListener = singleLocationListener2;
    }

    @Override
    public final void onComplete() {
        Context context = this.locationListener.context;
        SingleLocationListener singleLocationListener = this.removalListener;
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (locationManager != null) {
            locationManager.removeUpdates(singleLocationListener);
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.locationListener.callback.onLocation(null);
        // RxJava does not call onComplete after onError, so the cleanup is invoked here directly.
        onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        Address address = (Address) value;
        SingleLocationListener singleLocationListener = this.locationListener;
        singleLocationListener.callback.onLocation(singleLocationListener.locationHelper.toAddressInfo(address));
    }
}
