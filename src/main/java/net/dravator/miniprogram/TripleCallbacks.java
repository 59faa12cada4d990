package net.dravator.miniprogram;

import functions.Func1;

/**
 * This class holds three callbacks that are passed around together.
 */
public final class TripleCallbacks {

    public final Func1 first;
    public final Func1 second;
    public final Func1 third;

    public TripleCallbacks(Func1 first, Func1 second, Func1 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
