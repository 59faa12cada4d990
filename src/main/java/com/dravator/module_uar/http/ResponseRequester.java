/*
 * Performs HTTP requests through PriraLorSdkManager and reports outcomes, including no network and
 * empty responses, as a JSON-encoded UarBaseResponse string. A single shared instance holds the
 * current RequestParams in its public params field. get() reads that field, appends the parameters
 * as a query string and sends a GET, while request() takes its parameters and an optional JSON
 * body directly. RequestParams.setUrl and applyBaseUrl work with the global StatConfig.appKey as
 * the URL prefix, and the requester's own baseUrl field mirrors that value.
 */
package com.dravator.module_uar.http;

import android.net.Uri;
import android.text.TextUtils;

import app.stat.StatConfig;
import app.util2.DeviceUtils2;
import app.util2.Logger2;
import app.util2.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import com.dravator.module_uar.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 请求器 接口不要报异常 都在里面处理好 返回 json
 */
public class ResponseRequester  {

    private ResponseRequester() {
    }

    /**
     * Holder idiom: the JVM creates instance when SingletonHolder is first initialised, and class
     * initialisation is thread-safe, so every caller of getInstance gets the same object.
     */
    public static class SingletonHolder {
        public static final ResponseRequester instance = new ResponseRequester();

        public static ResponseRequester getInstance() {
            return instance;
        }
    }

    public static ResponseRequester getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 请求参数容器
     */

    public RequestParams params;
    /***
     * baseUrl
     */
    public String baseUrl = "";

    /***
     * 同步当前的baseUrl
     */
    private void refreshBaseUrl() {
        // 不同时才刷新

        if (!StringUtils.equalsChars(StatConfig.appKey, baseUrl)) {// 不同

            // Copies the global appKey into baseUrl. applyBaseUrl calls this after it may have
            // changed StatConfig.appKey.
            baseUrl = StatConfig.appKey;
        }
    }

    /***
     * 构建Get请求，拼接参数，返回响应报文
     * @return
     */
    public String get() {

        RequestParams params = this.params;

        // Without parameters, the original RequestParams is sent unchanged. With parameters, each
        // key and value is percent-encoded and joined as key=value pairs separated by &; for
        // example, q mapped to "a b" gives q=a%20b. HashMap iteration decides the order of the
        // pairs.
        if (!RequestParams.getParams(params).isEmpty()) {

            String query = "";

            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) RequestParams.getParams(params).entrySet()) {
                String key = Uri.encode(entry.getKey());
                String val = Uri.encode(entry.getValue());
                // The & separator is added only once query is non-empty, so the first pair has no
                // leading &.
                query = StringUtils.concat(query, StringUtils.concat(query.equals("") ? "" : "&", key, "=", val));
            }
            // The query goes into a separate RequestParams, so the caller's params keep their
            // original URL and calling get() again builds the same query.
            RequestParams withQuery = new RequestParams();
            // Only the URL is carried into the new object; its baseUrl and method keep their
            // defaults.
            withQuery.url = StringUtils.concat(RequestParams.getUrl(params), "?", query);
            params = withQuery;
        }

        // An empty body makes doRequest send a GET.
        return doRequest("", params);
    }

    /***
     * 提交请求，json为空时为Get请求，否则为Post请求，返回响应报文
     * @return
     */
    public String request(String json, RequestParams params) {

        // Unlike get(), nothing is appended to the URL here; the parameter map in params is not
        // read.
        return doRequest(json, params);
    }

    /***
     * 执行请求
     * @return
     */
    private String doRequest(String json, RequestParams params) {
        String result;
        UarBaseResponse rsp = new UarBaseResponse();
        try {


            // 无网络不给力
            if (!NetworkUtil.isConnected(DeviceUtils2.getAppContext())) {

                // Without a connection no request is attempted; the result reports failure with
                // code -1 and a message, and result stays null.
                rsp._success = false;
                rsp._response = "网络不给力";
                rsp._responseCode = -1;
                return new Gson().toJson(rsp);
            }

                String response;
                // TextUtils.isEmpty treats both null and "" as empty, so either selects GET; any
                // other body is sent as a POST with that body.
                if (TextUtils.isEmpty(json)){
                    response = PriraLorSdkManager.getInstance().get(RequestParams.getUrl(params));

                }else {
                    response = PriraLorSdkManager.getInstance().post(RequestParams.getUrl(params),json);
                }


                Logger2.logStatistic("request: response:" + response + ", url:" + RequestParams.getUrl(params));

                // A non-empty body counts as success and is stored unparsed in result. An empty or
                // null body is reported as failure, with _responseCode left at 0.
                if (!TextUtils.isEmpty(response)) {
                    rsp.setResult(response);
                    rsp._success = true;
                } else {

                    rsp._response = "数据解析失败";
                    rsp._success = false;
                }

        } catch (JsonSyntaxException ex) {

            // Only JsonSyntaxException is caught here; it becomes a failure message, and the code
            // falls through to the common serialization below.
            Logger2.logStatistic("request: ex:" + ex.getMessage() + ", url:" + RequestParams.getUrl(params));

            rsp._response = "数据解析错误";
            rsp._success = false;

        }
        // With Gson's default settings, null strings such as an unset msg, result or _response are
        // left out of the JSON, while numbers and the flag are always written.
        result = new Gson().toJson(rsp);
        return result;
    }

    /***
     * 请求参数实体类
     */
    public static final class RequestParams {

        /**
         * Value that applyBaseUrl copies into StatConfig.appKey; an empty value keeps the current
         * appKey.
         */
        public String baseUrl = "";
        private String url;
        private Map<String, String> params = new HashMap<String, String>();

        public int method = 1;
        public RequestParams() {
        }

        /**
         * Static accessors used by ResponseRequester. They return the instance's own map and URL,
         * so changes made through the returned map reach the request.
         */
        public static Map getParams(RequestParams params) {
            return params.params;
        }

        public static String getUrl(RequestParams params) {
            return params.url;
        }

        /***
         * 更新BaseUrl
         */
        public RequestParams applyBaseUrl() {

            // An empty baseUrl leaves the global appKey as it is, so calling applyBaseUrl on fresh
            // params only resyncs the requester.
            if (!TextUtils.isEmpty(baseUrl)) {
                StatConfig.appKey = baseUrl;
            }

            ResponseRequester.getInstance().refreshBaseUrl();

            return this;
        }

        /***
         * 如果传入的是合法url, 会作为url
         * 如果传入的是请求路径, 会拼接上方BaseUrl
         */
        public RequestParams setUrl(String url) {
            // The check looks for the letters http at the start, so https URLs are also kept as
            // given. Anything else gets the appKey current at this moment prefixed; for example,
            // news/list becomes appKey + "news/list", and a null url appends the text null.
            // applyBaseUrl must therefore run before setUrl for a new base to take effect.
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) { // 合法url， 作为url直接使用
                this.url = url;
            } else { // 不合法， 拼接上预设的baseUrl
                this.url = StatConfig.appKey + url;
            }

            return this;
        }

    }
}
