package network;

import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Retrofit's call factory for clients whose requests may go to another host than the Retrofit
 * base URL: a request carrying a "BaseUrlName" header names the URL it is meant for; the header is
 * taken off, the subclass maps the request URL through resolveUrl, and the client runs it. Without
 * the header the base URL is the one of the site configuration (AppTheme.baseUrl), or "" while
 * that is not loaded. HostSetting can then send the request to another server.
 */
public abstract class DynamicUrlResolver implements Call.Factory {

    public static final String HEADER_BASE_URL_NAME = "BaseUrlName";

    private final OkHttpClient client;

    public DynamicUrlResolver(OkHttpClient client) {
        this.client = client;
    }

    /**
     * The URL the request is sent to, given the base URL it names ("" when none).
     */
    public abstract HttpUrl resolveUrl(String baseUrl, Request request);

    @Override
    public Call newCall(Request request) {
        // the header names the full URL or base URL the request is for
        String baseUrl = request.header(HEADER_BASE_URL_NAME);
        if (TextUtils.isEmpty(baseUrl) || HttpUrl.parse(baseUrl) == null) {
            AppTheme appTheme = AppThemeInstance.getInstance().getAppTheme();
            baseUrl = appTheme == null ? null : appTheme.getBaseUrl();
            if (TextUtils.isEmpty(baseUrl) || HttpUrl.parse(baseUrl) == null) {
                baseUrl = "";
            } else if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER_BASE_URL_NAME);
        HttpUrl url = resolveUrl(baseUrl, request);
        // the host setting (HostSetting) may send every request to a server on this machine
        builder.url(HostSetting.apply(url != null ? url : request.url()));
        return client.newCall(builder.build());
    }
}
