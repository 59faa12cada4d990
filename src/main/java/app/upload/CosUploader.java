/*
 * Uploads a local file to Tencent COS using temporary credentials from an OSSConfigBean. Each
 * upload2 call builds its own service, credential provider and TransferManager, starts the task,
 * and releases the service in whichever result callback fires. Progress is only logged. Success
 * reports the access URL through OnUploadListener, and failure reports task id 0.
 */
package app.upload;

import android.content.Context;
import android.util.Log;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

/**
 * 腾讯cos上传工具类
 */
public class CosUploader {
    public static CosUploader instance;

    /**
     * Creates the shared instance on first call. The instance holds no other state, since upload2
     * builds everything it needs per call.
     */
    public static CosUploader getInstance() {
        if (instance == null) {
            synchronized (CosUploader.class) {
                instance = new CosUploader();
            }
        }
        return instance;
    }

    /**
     * 上传
     *
     * @param context   上下文
     * @param config    配置
     * @param objectKey 唯一标识
     * @param path      文件路径
     * @param callback  上传回调
     */
    public void upload2(Context context, OSSConfigBean config, final String objectKey, String path, OnUploadListener callback) {
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(config.getRegion())
                .isHttps(true)
                .setDebuggable(true)
                .builder();
        // Credentials come from the config fields rather than from a server call.
        CosCredentialProvider credentialProvider = new CosCredentialProvider(config);
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(context.getApplicationContext(), serviceConfig, credentialProvider);
        // Files below the 2 MB division go as one simple upload, and larger ones are split into 1
        // MB slices, so a 5 MB file becomes 5 parts. The copy settings affect only copy tasks.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setSliceSizeForCopy(5 * 1024 * 1024)      // 设置拷贝时源文件切片大小
                .setDivisionForUpload(2 * 1024 * 1024)     // 设置简单上传和分片上传的分界点
                .setDividsionForCopy(5 * 1024 * 1024)      // 设置简单拷贝和分片拷贝的分界点
                .setSliceSizeForUpload(1024 * 1024)        // 设置分片上传时每个切片的大小
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLTask cosxmlTask = transferManager.upload(config.getBucketName(), objectKey, path, null);
        //设置进度回调
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Logs an integer percentage: 512 of 2048 bytes logs 25%.
                Log.d("TEST", String.format("progress = %d%%", (int) (complete * 1.0F / target * 100.0F)));
            }
        });
        //设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast assumes the TransferManager upload result type, which carries
                // accessUrl.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult =
                        (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                Log.d("TEST", "Success: " + cOSXMLUploadTaskResult.printResult());
                if (callback != null) {
                    // The access URL is passed as both result arguments, with task id 0 since this
                    // path has no task id.
                    callback.onSuccess(0, cOSXMLUploadTaskResult.accessUrl, cOSXMLUploadTaskResult.accessUrl);
                }
                // Releasing here frees the per-call service once the task ends; the failure path
                // does the same.
                cosXmlService.release();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Logs whichever exception is present, preferring the client exception.
                Log.d("TEST", "Failed: " + (exception == null ? serviceException.getMessage() : exception.toString()));

                if (callback != null) {
                    callback.onFailure(0);
                }
                cosXmlService.release();

            }
        });
    }

    /**
     * 腾讯COS 密钥临时证书凭证接口
     */
    public class CosCredentialProvider extends BasicLifecycleCredentialProvider {
        public OSSConfigBean config;

        public CosCredentialProvider(OSSConfigBean config) {
            this.config = config;
        }

        @Override
        public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            String secretId = config.getAccessKeyId();
            String secretKey = config.getAccessKeySecret();
            String token = config.getSecurityToken();
            // expiredDuration holds an absolute expiry time, now plus 2 hours (7,200,000 ms), not
            // a span.
            long expiredDuration = System.currentTimeMillis() + 2 * 60 * 60 * 1000;
            long currentTime = System.currentTimeMillis();
            // Credentials are rebuilt from the config on each refresh, so the same keys and token
            // come back until the config object changes.
            return new SessionQCloudCredentials(secretId, secretKey, token, currentTime, expiredDuration);
        }
    }

}
