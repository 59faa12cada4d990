/*
 * Builds OkHttp multipart form bodies for uploads and adds a signature computed from the text
 * values. buildMultipartBody does the work. Text parameters become plain form parts and feed
 * signParams. File-like values (paths, File objects, JsMediaFile items, lists of these, or raw
 * bytes) become file parts, with the content type from guessMimeType. buildFormBody and
 * buildUploadBody wrap it; buildUploadBody also adds progress reporting. encodeFileName
 * percent-encodes list item names that contain control or non-ASCII characters.
 */
package com.dravator.basic.common.http;

import com.dravator.basic.common.http.bean.JsMediaFile;
import com.dravator.basic.common.utils.Md5Utils2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.progress.ProgressRequestBody;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodies {

    /**
     * Sends text parameters only, but they still go through the signing path, so the body carries
     * a generated "signature" part unless the map already has that key.
     */
    public static RequestBody buildFormBody(HashMap<String, String> params) {
        return buildMultipartBody(params, null);
    }

    /**
     * Parts follow HashMap iteration order, not insertion order. A null or empty text map produces
     * no signature part at all.
     */
    public static RequestBody buildMultipartBody(HashMap<String, String> textTypeParams, HashMap<String, Object> fileTypeParams) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (textTypeParams != null && !textTypeParams.isEmpty()) {
            boolean hasSignature = false;
            // Holds every non-null value, including the "apiSign" and "signature" values, so all
            // of them feed the hash even though an apiSign entry is never sent as its own part.
            List<String> signParams = new ArrayList<>();
            for (Map.Entry<String, String> entry : textTypeParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null) {
                    signParams.add(value);
                    if (!"apiSign".equalsIgnoreCase(key)) {
                        builder.addFormDataPart(key, value);
                    }
                    // Only an exact, case-sensitive "signature" key suppresses the generated part,
                    // whereas the apiSign check above ignores case.
                    if ("signature".equals(key)) {
                        hasSignature = true;
                    }
                }
            }
            if (!hasSignature) {
                // Example: values {"b"->"2", "a"->"1"} sort to "1", "2", and the part is md5Hex of
                // "12". Keys play no part in the signature.
                builder.addFormDataPart("signature", signParams(signParams));
            }

        }
        if (fileTypeParams != null && !fileTypeParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : fileTypeParams.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    if (value instanceof String) {
                        File file = new File((String) value);
                        String fileName = file.getName();
                        RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                        builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                    } else if (value instanceof File) {
                        File file = (File) value;
                        String fileName = file.getName();
                        RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                        builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                    } else if (value instanceof List) {
                        List valueList = (List) value;
                        if (!valueList.isEmpty()) {
                            // The first element decides the type of the whole list. An empty list,
                            // or one whose first element is neither String nor JsMediaFile, adds
                            // no parts. Every item is added under the same form key.
                            if (valueList.get(0) instanceof String) {
                                List<String> stringList = (List<String>) valueList;
                                for (String stringValue : stringList) {
                                    File file = new File(stringValue);
                                    // Unlike the single-path and single-File branches, list items
                                    // have their names passed through encodeFileName.
                                    String fileName = encodeFileName(file.getName());
                                    RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                                    builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                                }
                            } else if (valueList.get(0) instanceof JsMediaFile) {
                                List<JsMediaFile> mediaFileList = (List<JsMediaFile>) valueList;
                                for (JsMediaFile mediaFile : mediaFileList) {
                                    File file = new File(mediaFile.getPath());
                                    String fileName = encodeFileName(mediaFile.getName());
                                    RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                                    builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                                }
                            }
                        }
                    } else if (value instanceof JsMediaFile) {
                        JsMediaFile mediaFile = (JsMediaFile) value;
                        File file = new File(mediaFile.getPath());
                        String fileName = mediaFile.getName();
                        RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                        builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                    } else if (value instanceof byte[]) {
                        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), (byte[]) value);
                        // The byte part's file name comes from the text parameters' "name" entry.
                        // It is null when there are no text parameters or no such entry.
                        String fileName = textTypeParams == null ? null : textTypeParams.get("name");
                        builder.addFormDataPart(entry.getKey(), fileName, body);
                    }
                } else {
                    // A null value adds no part under its own key. It adds a part with an empty
                    // name and an empty value instead.
                    builder.addFormDataPart("", "");
                }
            }
        }
        return builder.build();
    }

    public static ProgressRequestBody buildUploadBody(HashMap<String, String> textTypeParams, HashMap<String, Object> fileTypeParams, RetrofitManager.UploadCallback uploadCallback) {
        RequestBody multipartBody = buildMultipartBody(textTypeParams, fileTypeParams);
        return new ProgressRequestBody(multipartBody, uploadCallback);
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered. It then joins the values
     * with no separator and hashes the result with Md5Utils2.md5Hex.
     */
    public static String signParams(List<String> params) {
        if (!params.isEmpty()) {
            Collections.sort(params);
        }
        StringBuffer sb = new StringBuffer();
        for (String value : params) {
            sb.append(value);
        }
        return Md5Utils2.md5Hex(sb.toString());
    }

    /**
     * Returns "file" for null and strips newline characters first. If any remaining character is
     * U+001F or below, or U+007F or above, the whole name is URL-encoded as UTF-8. For example,
     * "résumé.pdf" becomes "r%C3%A9sum%C3%A9.pdf", and any space in such a name becomes "+". Plain
     * printable ASCII names come back unchanged.
     */
    public static String encodeFileName(String fileName) {
        if (fileName == null) {
            return "file";
        }
        fileName = fileName.replace("\n", "");
        int length = fileName.length();
        for (int i = 0; i < length; i++) {
            char charAt = fileName.charAt(i);
            if (charAt <= '\u001F' || charAt >= '\u007F') {
                try {
                    return URLEncoder.encode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
                    localUnsupportedEncodingException.printStackTrace();
                }
            }
        }
        return fileName;
    }

    /**
     * Looks up the content type by the name's extension in the platform FileNameMap. Names with an
     * unknown or missing extension fall back to "application/octet-stream".
     */
    public static String guessMimeType(String filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(filePath);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }
}
