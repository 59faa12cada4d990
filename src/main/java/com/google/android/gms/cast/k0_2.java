/*
 * Runnable that takes one of two paths on the stored state value. With zero it calls o0_2.J with
 * 2, then b0 and a0 with true, and calls a() on each q1_2 in the X list. Any other value calls J
 * with 1, passes the value to b() on each q1_2, then calls x.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class k0_2 implements Runnable {
    public final zzbs a;
    public final int b;

    public k0_2(zzbs owner, int state) {
        this.a = owner;
        this.b = state;
    }

    @Override
    public final void run() {
        int state = this.b;
        if (state == 0) {
            o0_2.J(this.a.a, 2);
            o0_2.b0(this.a.a, true);
            o0_2.a0(this.a.a, true);
            synchronized (o0_2.X(this.a.a)) {
                Iterator<q1_2> iterator = ((List<q1_2>) o0_2.X(this.a.a)).iterator();
                while (iterator.hasNext()) {
                    iterator.next().a();
                }
            }
            // The zero branch ends here, so x runs only for nonzero state values.
            return;
        }
        o0_2.J(this.a.a, 1);
        synchronized (o0_2.X(this.a.a)) {
            Iterator<q1_2> iterator = ((List<q1_2>) o0_2.X(this.a.a)).iterator();
            while (iterator.hasNext()) {
                iterator.next().b(state);
            }
        }
        o0_2.x(this.a.a);
    }
}
