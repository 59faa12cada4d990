package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.dravator.basic.common.http.logic.ALogicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Robolectric hands out only a binder that was set: this creates the app's ALogicService, through which the
 *  presenters' requests run, and hands its binder to the app's bindService, as Android does for a bound service. */
public final class LogicServiceBinding {

    private LogicServiceBinding() {
    }

    public static void bind() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ALogicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.buildService(ALogicService.class, intent).create().get().onBind(intent));
    }
}
