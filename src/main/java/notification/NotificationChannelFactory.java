package notification;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Creates the app's notification channels (Android O and later); the caller sets the remaining
 * options and registers the channel with the NotificationManager.
 */
public final class NotificationChannelFactory {

    private NotificationChannelFactory() {
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
