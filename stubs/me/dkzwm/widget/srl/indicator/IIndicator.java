// Stands in for SmoothRefreshLayout's indicator (IIndicator) under its R8 name fv.c_2 (not served): where the
// pull is. R8 names kept: p = offset to load more, C = last position, T = current position, L = finger down.
package fv;

public interface c_2 {
    int p();

    int C();

    int T();

    boolean L();
}
