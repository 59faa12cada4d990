/*
 * Full-screen dialog, reusing the elder entrance layout, that shows an image loaded from iconUrl
 * with a close button. Tapping the image sends a signed-in user to profile editing and anyone else
 * to phone login, then closes the dialog. Each show stores false under
 * KEY_SHOW_BINDING_STREET_GUILD_DIALOG.
 */
package app.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravator.basic.main.R;

import imageloader.ImageLoader;
import com.dravator.basic.common.utils.SpUtils;
import app.session.UserManager;
import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

public class StreetGuildDialog extends Dialog {
    public Activity activity;

    public StreetGuildDialog(Activity activity, String iconUrl) {
        this(activity, R.style.user_default_dialog, iconUrl);
        // activity is set only here, after the setup, and show writes the preference through it.
        this.activity = activity;
    }

    public StreetGuildDialog(Context context, int themeResId, String iconUrl) {
        super(context, themeResId);
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        StatusBarHelper.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView img = window.findViewById(R.id.iv_img);
        ImageLoader.with(context).load(iconUrl).into(img);
        img.setOnClickListener(view -> onImageClick(context, view));

        ImageView close = window.findViewById(R.id.ivClose);
        close.setOnClickListener(this::onCloseClick);
    }

    public final void onImageClick(Context context, View view) {
        // Login is started for a result with request code 57. The context is cast to Activity, so
        // it must be one, and the public constructor passes an Activity.
        if (UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.navigateToPath("/me/ModifyInfoActivity");
        } else {
            RouteNavigator.startActivityForResult((Activity) context, "/me/loginByPhone", null, 57);
        }

        // The dialog closes after navigation starts, on either branch.
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        SpUtils.putBoolean(activity, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", false);
    }
}
