/*
 * Runnable that passes its stored int code to b() on the object that o0_2.T returns for the owner.
 */
package com.google.android.gms.cast;

public final class m0_2 implements Runnable {
    public final zzbs a;
    public final int b;

    public m0_2(zzbs owner, int code) {
        this.a = owner;
        this.b = code;
    }

    @Override
    public final void run() {
        o0_2.T(this.a.a).b(this.b);
    }
}
