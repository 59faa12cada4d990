// Stands in for MD360Player's com.asha.vrlib.common.MDDirection (not served): the direction of a plane projection.
package com.asha.vrlib.common;

public enum MDDirection {
    HORIZONTAL,
    VERTICAL
}
