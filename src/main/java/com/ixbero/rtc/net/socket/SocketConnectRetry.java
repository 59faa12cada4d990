/*
 * Reconnect and heartbeat timing for a SocketHandler, built on RxJava Flowables. retry waits
 * RETRY_PERIOD seconds, then calls connect on the handler with the given URL and counts the
 * attempt. reset zeroes that count, so only failures without an open in between add up.
 * startHeartbeat sends SESSION_KEEPING through the handler every HEART_BEAT_PERIOD seconds until
 * closeHeartbeat or the next startHeartbeat disposes it.
 */
package com.ixbero.rtc.net.socket;

import android.text.TextUtils;

import com.ixbero.rtc.util.RtcLogTool;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.Flowable;
public class SocketConnectRetry implements WsRetryStrategy  {
    /**
     * Both periods are in seconds and are read each time a timer starts, so a change affects only
     * later retries and heartbeats.
     */
    public static int HEART_BEAT_PERIOD = 5;
    public static int RETRY_PERIOD = 5;

    /**
     * Counts reconnects made since the last reset. It is raised on the timer thread in onComplete,
     * not when retry is called.
     */
    private int retryCount = 0;
    private DisposableSubscriber<Long> heartbeatSubscriber;

    @Override
    public void reset() {
        retryCount = 0;
    }

    /**
     * Trace: failures one, two and three find the count at 0, 1 and 2, and each schedules a
     * reconnect that raises it. The fourth failure finds 3 and closes the handler instead.
     */
    @Override
    public void retry(SocketHandler socketHandler, String url) {
        // On the third recorded attempt the handler is closed with 1001 and no further reconnect
        // is scheduled.
        if(retryCount == 3 && socketHandler != null){
            socketHandler.close(1001,null);
            return;
        }
        // 延迟 RETRY_PERIOD 秒后重连
        Flowable.intervalRange(0L ,0L ,RETRY_PERIOD, RETRY_PERIOD, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {

                    }

                    @Override
                    public void onNext(Long aLong) {


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The count is raised only when a reconnect is actually made, so a null
                        // handler or empty URL leaves it unchanged.
                        if(null != socketHandler && !TextUtils.isEmpty(url)){
                            socketHandler.connect(url);
                            retryCount +=1;
                        }

                    }
                });
    }

    @Override
    public void startHeartbeat(SocketHandler socketHandler) {
        // Disposing the old subscriber first keeps at most one heartbeat running, even when onOpen
        // fires again after a reconnect.
        if (heartbeatSubscriber != null) {
            heartbeatSubscriber.dispose();
        }
        // The first SESSION_KEEPING goes out one full period after start, not immediately.
        heartbeatSubscriber = Flowable.interval(HEART_BEAT_PERIOD, TimeUnit.SECONDS)
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if(socketHandler != null){
                            socketHandler.sendEvent(ActionEvent.SESSION_KEEPING);
                            RtcLogTool.log("heartbeat SESSION_KEEPING");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void closeHeartbeat() {
        if (heartbeatSubscriber != null) {
            heartbeatSubscriber.dispose();
        }
        RtcLogTool.log("heartbeat closeHeartbeat");
    }
}
