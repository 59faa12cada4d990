/*
 * Shows an ongoing notification with play/pause, previous, next and close buttons, and sends their
 * clicks back as broadcasts inside this app. The constructor registers an AudioReceiver, built
 * around the given listener, for five action strings that end in receiverKey. buildNotification
 * makes PendingIntents for the same strings, so both sides must use the same suffix. show first
 * checks the application, then buildNotification creates new collapsed and expanded views and the
 * Notification. updateNotification fills those views and posts the notification only from the
 * cover-loading callback. release unregisters the receiver and cancels the notification.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.notification.AudioReceiver;

/**
 * Every instance posts and cancels under the same fixed NOTIFICATION_ID, so two notifiers in one
 * app replace each other's notification instead of showing two.
 */
public class AudioNotifier {
    //通知id
    private static final int NOTIFICATION_ID = 0x100;

    public Context context;

    //高版本需要这个
    public String channelId = "speech";

    public RemoteViews collapsedView, expandedView;

    public NotificationManager notificationManager;
    public Notification notification;


    //用来接收点击事件回调的监听器
    public AudioReceiver receiver;
    /**
     * The receiver's identity hash is added to the end of each action name: "ACTION_NEXT" with a
     * key of 12345 gives "ACTION_NEXT12345". This way one notifier's filter does not match
     * broadcasts meant for another notifier's receiver.
     */
    public int receiverKey = 0;

    public AudioNotifier(Context context, AudioControlListener listener) {
        // The application context is kept so the receiver registration and the notification
        // outlive any single activity that created this object.
        this.context = context.getApplicationContext();

        //注册事件监听器
        if (receiver == null) {
            receiver = new AudioReceiver(listener);
            receiverKey = receiver.hashCode();
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_CLOSE" + receiverKey);
            filter.addAction("ACTION_PLAY_PAUSE" + receiverKey);
            filter.addAction("ACTION_DETAIL" + receiverKey);
            filter.addAction("ACTION_NEXT" + receiverKey);
            filter.addAction("ACTION_PREV" + receiverKey);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 an export flag can be given when registering at runtime; not
                // exported keeps broadcasts from other apps from reaching this receiver.
                this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     *     释放资源
     */
    public void release() {
        // Each step is guarded and then nulled, so calling release a second time does nothing.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        // Nulling the manager also stops a cover load that is still running from posting the
        // notification again, because both Glide callbacks check it first.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
            notificationManager = null;
        }
    }

    /**
     * 显示通知
     *
     * @param isPlay    是否播放  否则暂停
     * @param hasPrev   是否有前一章
     * @param hasNext   是否有后一章
     * @param title     播报标题
     * @param cover     播报封面
     */
    public void show(boolean isPlay, boolean hasPrev, boolean hasNext, String title, String cover) {
        BaseApplication application = BaseApplication.instance();
        // If there is no application instance or no lifecycle manager, show returns without
        // building or posting anything.
        if (application == null || application.getActivityLifecycleManager() == null) {
            return;
        }
        buildNotification(isPlay, hasPrev, hasNext, title, cover);
    }

    //根据action创建广播pendingIntent
    public final PendingIntent buildActionIntent(String action) {
        Intent actionIntent = new Intent(action);
        // Setting the package keeps the broadcast inside this app, which fits a receiver
        // registered as not exported.
        actionIntent.setPackage(context.getPackageName());
        // All five intents share request code 0 but have different actions, so they stay separate
        // PendingIntents. FLAG_UPDATE_CURRENT reuses an existing one for the same action, and from
        // Android 12 an explicit mutability flag such as FLAG_IMMUTABLE is required.
        return PendingIntent.getBroadcast(context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE
                | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //创建通知和channel
    public final void buildNotification(boolean isPlay, boolean hasPrev, boolean hasNext, String title, String cover) {
        //新的状态栏通知
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both views are rebuilt on every call, so whatever updateNotification set earlier is
        // dropped and set again at the end of this method.
        collapsedView = new RemoteViews(context.getPackageName(), R.layout.layout_audio_notification);
        collapsedView.setOnClickPendingIntent(R.id.iv_audio_play, buildActionIntent("ACTION_PLAY_PAUSE" + receiverKey));
        collapsedView.setOnClickPendingIntent(R.id.iv_audio_next, buildActionIntent("ACTION_NEXT" + receiverKey));
        collapsedView.setOnClickPendingIntent(R.id.iv_audio_prev, buildActionIntent("ACTION_PREV" + receiverKey));
        collapsedView.setOnClickPendingIntent(R.id.iv_audio_close, buildActionIntent("ACTION_CLOSE" + receiverKey));

        expandedView = new RemoteViews(context.getPackageName(), R.layout.layout_audio_notification_big);
        expandedView.setOnClickPendingIntent(R.id.iv_audio_play, buildActionIntent("ACTION_PLAY_PAUSE" + receiverKey));
        expandedView.setOnClickPendingIntent(R.id.iv_audio_next, buildActionIntent("ACTION_NEXT" + receiverKey));
        expandedView.setOnClickPendingIntent(R.id.iv_audio_prev, buildActionIntent("ACTION_PREV" + receiverKey));
        expandedView.setOnClickPendingIntent(R.id.iv_audio_close, buildActionIntent("ACTION_CLOSE" + receiverKey));

        // Tapping the notification body sends the detail action through the receiver instead of
        // opening a screen directly.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(buildActionIntent("ACTION_DETAIL" + receiverKey))
                .setSmallIcon(ColorUtils.getNotificationIcon(context))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .setOnlyAlertOnce(false);

        //------------------ 8.0新增------------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //channelName
            String channelName = "播报通知";
            // Low importance posts without sound. Creating a channel whose id already exists is
            // allowed, so repeating this on each call does not fail.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }
        //----------------------------------------------------

        notification = builder.build();
        // This plain assignment replaces any flags the builder set. The ongoing flag keeps the
        // user from swiping the notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // Nothing has been posted yet; the first notify call happens inside updateNotification's
        // image callback.
        updateNotification(isPlay, hasPrev, hasNext, title, cover);
    }

    /**
     * 单独更新通知内容
     *
     * @param isPlay    是否播放  否则暂停
     * @param hasPrev   是否有前一章
     * @param hasNext   是否有后一章
     * @param title     播报标题
     * @param icon      播报封面
     */
    public void updateNotification(boolean isPlay, boolean hasPrev, boolean hasNext, String title, String icon) {
        //折叠视图
        collapsedView.setBoolean(R.id.iv_audio_next, "setEnabled", hasNext);
        // Needs buildNotification to have run first, because both views are null before it.
        // Passing false to setEnabled disables the previous or next button when there is no item
        // in that direction.
        collapsedView.setBoolean(R.id.iv_audio_prev, "setEnabled", hasPrev);
        // When isPlay is true the button shows notify_audio_play; when false it shows
        // notify_audio_pause.
        collapsedView.setImageViewResource(R.id.iv_audio_play, isPlay
                ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        collapsedView.setTextViewText(R.id.tv_audio_title, title);

        //展开视图
        expandedView.setBoolean(R.id.iv_audio_next, "setEnabled", hasNext);
        expandedView.setBoolean(R.id.iv_audio_prev, "setEnabled", hasPrev);
        expandedView.setImageViewResource(R.id.iv_audio_play, isPlay
                ? R.mipmap.notify_audio_play : R.mipmap.notify_audio_pause);
        // The cover loaded below is set on the expanded view only; the collapsed view gets just
        // the title and the buttons.
        expandedView.setTextViewText(R.id.tv_audio_title, title);
        // The bitmap is requested at its original size and handled only through the listener. The
        // notification is posted when the load ends, whether it succeeds or fails, so a slow load
        // delays its first appearance.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(icon)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure, for example when the cover address cannot be reached, the
                        // default cover image is shown.
                        expandedView.setImageViewResource(R.id.iv_audio_cover, R.mipmap.notify_audio_cover_default);
                        if (notificationManager != null) {
                            notificationManager.notify(NOTIFICATION_ID, notification);
                        }
                        // Returning false lets Glide carry on with its normal handling of the
                        // result.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Sides of up to 1000 pixels are left unscaled, so a 1000×800 image passes
                        // through unchanged. After scaling, the larger side is always under 1000,
                        // because the divisor is greater than larger/1000.
                        if (width > 1000 || height > 1000) {
                            // Integer scale from the larger side, plus one. A 2500×1200
                            // image gives 2500/1000=2, scale 3, so 833×400. A 1500×3000 image uses
                            // height: 3000/1000=3, scale 4, so 375×750.
                            int scale = Math.max(width, height) / 1000;
                            scale++;
                            resource = Bitmap.createScaledBitmap(resource, width / scale, height / scale, true);
                        }
                        expandedView.setImageViewBitmap(R.id.iv_audio_cover, resource);
                        if (notificationManager != null) {
                            notificationManager.notify(NOTIFICATION_ID, notification);
                        }
                        return false;
                    }
                }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

}
