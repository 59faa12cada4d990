/*
 * Subclass of a_3 whose method a returns a new internal f1_2 built from the context, looper,
 * client settings and both listener arguments. The options argument is cast to a_2.d_2.c_2 first,
 * so a non-null object of another type throws ClassCastException before the client is made.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

public final class i_2 extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 clientSettings, Object options, com.google.android.gms.common.api.c_2.a_2 connectionCallbacks, com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        com.google.android.gms.common.api.a_2.d_2.c_2 options2 = (com.google.android.gms.common.api.a_2.d_2.c_2) options;
        return new com.google.android.gms.internal.cast.f1_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
