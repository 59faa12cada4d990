/*
 * Signs outgoing OkHttp requests by adding a signature computed from their parameter values.
 * intercept collects values from the query string for GET and DELETE, and from form fields or a
 * JSON object body for POST. It drops any apiSign parameter and adds a signature, except where a
 * form or JSON body already has one. computeSignature sorts the collected values, joins them and
 * passes the result to SignUtils.sign. Requests with a non-empty filterSignature header pass
 * through untouched.
 */
package net.dravator.miniprogram;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureInterceptor implements Interceptor {
    // 参数值排序后拼接，再计算签名
    public static String computeSignature(ArrayList vals) {
        // Values are sorted in natural String order and joined with no separator, and names are
        // not included: ["b", "a", "10"] becomes "10ab".
        if (!vals.isEmpty()) {
            Collections.sort(vals);
        }
        StringBuffer joined = new StringBuffer();
        for (Object s : vals) {
            joined.append((String) s);
        }
        return SignUtils.sign(joined.toString());
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(request.header("filterSignature"))) {
            return chain.proceed(request);
        }
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        String method = request.method();
        ArrayList vals = new ArrayList();
        // Other methods, such as PUT, are rebuilt unchanged and sent without a signature.
        if ("GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method)) {
            if (url.encodedQuery() != null) {
                // queryParameterNames is a set and queryParameter returns the first value, so a
                // repeated name adds only one value.
                for (String name : url.queryParameterNames()) {
                    vals.add(url.queryParameter(name));
                }
                // Values are collected before apiSign is removed, so its value still goes into the
                // signature.
                urlBuilder.removeAllQueryParameters("apiSign");
                urlBuilder.addEncodedQueryParameter("signature", computeSignature(vals));
                requestBuilder.url(urlBuilder.build());
            }
        } else if ("POST".equalsIgnoreCase(method)) {
            boolean hasSignature = false;
            if (request.body() instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                // Decoded values are signed, while the rebuilt body keeps each field's encoded
                // form; only apiSign is left out.
                for (int i = 0; i < formBody.size(); i++) {
                    vals.add(formBody.value(i));
                    if (!"apiSign".equalsIgnoreCase(formBody.encodedName(i))) {
                        builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    if (TextUtils.equals(formBody.name(i), "signature")) {
                        hasSignature = true;
                    }
                }
                // An existing signature field is kept and not recomputed.
                if (!hasSignature) {
                    builder.addEncoded("signature", computeSignature(vals));
                }
                requestBuilder.post(builder.build());
            } else {
                boolean jsonHasSignature = false;
                boolean isJson = false;
                RequestBody body = request.body();
                if (body != null) {
                    MediaType contentType = body.contentType();
                    // Any content type whose text contains json, such as application/json;
                    // charset=utf-8, takes the JSON path; other bodies are sent as they are.
                    if (contentType != null && contentType.toString().toLowerCase().contains("json")) {
                        isJson = true;
                    }
                }
                if (isJson) {
                    String bodyText;
                    body = request.body();
                    Objects.requireNonNull(body);
                    MediaType jsonType = body.contentType();
                    if (jsonType != null && (jsonType.toString().toLowerCase().contains("text") || jsonType.toString().toLowerCase().contains("json") || jsonType.toString().toLowerCase().contains("x-www-form-urlencoded") || jsonType.toString().toLowerCase().contains("html") || jsonType.toString().toLowerCase().contains("xml") || jsonType.toString().toLowerCase().contains("x-javascript"))) {
                        try {
                            Buffer buffer = new Buffer();
                            body.writeTo(buffer);
                            Charset charset = Charset.forName("UTF-8");
                            MediaType charsetType = body.contentType();
                            // The body is read with the charset from its content type, or UTF-8 if
                            // it names none.
                            bodyText = buffer.readString(charsetType != null ? charsetType.charset(charset) : charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The placeholder text is not valid JSON, so parsing below fails and
                            // the request goes out unchanged.
                            bodyText = "This params isn't parsed";
                        }
                    } else {
                        bodyText = "This params isn't parsed";
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(bodyText);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // optString turns each top-level value into a string, so nested
                            // objects and arrays are signed as their JSON text.
                            vals.add(jsonObject.optString(key));
                            if (TextUtils.equals(key, "signature")) {
                                jsonHasSignature = true;
                            }
                        }
                        jsonObject.remove("apiSign");
                        if (!jsonHasSignature) {
                            jsonObject.put("signature", computeSignature(vals));
                        }
                        String json = jsonObject.toString();
                        RequestBody body2 = request.body();
                        Objects.requireNonNull(body2);
                        // The rebuilt body keeps the original content type.
                        requestBuilder.post(RequestBody.create(json, body2.contentType()));
                    } catch (JSONException e) {
                        // On a parse failure the builder still holds the original body, so the
                        // request goes out unsigned.
                        e.printStackTrace();
                    }
                }
            }
        }
        return chain.proceed(requestBuilder.build());
    }
}
