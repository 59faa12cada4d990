/*
 * Runnable that routes a message by namespace. It looks up the a_2.e_2 stored under the namespace
 * in the owner's C map while holding that map's lock. It then calls that listener outside the lock
 * with o0_2.U's result, the namespace and the message.
 */
package com.google.android.gms.cast;

public final class l0_2 implements Runnable {
    public final zzbs a;
    public final String b;
    public final String c;

    public l0_2(zzbs owner, String namespace, String message) {
        this.a = owner;
        this.b = namespace;
        this.c = message;
    }

    @Override
    public final void run() {
        String namespace = this.b;
        a_2.e_2 listener;
        synchronized (this.a.a.C) {
            listener = (a_2.e_2) this.a.a.C.get(namespace);
        }
        if (listener != null) {
            String message = this.c;
            listener.a(o0_2.U(this.a.a), namespace, message);
        } else {
            // A namespace with no entry in C ends here: the format string and namespace go to a on
            // o0_2.V(), and the message is dropped.
            o0_2.V().a("Discarded message for unknown namespace '%s'", namespace);
        }
    }
}
