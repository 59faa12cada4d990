/*
 * Receives callbacks from the push SDK's intent service; most callbacks only log, while
 * pass-through messages are acknowledged with a feedback call and their payload text goes to
 * handlePushPayload. That method records a statistics event. When a live foreground activity
 * exists, it routes RTC-call and reporter-connection pushes to services found through ARouter and
 * runs them on that activity's UI thread. Anything not routed becomes an in-app dialog on variant
 * Q, or a system notification otherwise. Both open the splash activity with the raw payload in the
 * "data" extra.
 */
package com.dravator.basic.main.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.AliRtcService;
import com.dravator.basic.common.service.PoliticsService;
import com.dravator.basic.common.service.ReporterConnectService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ActivityUtils;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import app.dialog2.CommonDialogFragment2;
import app.json.JsonUtils;
import app.session.UserManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class GeTuiIntentService extends GTIntentService {

  /**
   * 获取个推服务进程 PID
   */
  @Override
  public void onReceiveServicePid(Context context, int pid) {
    Log.d("intentSer", "onReceiveServicePid -> " + pid);
  }

  /**
   * 接收 cid
   */
  @Override
  public void onReceiveClientId(Context context, String clientid) {
    Log.e("intentSer", "onReceiveClientId -> clientid = " + clientid);
  }

  /**
   * 透传消息
   */
  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    String appId = msg.getAppid();
    String taskId = msg.getTaskId();
    String messageId = msg.getMessageId();
    byte[] payload = msg.getPayload();
    String pkgName = msg.getPkgName();
    String clientId = msg.getClientId();

    // 第三方回执调用接口
    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
    Log.d("intentSer", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

    Log.d("intentSer", "onReceiveMessageData -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = " + pkgName
            + "\ncid = " + clientId + "\npayload= " + (payload == null ? "null" : new String(payload)));
    // The bytes are decoded with the platform default charset; a null payload is logged and
    // otherwise ignored.
    if (payload!=null) {
      String payStr = new String(payload);
      Log.d("intentSer", "receiver payload = " + payStr);
      handlePushPayload(context, payStr);

    }
  }

  /**
   * 推送消息到达
   */
  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    Log.d("intentSer", "onNotificationMessageArrived -> "
            + "appid = " + msg.getAppid()
            + "\ntaskid = " + msg.getTaskId()
            + "\nmessageid = " + msg.getMessageId()
            + "\npkg = " + msg.getPkgName()
            + "\ncid = " + msg.getClientId()
            + "\ntitle = " + msg.getTitle()
            + "\ncontent = " + msg.getContent());
  }

  /**
   * 通知消息被点击
   */
  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    Log.d("intentSer", "onNotificationMessageClicked -> "
            + "appid = " + msg.getAppid()
            + "\ntaskid = " + msg.getTaskId()
            + "\nmessageid = " + msg.getMessageId()
            + "\npkg = " + msg.getPkgName()
            + "\ncid = " + msg.getClientId()
            + "\ntitle = " + msg.getTitle()
            + "\ncontent = " + msg.getContent());
  }

  /**
   * cid 在线状态变化通知回调
   */
  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    Log.d("intentSer", "onReceiveOnlineState -> " + (online ? "online" : "offline"));

  }

  /**
   * 命令执行结果回调
   */
  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    Log.d("intentSer", "onReceiveCommandResult -> " + cmdMessage);
  }


  /**
   * Returns early on a null context, an empty string, or text that JsonUtils cannot turn into a
   * PushBean, so such payloads produce neither statistics nor UI.
   */
  public final void handlePushPayload(Context context, String payStr) {
    if (context == null) {
      return;
    }
    if (TextUtils.isEmpty(payStr)) {
      return;
    }
    PushBean pushBean = JsonUtils.fromJsonSafely(payStr, PushBean.class);
    if (pushBean == null) {
      return;
    }
    PushCustomBean push = pushBean.getCustom();
    //推送的埋点
    if (push != null) {
      // Every payload with a custom part is tracked with push_operation_type "1" before any
      // routing, so routed and displayed pushes are counted alike.
      HashMap<String, String> map = new HashMap<>();
      map.put("id", push.getId());
      map.put("title", pushBean.getTitle());
      map.put("content_type", String.valueOf(push.getContentType()));
      map.put("push_operation_type", "1");
      AppStatisticUtils.getInstance().trackCollect(map);
    }
    /**
     * 根据消息类型进行跳转，更新界面等UI操作，在主线程
     */
    if (push != null && BaseApplication.instance() != null && BaseApplication.instance().getActivityLifecycleManager() != null) {
      Activity currentActivity = BaseApplication.instance().getActivityLifecycleManager().getCurrentActivity();
      if (currentActivity != null && !currentActivity.isFinishing()) {
        if (push.isXWMRTCPush()) {
          if (SiteConfigHelper.isVariantI()) {
            String phone = UserManager.getInstance().getPhone();
            if (TextUtils.isEmpty(phone)){
              return;
            }
            PoliticsService politicsService = ARouter.getInstance().navigation(PoliticsService.class);
            if (politicsService != null) {
              // Each successful dispatch returns, so the push is not also shown as a dialog or
              // notification; a null service from ARouter falls through to them instead.
              currentActivity.runOnUiThread(() -> dispatchPoliticsMessage(politicsService, payStr));
              return;
            }
          } else {
            AliRtcService aliRtcService = ARouter.getInstance().navigation(AliRtcService.class);
            if (aliRtcService != null) {
              currentActivity.runOnUiThread(() -> startAliRtcCall(aliRtcService, currentActivity, payStr));
              return;
            }
          }
        } else if (push.isReporterConnection()) {
          ReporterConnectService reporterConnectService = ARouter.getInstance().navigation(ReporterConnectService.class);
          if (reporterConnectService != null) {
            currentActivity.runOnUiThread(() -> startReporterConnection(reporterConnectService, currentActivity, push, pushBean));
            return;
          }
        }
      }
    }
    if (SiteConfigHelper.isVariantQ()) {
      // The dialog is built on the main looper, so it runs on the UI thread.
      new Handler(Looper.getMainLooper()).post(() -> showPushDialog(payStr));
    } else {
      notifyWithPermissionCheck(context, payStr);
    }
  }

  public final void dispatchPoliticsMessage(PoliticsService politicsService, String payStr) {
    // Passes the service itself as the context, not the activity that was current during routing.
    politicsService.dispatch(this, payStr);
  }

  public static void startReporterConnection(ReporterConnectService reporterConnectService, Activity activity, PushCustomBean push, PushBean pushBean) {
    // The item id, connection id and phone come from the custom part, while the title comes from
    // the outer bean.
    reporterConnectService.connectReporter(activity, push.getId(), push.getConnectionId(), push.getPhone(), pushBean.getTitle(), false);
  }

  public static void startAliRtcCall(AliRtcService aliRtcService, Activity currentActivity, String payStr) {
    aliRtcService.startVideoCall(currentActivity, payStr);
  }

  public final void showPushDialog(String payStr) {
    String title = "title";
    String content = "content";
    // The current activity is read again because this runs later on the main thread and may differ
    // from the one seen during routing; no dialog appears if it is gone or finishing.
    Activity currentActivity = BaseApplication.instance().getActivityLifecycleManager().getCurrentActivity();
    if (currentActivity != null && !currentActivity.isFinishing()) {
      try {
        JSONObject jsonObject = new JSONObject(payStr);
        // Values are read only after has() checks, so a missing key keeps the "title" or "content"
        // default.
        if (jsonObject.has("title")){
          title = jsonObject.optString("title");
        }
        if (jsonObject.has("content")){
          content = jsonObject.optString("content");
        }
        PushBean pushBean = JsonUtils.fromJsonSafely(payStr, PushBean.class);
        if (pushBean != null && pushBean.getCustom() != null) {
          PushCustomBean custom = pushBean.getCustom();
          // Content type 28 posts the reload event before the dialog opens, whether or not the
          // user confirms.
          if (custom.getContentType() == 28){
            EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
          }
        }
        // Text that is not valid JSON throws before this point, so no dialog is shown and the
        // exception is only printed.
        new CommonDialogFragment2.Builder(currentActivity)
                .setTitleMargins(40, 40, 40, 40)
                .setTitle(title)
                .setTitleColor(R.color.color_22)
                .setContentText(content)
                .setContentColorRes(R.color.color_22)
                .setCanceledOnTouchOutside(false)
                .setCancelText("取消")
                .setCancelColorRes(R.color.color_017DFD)
                .setConfirmText("查看")
                .setConfirmColorRes(R.color.color_017DFD)
                .setListener(new CommonDialogFragment2.ActionListener() {
                  @Override
                  public void onCancelClick() {

                  }

                  @Override
                  public void onConfirmClick() {
                    // The activity is started from the service's own context, which is why
                    // FLAG_ACTIVITY_NEW_TASK is set; the splash screen receives the whole payload
                    // string as "data".
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(currentActivity.getPackageName(), "com.dravator.basic.main.guide.SplashActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data", payStr);
                    startActivity(intent);
                  }

                  @Override
                  public void onContentInput(String s) {

                  }
                }).build().showDialog();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public void notifyWithPermissionCheck(Context context, String payStr) {
    // From API 33, posting notifications needs the user's permission, so nothing is posted while
    // notifications are disabled; older versions post without checking.
    if (Build.VERSION.SDK_INT >= 33) {
      if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        showNotification(context, payStr);
      }
    } else {
      showNotification(context, payStr);
    }
  }

  public void showNotification(Context context, String payStr) {
    String title = "title";
    String content = "content";
    try {
      // Unlike the dialog, optString is called without has(), so a missing key gives an empty
      // title or content instead of the default. If the text is not valid JSON, the defaults stay
      // and the notification is still posted.
      JSONObject jsonObject = new JSONObject(payStr);
      title = jsonObject.optString("title");
      content = jsonObject.optString("content");
      PushBean pushBean = JsonUtils.fromJsonSafely(payStr, PushBean.class);
      if (pushBean != null && pushBean.getCustom() != null) {
        PushCustomBean custom = pushBean.getCustom();
        if (custom.getContentType() == 28){
          EventBus.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The cast keeps the low 32 bits of the millisecond clock, so pushes in different milliseconds
    // get distinct notification ids and request codes, and none replaces another's entry or "data"
    // extra.
    int reqId = (int) System.currentTimeMillis();  // 以当前时间作为 requestCode 和通知 id
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
    Intent open = new Intent();
    //打开启动页
    open.setComponent(new ComponentName(context.getPackageName(), "com.dravator.basic.main.guide.SplashActivity"));
    open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    open.setAction("android.intent.action.push");
    open.putExtra("data", payStr);
    // FLAG_IMMUTABLE is required for PendingIntents from API 31; FLAG_UPDATE_CURRENT would only
    // matter if a PendingIntent with the same request code already existed.
    final PendingIntent contentIntent = PendingIntent.getActivity(context, reqId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    String channelId = "news";
    NotificationCompat.Builder nb = new NotificationCompat.Builder(context, channelId);
    // Notification channels exist only from API 26; recreating "news" on each push keeps any
    // settings the user changed, since the system does not overwrite an existing channel's
    // importance or vibration.
    if (Build.VERSION.SDK_INT >= 26) {
      String channelName = "稿件通知";
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      notificationChannel.enableVibration(true);
      notificationChannel.setVibrationPattern(new long[]{200, 200, 200, 200});
      notificationChannel.setSound(Uri.EMPTY, null);
      notificationManager.createNotificationChannel(notificationChannel);
    }
    int logoId = ActivityUtils.getIconId(context);
    int smallLogoId = ActivityUtils.getDrawableId(context, "icon_push_small");
    // A 0 id means no icon_push_small drawable was found, so the launcher icon also serves as the
    // small icon.
    if (smallLogoId == 0) {
      smallLogoId = logoId;
    }
    nb.setWhen(System.currentTimeMillis())
            .setContentTitle(title)
            .setContentText(content)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setSmallIcon(smallLogoId)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), logoId))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    // Each push gets its own entry under reqId, and setAutoCancel removes it once tapped.
    notificationManager.notify(reqId, nb.build());
  }
}
