package transfer;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Uploads a file to the object storage the config names when it is neither Alibaba OSS nor Tencent
 * COS: the file is PUT as the object objectKey of the config's bucket at its endpoint, with the
 * config's session token. Progress, success (the local path and the object key, as the OSS uploader
 * reports them) and failure go to the listener under taskId, from the upload thread.
 */
public class FileUploader {

    public void upload(Context context, OSSConfigBean config, int taskId, String objectKey, String path, OnUploadListener listener) {
        if (config == null || TextUtils.isEmpty(config.getEndPoint())) {
            listener.onConfigFailure();
            return;
        }
        File file = new File(path);
        String endPoint = config.getEndPoint().replaceAll("/+$", "");
        String url = endPoint + "/" + config.getBucketName() + "/" + objectKey;
        Request.Builder builder = new Request.Builder().url(url).put(new ProgressBody(file, taskId, listener));
        if (!TextUtils.isEmpty(config.getSecurityToken())) {
            builder.header("x-security-token", config.getSecurityToken());
        }
        RetrofitManager.getInstance().okHttpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(taskId);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    listener.onSuccess(taskId, path, objectKey);
                } else {
                    listener.onFailure(taskId);
                }
            }
        });
    }

    /** The file's bytes, reporting how many are sent after each 8 KiB. */
    static class ProgressBody extends RequestBody {
        private final File file;
        private final int taskId;
        private final OnUploadListener listener;

        ProgressBody(File file, int taskId, OnUploadListener listener) {
            this.file = file;
            this.taskId = taskId;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    sent += n;
                    listener.onProgress(taskId, sent, total);
                }
            }
        }
    }
}
