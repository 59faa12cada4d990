/*
 * Route callback holding a CastRemoteDisplayLocalService. Its k method passes a message to f and
 * returns early when c() on the service gives null. Otherwise it builds a CastDevice from
 * route.i() through CastDevice.T and calls the static b() only when that device's J() equals the
 * J() of the device from c().
 */
package com.google.android.gms.cast;

public final class k_2
extends androidx.mediarouter.media.g_2.a_2 {
    public final CastRemoteDisplayLocalService a;

    public k_2(CastRemoteDisplayLocalService service) {
        this.a = service;
    }

    @Override
    public final void k(androidx.mediarouter.media.g_2 router, androidx.mediarouter.media.g_2.h_2 route) {
        CastRemoteDisplayLocalService.f(this.a, "onRouteUnselected");
        if (CastRemoteDisplayLocalService.c(this.a) == null) {
            CastRemoteDisplayLocalService.f(this.a, "onRouteUnselected, no device was selected");
            return;
        }
        CastDevice castDevice = CastDevice.T(route.i());
        // castDevice is checked for null before J() is called on it, and c() is read again here
        // instead of reusing the value from the earlier check.
        if (castDevice != null && castDevice.J().equals(CastRemoteDisplayLocalService.c(this.a).J())) {
            CastRemoteDisplayLocalService.b();
            return;
        }
        CastRemoteDisplayLocalService.f(this.a, "onRouteUnselected, device does not match");
    }
}
