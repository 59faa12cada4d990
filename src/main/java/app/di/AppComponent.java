/*
 * Declares the application-wide singleton component: it provides field injection into Injectable
 * objects, plus access to the session manager and a map of extras.
 */
package app.di;

import core.SessionManager;

import java.util.Map;

import javax.inject.Singleton;

import inject.Injectable;

@Singleton
public interface AppComponent {
    void inject(Injectable injectable);

    SessionManager getSessionManager();

    Map<String, Object> extras();

}
