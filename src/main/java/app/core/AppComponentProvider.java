/*
 * Declares one getter through which an implementer supplies an AppComponent to callers.
 */
package app.core;

import app.di.AppComponent;

public interface AppComponentProvider {
    AppComponent getAppComponent();
}
