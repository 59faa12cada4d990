/*
 * Runs Retrofit calls synchronously on the calling thread and turns every outcome into a
 * ServerResponse subtype. Callers read a code and message instead of catching exceptions.
 * executeQuietly only fires a call and drops its result.
 */
package app.api;

import com.dravator.basic.common.utils.Logger2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.dialog.ServerResponse;
import retrofit2.Call;
import retrofit2.Response;

public class CallExecutor {

    public static <T extends ServerResponse> T executeRequest(Class<T> tClass, Call apiCall) {
        ServerResponse serverResponse = null;
        try {
            // The instance is built reflectively first, so T needs an accessible no-arg
            // constructor. This blank instance carries the error fields when no usable body
            // arrives, and null is returned if construction fails.
            serverResponse = tClass.newInstance();

            Response response = apiCall.execute();

            if (response.isSuccessful()) {
                // A null body, as on a 204, fails this check, so the blank instance is returned
                // unchanged.
                if(response.body() instanceof ServerResponse){
                    serverResponse = (ServerResponse)response.body();
                    serverResponse._responseCode = response.code();
                    serverResponse._success = true;
                }else{
                    Logger2.e2("返回值未继承自MResponse");
                }

            }else{
                Logger2.e2(response.errorBody().string());
                int statusCode = response.code();
                serverResponse._responseCode = statusCode;
                // For example, 404 gets the first message, while 503, like any code outside
                // 400–499, gets the second.
                if (statusCode >= 400 && statusCode < 500) {
                    serverResponse._response = "数据已下线或已删除";
                }else{
                    serverResponse._response = "数据加载异常";
                }
            }

        } catch (IOException | RuntimeException e1) {
            Logger2.e2(e1.getMessage());
            if (serverResponse != null) {
                serverResponse._responseCode = 500;
                if (e1 instanceof UnknownHostException) {
                    serverResponse._response = "网络异常";
                } else if (e1 instanceof ConnectException) {
                    serverResponse._response = "网络异常";
                } else if (e1 instanceof SocketException) {
                    serverResponse._response = "服务异常";
                } else if (e1 instanceof SocketTimeoutException) {
                    serverResponse._response = "网络超时";
                } else {
                    serverResponse._response = "数据加载异常";
                }
            }

        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }

        return (T) serverResponse;
    }


    /**
     * Only IOException is caught here; a RuntimeException from the call propagates to the caller.
     */
    public static void executeQuietly(Call apiCall) {
        try {
            apiCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
