/*
 * No-argument, no-result callback that LoginNavigator stores and runs.
 */
package app.member;

public interface Callback2 {

    void run();

}
