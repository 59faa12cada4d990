/*
 * Holds one global, mutable logged-in flag, false until some caller assigns it.
 */
package app.member;

public class FeatureFlags {

    public static boolean loggedIn = false;

    public static boolean isLoggedIn() {
        return loggedIn;
    }

}
