/*
 * Runs request logic for bound clients in a Service. A client binds, registers an
 * OnReplayAidlInterface listener under a tag, then sends a Bundle whose "request_logic" string
 * names a LogicTask subclass. startLogic loads that class, builds it with this service, the shared
 * listener list and the bundle, and then runs or cancels it. The LogicTask later replies through
 * that same listener list.
 */
package com.dravator.basic.common.http.logic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;
import com.dravator.basic.common.utils.Logger2;

import java.lang.reflect.Constructor;

public class ALogicService extends Service {

    public final String tag = getClass().getName();

    public RemoteCallbackList<OnReplayAidlInterface> callbackList;

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.e2("ALogicService onBind");
        // The list is made on the first bind and kept for later binds, so earlier registrations
        // stay. The list is only killed in onDestroy.
        if (callbackList == null) {
            callbackList = new RemoteCallbackList<>();
        }
        return new LogicBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.e2("ALogicService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.e2("ALogicService onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.e2("ALogicService onUnbind");
        // Returning true makes the system call onRebind, not onBind, when clients bind again
        // later.
        return true;
    }

    // 服务重新绑定的时调用onRebind方法
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Logger2.e2("ALogicService onRebind");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callbackList != null) {
            callbackList.kill();
        }
        Logger2.e2("ALogicService onDestroy");
    }


    /**
     * 它包含请求数据的方法，业务层可以通过它向服务器servce请求数据
     */
    public class LogicBinder extends SendRequestAidlInterface.Stub {

        @Override
        public void sendRequest(Bundle requestParamBundle) {
            dispatchRequest(ALogicService.this, requestParamBundle);
        }

        @Override
        public void registerListener(OnReplayAidlInterface replyListener, String tag) {
            if (callbackList != null) {
                // The tag is stored as the listener's cookie. LogicTask.replyRequest picks the
                // listener whose cookie equals the reply's "presenter" value.
                callbackList.register(replyListener, tag);
            }
        }

        @Override
        public void unRegisterListener(OnReplayAidlInterface replyListener) {
            if (callbackList != null) {
                callbackList.unregister(replyListener);
            }
        }
    }

    public static void dispatchRequest(ALogicService context, Bundle param) {
        context.startLogic(param);
    }


    public static RemoteCallbackList getCallbackList(ALogicService logicService) {
        return logicService.callbackList;
    }


    /**
     * 主入口，调用子类的逻辑方法
     */
    public final void startLogic(Bundle param) {

        try {
            // Set so that Parcelable values in the bundle unmarshal with this app's classes.
            param.setClassLoader(getClass().getClassLoader());
            // The class is loaded without being initialized. Any class that is not a LogicTask is
            // refused before a constructor is looked up.
            Class<?> cls = Class.forName(param.getString("request_logic"), false, getClass().getClassLoader());
            if (!LogicTask.class.isAssignableFrom(cls)) {
                Logger2.e2("ALogicService unsupported request_logic");
                return;
            }
            // The subclass must declare a (Context, RemoteCallbackList, Bundle) constructor, which
            // may be non-public because access is forced. A missing class or constructor ends in
            // the catch below, which only prints the stack trace.
            Constructor constructor = cls.getDeclaredConstructor(Context.class, RemoteCallbackList.class, Bundle.class);
            constructor.setAccessible(true);
            LogicTask implement = (LogicTask) constructor.newInstance(this, getCallbackList(this), param);
            if (implement != null) {
                //取消请求
                if(param.getBoolean("is_cancel_request")){
                    implement.cancelTask();
                }else {
                    implement.invokeLogic();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
