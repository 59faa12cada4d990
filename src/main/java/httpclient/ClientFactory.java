package httpclient;

import logging.Logger;
import network.HostSetting;
import okhttp3.Request;

/**
 * The hook of the app's API client: the request log writes through it, and every request is sent
 * to the server HostSetting names.
 */
public class ClientFactory extends Logger {

    public Request onRequest(Request request) {
        return request.newBuilder().url(HostSetting.apply(request.url())).build();
    }
}
