package network;

import okhttp3.HttpUrl;

/**
 * The one setting that points the app's hosts at another server: when the system property
 * "app.server" holds a URL (for example http://127.0.0.1:8080/), every request of the app's API
 * clients goes to that scheme, host and port, keeping its path and query. Unset, the hosts named
 * in the code are used as they are.
 */
public final class HostSetting {

    public static final String PROPERTY = "app.server";

    private HostSetting() {
    }

    /** The server the setting names, or null when it is unset or not a URL. */
    public static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    /** The URL a request is sent to: the same path and query on the set server, or url itself. */
    public static HttpUrl apply(HttpUrl url) {
        HttpUrl server = server();
        if (server == null || url == null) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
