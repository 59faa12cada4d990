/*
 * Runnable that passes f a message built with the service's i() value. When i() returns false it
 * passes a message to g and calls stopSelf, so the service stops itself.
 */
package com.google.android.gms.cast;

public final class l_2 implements Runnable {
    public final CastRemoteDisplayLocalService a;

    public l_2(CastRemoteDisplayLocalService service) {
        this.a = service;
    }

    @Override
    public final void run() {
        String message = "onCreate after delay. The local service been started: " + CastRemoteDisplayLocalService.i(this.a);
        CastRemoteDisplayLocalService.f(this.a, message);
        if (!CastRemoteDisplayLocalService.i(this.a)) {
            CastRemoteDisplayLocalService.g(this.a, "The local service has not been been started, stopping it");
            this.a.stopSelf();
        }
    }
}
