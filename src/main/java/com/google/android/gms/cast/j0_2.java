/*
 * Runnable that works on the zzbs's a field through o0_2 in a fixed order: c0, then J with 1, then
 * d(level) on each q1_2 in the list from X, then x, and last W with that object's own k field.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class j0_2 implements Runnable {
    public final zzbs a;
    public final int b;

    public j0_2(zzbs owner, int level) {
        this.a = owner;
        this.b = level;
    }

    @Override
    public final void run() {
        o0_2.c0(this.a.a);
        o0_2.J(this.a.a, 1);
        int level = this.b;
        // The list returned by X serves as its own lock, so other blocks synchronized on it wait
        // while each listener is called.
        synchronized (o0_2.X(this.a.a)) {
            Iterator<q1_2> iterator = ((List<q1_2>) o0_2.X(this.a.a)).iterator();
            do {
                if (!iterator.hasNext()) break;
                iterator.next().d(level);
            } while (true);
        }
        o0_2.x(this.a.a);
        o0_2.W(this.a.a, this.a.a.k);
    }
}
