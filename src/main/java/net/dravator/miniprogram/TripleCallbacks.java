/*
 * Holds three Function1 callbacks in fixed final slots so they can be passed around as one object.
 * It never calls any of them itself.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

public final class TripleCallbacks {

    public final Function1 first;
    public final Function1 second;
    public final Function1 third;

    public TripleCallbacks(Function1 first, Function1 second, Function1 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
