/*
 * Runnable that calls o0_2.J with 3 for the owner, then calls c(level) on each q1_2 in the list
 * from X, in list order, while holding that list's lock.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class n0_2 implements Runnable {
    public final zzbs a;
    public final int b;

    public n0_2(zzbs owner, int level) {
        this.a = owner;
        this.b = level;
    }

    @Override
    public final void run() {
        o0_2.J(this.a.a, 3);
        int level = this.b;
        synchronized (o0_2.X(this.a.a)) {
            Iterator<q1_2> iterator = ((List<q1_2>) o0_2.X(this.a.a)).iterator();
            do {
                if (!iterator.hasNext()) break;
                iterator.next().c(level);
            } while (true);
        }
    }
}
