package rtccall;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.AliRtcService;
import com.dravator.basic.dao.model.notification.PushBean;

import app.json.JsonUtils;

/**
 * Answers a video-call push: GeTuiIntentService hands over the push as it arrived (its JSON), and
 * the call is answered on the screen in front through RtcCallLauncher.
 */
@Route(path = "/rtccall/AliRtcService")
public class AliRtcServiceImpl implements AliRtcService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startVideoCall(Activity activity, String payload) {
        RtcCallLauncher.answerIncomingCall(activity, JsonUtils.fromJsonSafely(payload, PushBean.class));
    }
}
