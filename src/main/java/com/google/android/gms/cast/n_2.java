/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.gms.cast;

public final class n_2 {}
