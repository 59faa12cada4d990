/*
 * Base for request handlers that ALogicService builds by reflection from a Bundle. A subclass
 * implements invokeLogic, queuing work on the serial EventDispatcher or the concurrent task queue.
 * It reports back through replyRequest, which sends a msgWhat code and a bundle to the one
 * registered listener whose tag matches the bundle's "presenter" value. Results, errors and
 * progress are all written into the request bundle itself, so each reply also carries the original
 * request fields.
 */
package com.dravator.basic.common.http.logic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger2;

import app.event.EventDispatcher;

import callback.ResultListener;

import concurrent.ConcurrentTask;
import concurrent.ConcurrentTaskQueue;

public abstract class LogicTask {


    /**
     * The request bundle. Replies reuse it and add to it, so keys written for one reply remain in
     * later ones.
     */
    protected Bundle param;

    protected Messenger replyTo;

    protected EventDispatcher mOrderQueue; // 串行任务队列

    protected ConcurrentTaskQueue mConcurrenceQueue;// 并发任务队列

    protected Context context;

    protected ResultCallback defaultCallBack;

    /**
     * Set only by the first constructor. Without it, replyRequest logs and returns without sending
     * anything.
     */
    protected RemoteCallbackList remoteCallbackList;

    public LogicTask(Context context, RemoteCallbackList remoteCallbackList,
                     Bundle param) {
        mOrderQueue = new EventDispatcher();
        mConcurrenceQueue = new ConcurrentTaskQueue();

        this.context = context;
        this.param = param;
        this.remoteCallbackList = remoteCallbackList;
        this.defaultCallBack = new ResultCallback();

    }

    /**
     * Leaves remoteCallbackList null, so replyRequest sends nothing. The given callback becomes
     * defaultCallBack.
     */
    public LogicTask(Context context, ResultCallback call, Bundle param) {
        mOrderQueue = new EventDispatcher();
        mConcurrenceQueue = new ConcurrentTaskQueue();

        this.context = context;
        this.param = param;
        this.defaultCallBack = call;

    }

    /**
     * replyTo is stored but replyRequest does not use it, and remoteCallbackList stays null.
     */
    public LogicTask(Context context, Messenger replyTo, Bundle param) {
        mOrderQueue = new EventDispatcher();
        mConcurrenceQueue = new ConcurrentTaskQueue();
        this.context = context;
        this.param = param;
        this.replyTo = replyTo;
        this.defaultCallBack = new ResultCallback();
    }

    /**
     * 请求入口
     */
    public abstract void invokeLogic();


    /**
     * Cancels only the concurrent queue's tasks; work dispatched on mOrderQueue is not touched.
     */
    public void cancelTask() {
        if (mConcurrenceQueue != null) {
            mConcurrenceQueue.cancelAll();
        }
    }


    public void fireOrderActionQueue(EventDispatcher.Event2 event, Object obj, ResultListener cb) {
        if (mOrderQueue != null) {
            mOrderQueue.dispatch(event, obj, cb);
        }
    }

    public void fireConcurrenceTask(ConcurrentTask task) {
        if (mConcurrenceQueue != null) {
            ConcurrentTaskQueue.TaskWrapper wrapper = new ConcurrentTaskQueue.TaskWrapper();
            wrapper.setTask(task);
            mConcurrenceQueue.enqueue(wrapper);
        }
    }


    public boolean reply() {
        return true;
    }


    public void replyRequest(int msgWhat, Bundle bundle) {
        try {
            if (remoteCallbackList == null) {
                Logger2.e2("remoteCallbackList is null");
                return;
            }

            // RemoteCallbackList allows one broadcast at a time. ALogicService hands the same list
            // to every task, so locking on the list serializes replies from all tasks.
            synchronized (remoteCallbackList) {
                // 开始广播
                int number = 0;
                try {
                    number = remoteCallbackList.beginBroadcast();
                } catch (Exception e) {
                    // If beginBroadcast throws, the broadcast is closed and number stays 0, which
                    // leads into the no-listener branch.
                    remoteCallbackList.finishBroadcast();
                }

                try {
                    // 没有已注册的回调时停止服务
                    if (number == 0) {
                        remoteCallbackList.beginBroadcast();
                        // With no registered listener, ALogicService is stopped and the reply is
                        // not delivered.
                        context.stopService(new Intent(context, ALogicService.class));
                    } else {
                        String presenterTag = bundle.getString("presenter");
                        // The reply goes only to the first listener whose cookie equals the
                        // bundle's "presenter" tag. A listener registered with a null tag throws,
                        // which the outer catch swallows once the broadcast is finished.
                        for (int i = 0; i < number; i++) {
                            String tag = (String) remoteCallbackList.getBroadcastCookie(i);
                            // 判断是哪个注册器的回调
                            if (tag.equals(presenterTag)) {
                                OnReplayAidlInterface listener = (OnReplayAidlInterface) remoteCallbackList.getBroadcastItem(i);
                                if (listener != null) {
                                    listener.handleReplay(msgWhat, bundle);
                                    break;
                                }
                            }
                        }
                    }
                } finally {
                    // 结束广播
                    remoteCallbackList.finishBroadcast();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replyDownloadProcess(Messenger client, Bundle bundle) {
        // The client argument is ignored. Progress goes through replyRequest with code 134, and
        // uploads below use 135, so receivers tell the kinds apart by msgWhat.
        replyRequest(134, bundle);
    }

    public void replyUploadProcess(Messenger client, Bundle bundle) {
        replyRequest(135, bundle);
    }

    public <T> T getCommonParams() {
        // Reads the Parcelable stored under "logic_param_key". The type comes from the call site,
        // and a mismatch fails there with ClassCastException.
        return param.getParcelable("logic_param_key");
    }

    /**
     * Writes the download counters into param and replies with the whole bundle, which reaches the
     * listener named by param's "presenter". It only acts once handed to a progress source, for
     * example RetrofitManager.downloadCallback.
     */
    public RetrofitManager.DownloadCallback downloadProcessCallback = new RetrofitManager.DownloadCallback() {
        @Override
        public void onProgress(long totalByteCount, long totalSize, boolean isDone) {
            param.putLong("download_currentSize", totalByteCount);
            param.putLong("download_totalSize", totalSize);
            param.putBoolean("download_result", isDone);
            replyDownloadProcess(replyTo, param);
        }
    };

    /**
     * Works like the download callback but uses upload keys, and it can be passed to
     * RequestBodies.buildUploadBody.
     */
    public RetrofitManager.UploadCallback uploadProcessCallback = new RetrofitManager.UploadCallback() {
        @Override
        public void onProgress(long totalByteCount, long totalSize, boolean isDone) {
            param.putLong("upload_currentSize", totalByteCount);
            param.putLong("upload_totalSize", totalSize);
            param.putBoolean("upload_result", isDone);
            replyUploadProcess(replyTo, param);
        }
    };

    public void setDownloadProcessCallback(RetrofitManager.DownloadCallback downloadProcessCallback) {
        this.downloadProcessCallback = downloadProcessCallback;
    }

    public void setUploadProcessCallback(RetrofitManager.UploadCallback uploadProcessCallback) {
        this.uploadProcessCallback = uploadProcessCallback;
    }

    /**
     * Success and error both reply with code 130; the receiver tells them apart by whether "ret"
     * or "error" is present. The result must be Parcelable, or the cast in onSuccess throws.
     */
    public class ResultCallback<T> implements ResultListener<T> {

        @Override
        public void onSuccess(T t) {
            param.putParcelable("ret", (Parcelable) t);
            replyRequest(130, param);

        }

        @Override
        public void onError(Throwable throwable) {
            param.putString("error", throwable.getMessage());
            replyRequest(130, param);

        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onCancel() {
        }
    }

}
