package navigation;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * ARouter callback for hand-over screens (splash, guide, navigation page): once the target page
 * has opened, the Activity that started the navigation is closed so Back does not return to it.
 */
public class NavigationCallback extends NavCallback {

    private final Context context;

    public NavigationCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onArrival(Postcard postcard) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
