/*
 * Runnable that, when run, passes its stored zzbs's a field and the zzab status to o0_2.w.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzab;

public final class h0_2 implements Runnable {
    public final zzbs a;
    public final zzab b;

    public h0_2(zzbs owner, zzab status) {
        this.a = owner;
        this.b = status;
    }

    @Override
    public final void run() {
        o0_2.w(this.a.a, this.b);
    }
}
