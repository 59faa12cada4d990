package bridge;

import android.content.Context;
import android.webkit.CookieManager;

import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.LoginOutParams;

import org.greenrobot.eventbus.EventBus;

import app.session.UserManager;

/**
 * What web pages may ask of the app's account through the JS bridges. logout signs the user out
 * the way the settings page does: the server is told in the background, and the user is signed
 * out locally (cookies, stored user, LoginSuccessEvent with no user) whatever the server answers.
 */
public final class Bridge {

    private static volatile Bridge instance;

    private Bridge() {
    }

    public static Bridge getInstance() {
        if (instance == null) {
            synchronized (Bridge.class) {
                if (instance == null) {
                    instance = new Bridge();
                }
            }
        }
        return instance;
    }

    public void logout(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                NewsDataManager.getInstance(appContext).getMediaManager().loginOut(new LoginOutParams());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "logout").start();
        CookieManager.getInstance().removeAllCookies(null);
        UserManager.getInstance().saveUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
    }
}
