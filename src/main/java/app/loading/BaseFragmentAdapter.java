package app.loading;

/**
 * Optional per-registration converter passed to LoadSir.registerWithAdapter and on to LoadHelper,
 * typed by the data it maps. LoadSir.register passes none, and nothing in the app calls a member
 * of it.
 */
public interface BaseFragmentAdapter<T> {
}
