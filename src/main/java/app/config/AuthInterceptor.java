/*
 * OkHttp interceptor that adds a bearer token header to each outgoing request while a user is
 * logged in, and passes every other request through unchanged.
 */
package app.config;

import android.text.TextUtils;

import java.io.IOException;

import app.session.UserManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        if (TextUtils.isEmpty(request.url().toString())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        // Both UserManager calls read the current session each time, so a logout takes effect on
        // the next request.
        if (UserManager.getInstance().isLoggedIn()) {
            // addHeader appends, so a request that already carries Authorization would send both
            // values.
            builder.addHeader("Authorization", "Bearer " + UserManager.getInstance().getUserInfo().getXcToken());
        }
        return chain.proceed(builder.build());
    }
}
