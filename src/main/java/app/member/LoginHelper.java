package app.member;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;

import org.greenrobot.eventbus.EventBus;

import api.GyQmpApi;
import api.ResponseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Entry of the politics platform: asks the platform for this app's licence and tells the politics
 * screens (PriraLorLicenseEvent) once a licence in force is held; a refused, expired or missing
 * licence posts nothing, so the screens load no events. It also holds the host's log output and
 * the action that opens the host's login page.
 */
public class LoginHelper {

    /** Receives the platform's log lines. */
    public interface LogListener {
        void log(String message);
    }

    private static final LoginHelper INSTANCE = new LoginHelper();

    private boolean serverConfigured = true;
    private LogListener logger;
    private PlatformLicense license;

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public void setServerConfigured(boolean serverConfigured) {
        this.serverConfigured = serverConfigured;
    }

    public void setLogger(LogListener logger) {
        this.logger = logger;
    }

    /** The action run when the platform needs the member to sign in to the host app. */
    public void setLoginHandler(Callback2 handler) {
        LoginNavigator.setCallback(handler);
    }

    public void openLogin(Context context, String redirect, String params) {
        log("login required");
        LoginNavigator.invoke();
    }

    /**
     * Posts PriraLorLicenseEvent at once while the licence held is in force, otherwise asks the
     * platform for it (when its server is configured) and posts the event only if the answer is a
     * licence in force.
     */
    public void init(Context context) {
        PlatformLicense held = license;
        if (held != null && held.isValidAt(System.currentTimeMillis())) {
            EventBus.getDefault().post(new PriraLorLicenseEvent());
            return;
        }
        license = null;
        if (!serverConfigured) {
            log("politics server not configured");
            return;
        }
        RetrofitManager.getInstance().create(GyQmpApi.class)
                .license(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PriraLorBaseResponse<PlatformLicense>>() {
                    @Override
                    public void onNext(PriraLorBaseResponse<PlatformLicense> response) {
                        PlatformLicense answer = response.getData();
                        if (response.isSuccess() && answer != null && answer.isValidAt(System.currentTimeMillis())) {
                            license = answer;
                            EventBus.getDefault().post(new PriraLorLicenseEvent());
                        } else {
                            log("license refused: " + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        log("license request failed: " + e.getMessage());
                    }
                });
    }

    private void log(String message) {
        LogListener listener = logger;
        if (listener != null) {
            listener.log(message);
        }
    }
}
