package inject;

import core.EventTracker;

/**
 * An object that AppComponent.inject fills with the app-wide dependencies it declares.
 */
public interface Injectable {
    void setEventTracker(EventTracker eventTracker);
}
