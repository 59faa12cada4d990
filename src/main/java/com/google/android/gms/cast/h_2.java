/*
 * Callback used where a p_2 is expected. accept casts its first argument to the internal f1_2
 * client and its second to a CompletionSource, wraps the stored e_2 and that source in a zzad, and
 * passes it to zzi on client.A().
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.internal.cast.zzdt;

import tasks.CompletionSource;

public final class h_2 implements p_2 {
    public final e_2 a;

    public h_2(e_2 launcher) {
        this.a = launcher;
    }

    @Override
    public final void accept(Object arg1, Object arg2) throws RemoteException {
        com.google.android.gms.common.internal.c_2 client = (com.google.android.gms.internal.cast.f1_2) arg1;
        CompletionSource source = (CompletionSource) arg2;
        zzad callbackAdapter = new zzad(this.a, source);
        ((zzdt) client.A()).zzi(callbackAdapter);
    }
}
