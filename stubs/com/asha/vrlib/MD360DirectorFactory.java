// Stands in for MD360Player4Android's com.asha.vrlib.MD360DirectorFactory (not served): makes the camera of each
// projection index.
package com.asha.vrlib;

public abstract class MD360DirectorFactory {

    public abstract MD360Director createDirector(int index);
}
