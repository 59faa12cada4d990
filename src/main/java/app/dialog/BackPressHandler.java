/*
 * Contract for a fragment that can consume a back press; FragmentBackHandler stops dispatching
 * once onBackPressed returns true.
 */
package app.dialog;

public interface BackPressHandler {

    boolean onBackPressed();
}
