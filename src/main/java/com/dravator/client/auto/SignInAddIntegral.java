package com.dravator.client.auto;

/**
 * The points task a client page sent the user on ("finish" tasks): the id of that activity while
 * the user is away doing it, cleared when the page is shown again.
 */
public final class SignInAddIntegral {

    public static String activityId;

    private SignInAddIntegral() {
    }
}
