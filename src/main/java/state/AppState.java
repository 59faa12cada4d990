/*
 * Lazily created, process-wide singleton holding one public enabled flag; instance is volatile so
 * that double-checked locking publishes a fully built object.
 */
package state;

public class AppState {
    public volatile static AppState instance;

    public static AppState getInstance() {
        if (instance == null) {
            synchronized (AppState.class) {
                if (instance == null) {
                    instance = new AppState();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean enabled;
}
