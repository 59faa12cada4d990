// Stands in for MD360Player4Android's com.asha.vrlib.strategy.projection.IMDProjectionFactory (not served): makes
// the projection of a custom mode, or null for the built-in ones.
package com.asha.vrlib.strategy.projection;

public interface IMDProjectionFactory {
    AbsProjectionStrategy createStrategy(int mode);
}
