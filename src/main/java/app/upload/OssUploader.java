/*
 * Uploads files to Alibaba OSS with STS credentials held in an OSSConfigBean set through
 * setConfig. upload checks the config, then runs an RxJava chain on the IO scheduler that builds
 * an OSSClient and hands it to OssUploadStep, which starts the resumable upload. Upload results
 * arrive through the OSS callbacks wrapping the listener. The Rx subscriber only reports
 * exceptions thrown while building the client or starting the request.
 */
package app.upload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 阿里OSS上传工具类
 */
public class OssUploader {
    public static volatile OssUploader instance;
    public OSSConfigBean config;// 配置

    public static OssUploader getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock so that only one instance is created.
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    /**
     * 传递oss配置
     *
     * @param config 配置
     * @return OssUploader
     */
    public OssUploader setConfig(OSSConfigBean config) {
        // Callers chain getInstance().setConfig(config).upload(...). A later call replaces the
        // config for any upload whose chain has not yet read it.
        this.config = config;
        return this;
    }

    /**
     * 创建OSSClient实例
     *
     * @param context 上下文
     * @param config  配置
     */
    public final OSS newClient(Context context, OSSConfigBean config) {
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(
                        config.getAccessKeyId(),
                        config.getAccessKeySecret(),
                        config.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(5 * 1000); // 连接超时 5s
        conf.setSocketTimeout(5 * 1000); // Socket 超时 5s
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后自动重试次数
        // 返回 OSSClient 对象
        return new OSSClient(context.getApplicationContext(), config.getEndPoint(), credentialProvider, conf);
    }

    /**
     * 上传
     *
     * @param context   上下文
     * @param taskId    任务标识
     * @param objectKey 唯一标志
     * @param filePath  文件路径
     * @param callback  回调
     */
    public void upload(Context context, int taskId, String objectKey, String filePath, OnUploadListener callback) {
        // Without a config no client can be built, so the listener gets onConfigFailure and
        // nothing is started.
        if (config == null) {
            if (callback != null) {
                callback.onConfigFailure();
            }
            return;
        }

        // subscribeOn runs the whole chain on an IO thread, while observeOn moves both consumers
        // to the main thread.
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) {
                        // Reads the config field when this runs on the IO thread, not when upload
                        // was called.
                        return newClient(context, config);
                    }
                })
                .map(new OssUploadStep(this, objectKey, filePath, callback, taskId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // Nothing happens on success, since the emitted value is only the file path
                    // and the upload outcome comes through callbacks.
                    @Override
                    public void accept(Object o) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (callback != null) {
                            // Any exception from client creation or request setup is reported as a
                            // config failure.
                            callback.onConfigFailure();
                        }
                    }
                });

    }
}
