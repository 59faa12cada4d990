/*
 * Holds one mutable static string key, read through ExtraKeys.mediaIdKey.
 */
package app.config;

public class ExtraKeys {
    public static String mediaIdKey ="DoctorSearchSearchActivity_mediaId";

}
