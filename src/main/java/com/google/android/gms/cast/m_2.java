/*
 * Runnable that passes the service and the stored boolean to the static
 * CastRemoteDisplayLocalService.h; field b holds the service and a the flag.
 */
package com.google.android.gms.cast;

public final class m_2 implements Runnable {
    public final CastRemoteDisplayLocalService b;
    public final boolean a;

    public m_2(CastRemoteDisplayLocalService service, boolean enabled) {
        this.b = service;
        this.a = enabled;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.h(this.b, this.a);
    }
}
