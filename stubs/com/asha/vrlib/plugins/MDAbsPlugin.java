// Stands in for MD360Player4Android's com.asha.vrlib.plugins.MDAbsPlugin (not served): a thing placed in the 3D
// view, such as a hotspot; the app only keeps a list of them.
package com.asha.vrlib.plugins;

public abstract class MDAbsPlugin {
}
