/*
 * Declares a source for a user token and a user id, both returned as strings.
 */
package net.dravator.miniprogram.user;

public interface IUserProvider {
    String getUserToken();
    String getUserId();
}
