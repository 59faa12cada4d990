/*
 * Holds one static, replaceable callback; invoke copies it to a local so the null check and the
 * run see the same reference.
 */
package app.member;

public class LoginNavigator {

    public static Callback2 callback;

    public static void setCallback(Callback2 callback) {
        LoginNavigator.callback = callback;
    }

    public static void invoke() {
        Callback2 callback = LoginNavigator.callback;
        if (callback != null) {
            callback.run();
        }
    }

}
