package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.dravator.basic.dao.model.others.LiveShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a live programme straight to the one platform the user tapped (the icon row under a live
 * player), as a web card with the live's title, link and picture; unlike ShareHelper2 no sheet is
 * shown first.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareLive(Activity activity, LiveShareBean bean) {
        UMWeb web = new UMWeb(bean.getShareUrl());
        web.setTitle(bean.getShareTitle());
        // Without a picture the card goes out with the platform's default thumbnail.
        if (!TextUtils.isEmpty(bean.getSharePic())) {
            web.setThumb(new UMImage(activity, bean.getSharePic()));
        }
        new ShareAction(activity).withMedia(web).setPlatform(bean.getShareMedia()).share();
    }
}
