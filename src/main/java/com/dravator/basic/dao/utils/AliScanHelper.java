/*
 * Screens user text or an image URL through a remote content-moderation service and reports the
 * verdict through a KeyValueCallback. scanText and scanImage enter scanWithTokenFetch, which
 * reuses a cached temporary credential or first fetches one over Retrofit and saves it with
 * LocalDataManager. sendScanRequest then builds the JSON body, signs a fixed header set with
 * HMAC-SHA1 and posts it with OkHttp. A 200 response goes to the image or text parser. Errors are
 * reported with onKeyChanged, a clean result with onKeyRemoved, and flagged labels or words with
 * onKeyValue. The signing helpers must read exactly the header values that are sent.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.model.response.alireview.ALIWordScanResult;
import com.dravator.basic.dao.model.response.alireview.ALiScanResult;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.alireview.ImageScanTaskBean;
import com.dravator.basic.dao.manager.LocalDataManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.api.ApiService;


import dialog.LoadingDialogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 阿里云内容检测工具类,提供图片或文字的内容检测功能
 */
public class AliScanHelper {
    /**
     * 使用 HmacSHA1 算法计算签名值
     *
     * @param encryptText 签名串
     * @param encryptKey  AccessSecret
     * @return 返回的签名值；Base64 编码
     * @throws Exception
     */
    public static String hmacSha1Base64(String encryptText, String encryptKey)
            throws Exception {
        // Keys HMAC-SHA1 with the UTF-8 bytes of the secret and signs the UTF-8 bytes of the
        // string to sign. Base64.DEFAULT ends its output with a newline, so buildAuthorization
        // trims the result before it goes into the header.
        String encryptAlgorithm = "HmacSHA1";
        byte[] data = encryptKey.getBytes("UTF-8");
        SecretKeySpec secretKey = new SecretKeySpec(data, encryptAlgorithm);
        Mac mac = Mac.getInstance(encryptAlgorithm);
        mac.init(secretKey);
        byte[] text = encryptText.getBytes("UTF-8");
        return Base64.encodeToString(mac.doFinal(text), Base64.DEFAULT);
    }

    /**
     * Produces the Content-MD5 value: the MD5 digest of the UTF-8 body, Base64 encoded. Flag 0 is
     * Base64.DEFAULT, which appends a line break, hence the trim in sendScanRequest. If MD5 is
     * unavailable the empty string is returned.
     */
    public static String md5Base64(String str) {
        String baseStr = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] encodeString = md5.digest(str.getBytes(Charset.forName("UTF-8")));
            byte[] edata;
            edata = Base64.encode(encodeString, 0);
            baseStr = edata != null ? new String(edata) : "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return baseStr;
    }

    /**
     * 检测文本内容
     *
     * @param t        token
     * @param text     待检测文本
     * @param callback 回调
     */
    public static void scanText(AliTokenResponse t, final String text, final KeyValueCallback callback) {
        scanWithTokenFetch(t, text, callback, false);
    }

    /**
     * 检测图片内容
     *
     * @param t        token
     * @param text     待检测路径
     * @param callback 回调
     */
    public static void scanImage(AliTokenResponse t, String text, KeyValueCallback callback) {
        scanWithTokenFetch(t, text, callback, true);
    }

    /**
     * 没有Token的情况下获取一次
     *
     * @param cachedToken    token
     * @param text           文本内容或者图片路径
     * @param callback       回调
     * @param isImageScanObj 是否是图片检测
     */
    public static void scanWithTokenFetch(AliTokenResponse cachedToken, final String text, final KeyValueCallback callback, boolean isImageScanObj) {
        // With no callback nobody can receive the outcome, so nothing is requested at all.
        if (null == callback) return;

        // Empty or null input is reported through onKeyChanged with a fixed message instead of
        // being sent for scanning.
        if (TextUtils.isEmpty(text)) {
            callback.onKeyChanged("检测词为空", text);
            return;
        }

        // A cached token is reused only when it carries credentials; otherwise a fresh one is
        // fetched first.
        if (cachedToken != null && cachedToken.getCredentials() != null) {
            sendScanRequest(cachedToken, text, callback, isImageScanObj);
            return;
        }

        // The token request is asynchronous, so this method returns before any scan happens; every
        // outcome arrives later through the callback.
        RetrofitManager.getInstance().create(ApiService.class)
                .getAliToken(new CommentParams().getMapNotNull())
                .enqueue(new retrofit2.Callback<AliTokenResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<AliTokenResponse> apiCall, retrofit2.Response<AliTokenResponse> aliTokenResponseApiResponse) {
                        // Only an HTTP 200 with a non-null body whose isSuccess() is true leads to
                        // a scan. A non-200 status or an empty body reports the status code as
                        // text, e.g. "500", and an unsuccessful body reports its msg.
                        if (aliTokenResponseApiResponse.code() == 200) {
                            AliTokenResponse body = aliTokenResponseApiResponse.body();
                            if (body != null) {
                                if (body.isSuccess()) {
                                    LocalDataManager localDataManager = new LocalDataManager(AppUtils.getAppContext());
                                    // The new token is saved before scanning so later calls can
                                    // pass it back as the cached token.
                                    localDataManager.saveAliToken(body);
                                    scanWithCredentials(body, text, callback, isImageScanObj);
                                } else {
                                    callback.onKeyChanged(body.msg, text);
                                }
                            } else {
                                callback.onKeyChanged(String.valueOf(aliTokenResponseApiResponse.code()), text);
                            }
                        } else {
                            callback.onKeyChanged(String.valueOf(aliTokenResponseApiResponse.code()), text);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<AliTokenResponse> apiCall, Throwable throwable) {
                        // Network or conversion failures report the string form of the throwable's
                        // cause.
                        callback.onKeyChanged(String.valueOf(throwable.getCause()), text);
                    }
                });
    }

    /**
     * 使用获取参数去检测
     *
     * @param aliTokenResponse token
     * @param text             文本内容或者图片路径
     * @param callback         回调
     * @param isImageScanObj   是否是图片检测
     */
    public static void scanWithCredentials(AliTokenResponse aliTokenResponse, final String text, final KeyValueCallback callback, boolean isImageScanObj) {
        sendScanRequest(aliTokenResponse, text, callback, isImageScanObj);
    }

    /**
     * 发送检测请求
     *
     * @param aliTokenResponse token
     * @param text             文本内容或者图片路径
     * @param callback         回调
     * @param isImageScanObj   是否是图片检测
     */
    public static void sendScanRequest(AliTokenResponse aliTokenResponse, final String text, final KeyValueCallback callback, boolean isImageScanObj) {
        // The body string is built once and used both for the MD5 header and for the request, so
        // the hash matches the bytes actually posted.
        String textContent = buildScanRequestBody(text, isImageScanObj);

        // A new client is built per request; its BASIC-level logging interceptor forwards each log
        // line to logHttpEvent.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor(AliScanHelper::logHttpEvent)
                        .setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), textContent);
        String acceptEncoding = "application/json";
        String contentType = "application/json;; charset=utf-8";
        String contentMD5 = md5Base64(textContent).trim();
        String acsSignatureNonce = UUID.randomUUID().toString();
        String date = getGmtDate();
        // Requires credentials on the token; a null getCredentials() throws here before any
        // request is made.
        String acsSecurityToken = aliTokenResponse.getCredentials().getSecurityToken();

        // Every value that buildStringToSign reads comes from this Headers object, so a header
        // changed after signing would no longer match the Authorization value.
        Headers headers = new Headers.Builder()
                .add("Accept", acceptEncoding)
                .add("Content-Type", contentType)
                .add("Content-MD5", contentMD5)
                .add("x-acs-security-token", acsSecurityToken)
                .add("Date", date)
                .add("x-acs-signature-method", "HMAC-SHA1")
                .add("x-acs-signature-nonce", acsSignatureNonce)
                .add("x-acs-signature-version", "1.0")
                .add("x-acs-version", "2018-05-09").build();

        // Signs with the credential's secret and sends its key id, giving a header of the form
        // "acs <keyId>:<signature>".
        String auth = buildAuthorization(headers, aliTokenResponse.getCredentials().getAccessKeySecret(), aliTokenResponse.getCredentials().getAccessKeyId(), isImageScanObj);
        //创建请求对象
        Request request = new Request.Builder()
                .url("https://green.cn-shanghai.aliyuncs.com" + (isImageScanObj ? "/green/image/scan" : "/green/text/scan"))
                .post(body)
                .headers(headers)
                .addHeader("Authorization", auth)
                .build();

        // 发送请求
        client.newCall(request).enqueue(new Callback() {
            // OkHttp runs these callbacks on a background thread, so the KeyValueCallback methods
            // are not called on the main thread.
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onKeyChanged("请求失败", text);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    if (isImageScanObj) {
                        handleImageScanResponse(response, callback, text);
                    } else {
                        handleTextScanResponse(response, callback, text);
                    }
                } else {
                    // On a non-200 status the body is never read, so it is closed here. On 200 the
                    // parsers read it with string(), which also closes it.
                    callback.onKeyChanged(String.valueOf(response.code()), text);
                    response.close();
                }
            }
        });
    }

    /**
     * 获取gmt时间
     *
     * @return gmt时间
     */
    public static String getGmtDate() {
        // Formats the current time in UTC as weekday, day, month, year and time, followed by "
        // GMT". Locale.US keeps day and month names in English whatever the device language.
        final String GMT = "GMT";
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(new SimpleTimeZone(0, GMT));
        return dateFormat.format(new Date()) + " " + GMT;
    }

    /**
     * @param headers        header
     * @param AccessSecret   access密钥
     * @param AccessKeyId    access名
     * @param isImageScanObj 是否是图片检测
     * @return 获取Auth
     */
    public static String buildAuthorization(Headers headers, String AccessSecret, String AccessKeyId, boolean isImageScanObj) {
        String signature = null;
        try {
            signature = hmacSha1Base64(buildStringToSign(headers, isImageScanObj), AccessSecret).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.format("acs %s:%s", AccessKeyId, signature);
    }

    /**
     * @param headers        header
     * @param isImageScanObj 是否是图片检测
     * @return 获取上传的参数
     */
    public static String buildStringToSign(Headers headers, boolean isImageScanObj) {
        // Joins the method, Accept, Content-MD5, Content-Type and Date, each followed by a newline
        // and left empty when the header is absent. Then come the canonical x-acs- lines and
        // finally the request path, with no trailing newline.
        StringBuilder sb = new StringBuilder();
        sb.append("POST");
        sb.append("\n");
        if (headers.get("Accept") != null) {
            sb.append(headers.get("Accept"));
        }
        sb.append("\n");

        if (headers.get("Content-MD5") != null) {
            sb.append(headers.get("Content-MD5"));
        }
        sb.append("\n");
        if (headers.get("Content-Type") != null) {
            sb.append(headers.get("Content-Type"));
        }
        sb.append("\n");
        if (headers.get("Date") != null) {
            sb.append(headers.get("Date"));
        }
        sb.append("\n");
        // Each canonical line already ends in a newline, so the path follows the last x-acs-
        // header directly.
        sb.append(canonicalAcsHeaders(headers, "x-acs-"));
        sb.append(isImageScanObj ? "/green/image/scan" : "/green/text/scan");
        return sb.toString();
    }

    /**
     * @param headers   header
     * @param separator 前面符合这个的
     * @return 按名称排序的“name:value”行
     */
    public static String canonicalAcsHeaders(Headers headers, String separator) {
        // Headers whose lowercased names start with the prefix are collected into a TreeMap, which
        // sorts them by name; a repeated name keeps only its last value.
        TreeMap<String, String> map = new TreeMap<>();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i).toLowerCase();
            String value = headers.value(i);
            if (name.startsWith(separator)) {
                map.put(name, value);
            }
        }

        // With the headers from sendScanRequest this yields five lines in the order
        // x-acs-security-token, x-acs-signature-method, x-acs-signature-nonce,
        // x-acs-signature-version, x-acs-version, each written as "name:value" plus a newline.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append(':');
            sb.append(entry.getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * @param text           文本内容或者图片路径
     * @param isImageScanObj 是否是图片检测
     * @return 检测请求体
     */
    public static String buildScanRequestBody(String text, boolean isImageScanObj) {
        // Builds a single-task request. An image task carries the string as its url and a text
        // task as its content. The scenes list chooses what is checked: porn and terrorism for
        // images, antispam for text.
        ImageScanTaskBean beanTaskBean = new ImageScanTaskBean();

        ImageScanTaskBean.TasksBean taskBean = new ImageScanTaskBean.TasksBean();
        //设置待检测的图片或文本
        if (isImageScanObj) {
            taskBean.setUrl(text);
        } else {
            taskBean.setContent(text);
        }

        List<ImageScanTaskBean.TasksBean> tasks = new ArrayList<>();
        tasks.add(taskBean);
        beanTaskBean.setTasks(tasks);
        List<String> scenes = new ArrayList<>();
        if (isImageScanObj) {
            scenes.add("porn");
            scenes.add("terrorism");
        } else {
            scenes.add("antispam");
        }
        beanTaskBean.setScenes(scenes);
        // Gson serializes the bean into the JSON string that is both hashed and posted.
        Gson gson = new Gson();
        return gson.toJson(beanTaskBean);
    }

    /**
     * Receives each line produced by the HTTP logging interceptor in sendScanRequest.
     */
    public static void logHttpEvent(Object o) {
        LogUtils.logInfo(o);
    }

    /**
     * 处理结果
     *
     * @param response 检测请求结果
     * @param callback 回调
     * @param text     文本内容或者图片路径
     */
    public static void handleImageScanResponse(Response response, KeyValueCallback callback, String text) {
        parseImageScanResult(response, callback, text);
    }

    /**
     * 处理结果
     *
     * @param response 检测请求结果
     * @param callback 回调
     * @param text     文本内容或者图片路径
     */
    public static void handleTextScanResponse(Response response, KeyValueCallback callback, String text) {
        parseTextScanResult(response, callback, text);
    }

    /**
     * 解析结果
     *
     * @param response 检测请求结果
     * @param callback 回调
     * @param text     文本内容或者图片路径
     */
    public static void parseImageScanResult(Response response, KeyValueCallback callback, String text) {
        try {
            // string() reads the whole body and closes it, so the body can be read only once.
            String rsp = response.body().string();
            Log.e("scanLog", rsp);
            // Collects the label of every result in every data entry whose suggestion is anything
            // but "pass"; null data entries and empty results lists are skipped.
            List<Object> scene = new ArrayList<>();
            ALiScanResult aLiScanResult = new Gson().fromJson(rsp, ALiScanResult.class);
            if (aLiScanResult != null) {
                if (aLiScanResult.getData() != null) {
                    ArrayList<ALiScanResult.DataBean> data = aLiScanResult.getData();
                    for (ALiScanResult.DataBean dataBean : data) {
                        if (dataBean != null) {
                            if (dataBean.getResults() != null && !dataBean.getResults().isEmpty()) {
                                ArrayList<ALiScanResult.DataBean.ResultsBean> results = dataBean.getResults();
                                for (ALiScanResult.DataBean.ResultsBean result : results) {
                                    if (!TextUtils.equals(result.getSuggestion(), "pass")) {
                                        scene.add(result.getLabel());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No flagged label means the image passed and onKeyRemoved is called. Otherwise the
            // labels are joined with commas in arrival order, duplicates kept; e.g. results
            // labelled porn with a block suggestion and terrorism with pass give "porn".
            if (scene.isEmpty()) {
                callback.onKeyRemoved(text);
            } else {
                StringBuilder sceneString = new StringBuilder();
                for (int j = 0; j < scene.size(); j++) {
                    sceneString.append((String) scene.get(j));
                    if (j != scene.size() - 1) {
                        sceneString.append(",");
                    }
                }
                callback.onKeyValue(sceneString.toString(), text);
            }
        } catch (IOException | JsonSyntaxException e) {
            // An unreadable body or malformed JSON is reported as a parse error; in both cases
            // LoadingDialogUtils.dismiss() runs afterwards.
            callback.onKeyChanged("解析错误", text);
        }
        LoadingDialogUtils.dismiss();
    }

    /**
     * 解析结果
     *
     * @param response 检测请求结果
     * @param callback 回调
     * @param text     文本内容或者图片路径
     */
    public static void parseTextScanResult(Response response, KeyValueCallback callback, String text) {
        try {
            String rsp = response.body().string();
            Log.e("scanLog", "text:" + rsp);
            List<Object> scene = new ArrayList<>();
            ALIWordScanResult aLiScanResult = new Gson().fromJson(rsp, ALIWordScanResult.class);
            // Unlike the image parser, no null checks are made here; a null result or null lists
            // throw NullPointerException, which the catch below reports as a parse error.
            ArrayList<ALIWordScanResult.DataBean> data = aLiScanResult.getData();
            // correct stays true only when every result's suggestion is "pass". One non-pass
            // result clears it, even if no word can be extracted from it.
            boolean correct = true;
            for (ALIWordScanResult.DataBean dataBean : data) {
                ArrayList<ALIWordScanResult.DataBean.ResultsBean> results = dataBean.getResults();
                for (ALIWordScanResult.DataBean.ResultsBean result : results) {
                    if (!TextUtils.equals(result.getSuggestion(), "pass")) {
                        List<ALIWordScanResult.DataBean.ResultsBean.DetailsBean> details = result.getDetails();
                        for (ALIWordScanResult.DataBean.ResultsBean.DetailsBean datum : details) {
                            List<ALIWordScanResult.DataBean.ResultsBean.DetailsBean.ContextsBean> contextsBeans = datum.getContexts();
                            if (contextsBeans == null) {
                                // A detail without contexts ends the loop over the remaining
                                // details of this result.
                                break;
                            }
                            for (ALIWordScanResult.DataBean.ResultsBean.DetailsBean.ContextsBean contextsBean : contextsBeans) {
                                if (contextsBean != null) {
                                    if (contextsBean.getPositions() != null && !contextsBean.getPositions().isEmpty()) {
                                        List<ALIWordScanResult.DataBean.ResultsBean.DetailsBean.ContextsBean.PositionsBean> positionsBeans = contextsBean.getPositions();
                                        for (ALIWordScanResult.DataBean.ResultsBean.DetailsBean.ContextsBean.PositionsBean positionsBean : positionsBeans) {
                                            // Each position gives a start index (inclusive) and an
                                            // end index (exclusive) into the scanned content; e.g.
                                            // content "abcdef" with start 2 and end 4 yields "cd".
                                            Log.e("scanLog", "word" + dataBean.getContent().substring(positionsBean.getStartPos(), positionsBean.getEndPos()));
                                            scene.add(dataBean.getContent().substring(positionsBean.getStartPos(), positionsBean.getEndPos()));
                                        }
                                        continue;
                                    }
                                }
                                // 遇到空的上下文或没有位置信息时停止处理当前详情
                                break;
                            }
                        }
                        correct = false;
                    }
                }
            }
            //解析数据
            if (correct) {
                LoadingDialogUtils.dismiss();
                callback.onKeyRemoved(text);
            } else {
                if (scene.size() > 0) {
                    // Removes duplicate words while keeping first-occurrence order, using a linear
                    // scan of the words kept so far; e.g. ["cd", "x", "cd"] becomes "cd,x".
                    ArrayList<Object> sceneTemp = new ArrayList<>();
                    for (Object scenes : scene) {
                        boolean correctTemp = true;
                        for (Object o : sceneTemp) {
                            Log.e("scanLog", "scene" + scenes + "---word" + o);
                            if (TextUtils.equals((String) scenes, (String) o)) {
                                correctTemp = false;
                                break;
                            }
                        }
                        if (correctTemp) {
                            sceneTemp.add(scenes);
                        }
                    }

                    StringBuilder sceneString = new StringBuilder();
                    for (int j = 0; j < sceneTemp.size(); j++) {
                        sceneString.append((String) sceneTemp.get(j));
                        if (j != sceneTemp.size() - 1) {
                            sceneString.append(",");
                        }
                    }

                    callback.onKeyValue(sceneString.toString(), text);
                } else {
                    // A non-pass verdict with no extractable words is still reported through
                    // onKeyValue, with an empty string.
                    callback.onKeyValue("", text);
                }
            }
        } catch (IOException | JsonSyntaxException | NullPointerException e) {
            callback.onKeyChanged("解析错误", text);
        }
        // Runs after both success and caught errors, so every parsed text response ends with a
        // dismiss call.
        LoadingDialogUtils.dismiss();
    }
}
