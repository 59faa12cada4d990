/*
 * Runnable that, when run, passes its stored zzbs's a field and the zza event to o0_2.d0.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zza;

public final class i0_2 implements Runnable {
    public final zzbs a;
    public final zza b;

    public i0_2(zzbs owner, zza event) {
        this.a = owner;
        this.b = event;
    }

    @Override
    public final void run() {
        o0_2.d0(this.a.a, this.b);
    }
}
