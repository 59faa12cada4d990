/*
 * Receives a location request's outcome: an address or null, missing permission, or disabled
 * services.
 */
package net.dravator.miniprogram;

import android.content.Context;

import net.dravator.miniprogram.beans.MPAddressInfo;

public interface LocationCallback {
    void onLocation(MPAddressInfo mPAddressInfo);

    void onNoPermission();

    void onServiceClose(Context context, LocationCallback locationCallback);
}
