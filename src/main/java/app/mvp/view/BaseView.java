package app.mvp.view;

import android.content.Intent;

/**
 * Base interface of the View layer in the MVP pattern, all methods optional
 */
public interface BaseView {

    /**
     * Defaults are no-ops, so a view overrides only what it uses.
     */
    default void killMyself() {
    }

    default void launchActivity(Intent intent) {
    }

    default void showLoading() {
    }

    default void showMessage(String message) {
    }
}
