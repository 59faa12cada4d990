/*
 * Subclass of a_3 whose method a casts the options to a_2.c_2 and passes them with a message to
 * h_2.h. It then builds a new internal c0_2 from the context, looper, settings, the options'
 * fields a, d, b and c in that order, and both listener arguments.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

public final class n1_2 extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, com.google.android.gms.common.internal.d_2 clientSettings, Object options, com.google.android.gms.common.api.c_2.a_2 connectionCallbacks, com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        a_2.c_2 castOptions = (a_2.c_2) options;
        com.google.android.gms.common.internal.h_2.h(castOptions, "Setting the API options is required.");
        return new com.google.android.gms.cast.internal.c0_2(context, looper, clientSettings, castOptions.a, castOptions.d, castOptions.b, castOptions.c, connectionCallbacks, connectionFailedListener);
    }
}
