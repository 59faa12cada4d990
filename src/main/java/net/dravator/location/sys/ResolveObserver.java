/*
 * Delivers the address-resolution result from SingleLocationListener to its callback as an
 * AddressInfo. It unregisters the listener once the stream ends, whether by completion or by
 * error.
 */
package net.dravator.location.sys;

import android.location.Address;
import android.location.LocationListener;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class ResolveObserver implements Observer<Address> {

   /**
    * Listener to remove from the LocationManager; SingleLocationListener passes itself.
    */
   public final LocationListener val$locationListener;

   public final SingleLocationListener outer;

   public ResolveObserver(SingleLocationListener outer, LocationListener locationListener) {
      this.outer = outer;
      this.val$locationListener = locationListener;
   }

   @Override
   public void onSubscribe(Disposable d) {
   }

   @Override
   public void onNext(Address address) {
      // A null callback skips the report, but the listener is still removed on completion or
      // error.
      if (this.outer.callback != null) {
         this.outer.callback.onLocated(this.outer.helper.toAddressInfo(address));
      }
   }

   @Override
   public void onError(Throwable e) {
      if (this.outer.callback != null) {
         // Every failure is reported as a null location; onComplete is not called, so the listener
         // is removed here.
         this.outer.callback.onLocated(null);
      }
      this.outer.helper.stopLocation(this.outer.context, this.val$locationListener);
   }

   @Override
   public void onComplete() {
      this.outer.helper.stopLocation(this.outer.context, this.val$locationListener);
   }
}
