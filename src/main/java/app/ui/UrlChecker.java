/*
 * Tests whether a URL answers with a non-error HTTP status by sending a HEAD request. The check
 * can block on the caller's thread, or run on the RxJava io scheduler with the result delivered on
 * the Android main thread. The async path wraps the blocking check, so both share the same
 * timeouts and status range.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
public class UrlChecker {
    public interface UrlCheckCallback {
        void onResult(boolean isAvailable);
    }

    // 同步检查URL是否可用
    public static Boolean checkUrlAvailable(String urlString) {
        try {
            // A malformed URL, a non-HTTP connection failing the cast, and any other exception all
            // end in false through the outer catch.
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            // Redirects are followed, so the status judged is the one from the final target.
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(2000);  // 连接超时设为2秒
            connection.setReadTimeout(2000);     // 读取超时设为2秒
            connection.setRequestMethod("HEAD"); // 只获取headers，不下载内容

            try {
                // A failed connect, including a 2-second timeout, returns false at once.
                connection.connect();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            // 只有100-399范围的响应码才认为是可用的
            int responseCode = connection.getResponseCode();
            // 200 or 301 gives true, while 404 or 500 gives false; getResponseCode returns -1 for
            // an invalid HTTP reply, which also gives false.
            return responseCode >= 100 && responseCode < 400;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 异步检查URL是否可用
    public static void checkUrlAsync(String urlString, UrlCheckCallback callback) {
        // A new chain is built and subscribed on each call, and the Disposable is not kept.
        Observable.just(urlString)
                .map(UrlChecker::checkUrlAvailable)
                .subscribeOn(Schedulers.io())  // 在IO线程执行网络请求
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程回调
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are turned into false, so the callback gets exactly one result
                        // for each call.
                        callback.onResult(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isAvailable) {
                        callback.onResult(isAvailable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
