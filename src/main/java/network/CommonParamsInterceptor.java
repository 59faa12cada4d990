package network;

import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.DeviceAppIdHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the parameters every API call carries (site, app id, platform, version, the same values
 * BaseParam sends in the body) on each request as headers, unless the request already has them.
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        addIfAbsent(request, builder, "siteId", AppThemeInstance.getInstance().getSiteId());
        addIfAbsent(request, builder, "appId", DeviceAppIdHelper.getAppId());
        addIfAbsent(request, builder, "platform", "android");
        addIfAbsent(request, builder, "versionName", DensityUtils.getVersionTag(AppUtils.getAppContext()));
        return chain.proceed(builder.build());
    }

    private static void addIfAbsent(Request request, Request.Builder builder, String name, String value) {
        if (request.header(name) == null && !TextUtils.isEmpty(value)) {
            builder.header(name, value);
        }
    }
}
