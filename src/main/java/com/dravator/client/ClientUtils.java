package com.dravator.client;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Recognises the pages of the cloud client (the "cloud-*-h5" applications served under
 * /statics/, and pages on the O2O host configured for the site), so callers can open them in the
 * client page instead of a plain web view.
 */
public final class ClientUtils {

    /** Host of the site's O2O pages (scanned codes open pages under it); empty when not set. */
    private static String scan020Host = "";

    private ClientUtils() {
    }

    public static void setScan020Host(String host) {
        scan020Host = host == null ? "" : host;
    }

    public static String getScan020Host() {
        return scan020Host;
    }

    /** True for any page of the cloud client. */
    public static boolean isClientUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("/statics/cloud-") || url.contains("h5-integral-mall")) {
            return true;
        }
        return isOnScanHost(url);
    }

    /** The O2O shop pages (cloud-application-o2o-user-h5) and pages on the site's O2O host. */
    public static boolean isClientO2OUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("cloud-application-o2o") || isOnScanHost(url);
    }

    public static boolean isClientCommunityUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("cloud-community");
    }

    public static boolean isClientVenuesUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("cloud-venues");
    }

    public static boolean isClientRecruitmentUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("cloud-recruitment");
    }

    public static boolean isClientEstateUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("cloud-estate");
    }

    /** Points pages: the integral mall and the sign-in page, which get a signed user agent. */
    public static boolean isClientIntegralUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("h5-integral-mall") || url.contains("cloud-integral") || url.contains("cloud-signIn");
    }

    private static boolean isOnScanHost(String url) {
        if (TextUtils.isEmpty(scan020Host)) {
            return false;
        }
        String host = Uri.parse(scan020Host).getHost();
        if (TextUtils.isEmpty(host)) {
            return url.startsWith(scan020Host);
        }
        return TextUtils.equals(host, Uri.parse(url).getHost());
    }
}
