/*
 * Full-screen dialog that shows an elder-edition entrance image with a close button. Tapping the
 * image closes the dialog and routes through ARouter to one of two elder-edition main screens,
 * chosen by site config. Each show also stores false under KEY_SHOW_ELDER_GUILD_DIALOG.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import navigation.NavigationCallback;
import app.ui.StatusBarHelper;

public class ElderEntranceDialog extends Dialog {
    public Context context;

    public ElderEntranceDialog(Context context) {
        this(context, R.style.user_default_dialog);
        // The context field is set here, after the themed constructor has finished, and show reads
        // it when writing the preference.
        this.context = context;
    }

    public ElderEntranceDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The back key and outside taps don't close it; only the image or the close button do.
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        StatusBarHelper.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        // Clearing the decor padding and using MATCH_PARENT in both directions lets the layout
        // cover the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView img = window.findViewById(R.id.iv_img);
        ImageResourceUtils.setImageByName(img, "icon_older_version.png");
        img.setOnClickListener(view -> onImageClick(context, view));

        ImageView close = window.findViewById(R.id.ivClose);
        close.setOnClickListener(this::onCloseClick);
    }

    public final void onImageClick(Context context, View view) {
        dismiss();
        String routerUrl;
        // The alternate site configuration routes to the JYQH elder main activity, and every other
        // configuration goes to the standard one.
        if (SiteConfigHelper.usesAlternateElderEdition()) {
            routerUrl = "/main/JYQHElderEditionMainActivity";
        } else {
            routerUrl = "/main/ElderEditionMainActivity";
        }
        ARouter.getInstance()
                .build(routerUrl)
                .withTransition(0, R.anim.fade_out)
                .navigation(context, new NavigationCallback(context));
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        SpUtils.putBoolean(context, "KEY_SHOW_ELDER_GUILD_DIALOG", false);
    }
}
