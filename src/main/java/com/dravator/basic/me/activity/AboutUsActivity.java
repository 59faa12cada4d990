/*
 * Shows an about screen with a title, a version line built from the app's version name, a
 * link-enabled description from the app theme, and a rounded app icon. A back button finishes the
 * activity. initData binds views from floatView, runs ARouter injection, fills the text and then
 * loads the logo. showAboutInfo needs the views bound first.
 */
package com.dravator.basic.me.activity;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ActivityUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.me.R;

@Route(path = "/me/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {
    public View leftBtn;
    public ImageButton leftbtnIb;
    public ImageView logo;
    public TextView title;
    public TextView version;
    public TextView description;
    public TextView techProvider;
    public TextView audioProvider;


    @Override
    public String getStatusBarColor() {
        return null;
    }

    public final void showAboutInfo() {
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.me_about_us);
        leftbtnIb.setVisibility(View.VISIBLE);
        // The version name is substituted into the me_version_name format string.
        version.setText(String.format(getResources().getString(R.string.me_version_name), AppUtils.getVersionName(AboutUsActivity.this)));
        description.setVisibility(View.VISIBLE);
        // LinkMovementMethod makes links inside the description text clickable.
        description.setMovementMethod(LinkMovementMethod.getInstance());
        description.setText(AppThemeInstance.getInstance().getDescription());

        // Both provider lines are hidden only when isVariantA1 is true; otherwise they keep
        // whatever visibility the layout gives them.
        if (SiteConfigHelper.isVariantA1()) {
            techProvider.setVisibility(View.GONE);
            audioProvider.setVisibility(View.GONE);
        }

    }

    /**
     * Both leftbtnIb and leftBtn hold the view found under left_btn; the click listener is
     * attached through leftBtn.
     */
    private void bindViews(View parent) {
        version = parent.findViewById(R.id.tv_version);
        leftbtnIb = parent.findViewById(R.id.left_btn);
        title = parent.findViewById(R.id.title_tv);
        logo = parent.findViewById(R.id.iv_logo);
        description = parent.findViewById(R.id.description);
        techProvider = parent.findViewById(R.id.tv_techProvider);
        audioProvider = parent.findViewById(R.id.tv_audioProvider);
        leftBtn = parent.findViewById(R.id.left_btn);
        leftBtn.setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View v) {
        goBack();
    }

    private void goBack() {
        finish();
    }


    @Override
    public int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        // Binding has to run before showAboutInfo, which uses every bound text view.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        showAboutInfo();

        ImageLoader2.loadImageWithRadius(1, activity, logo, ActivityUtils.getIconId(activity), 0.0F);
    }
}
