/*
 * Runs the app in a basic-functions mode that shows a single news channel. initData turns the mode
 * flag on, themes the exit bar, resolves a channel code, builds a ChannelBean with JSON paths
 * derived from that code, and shows the channel fragment. Either exit control opens a confirm
 * dialog, and confirming turns the flag off and routes to the splash screen with a fade-out.
 * onResume pushes the theme color into the refresh header statics.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.ChannelDefaultData;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.R;

import java.util.List;

import app.channel2.ColorUtils;

import app.dialog2.CommonDialogFragment2;

import navigation.NavigationCallback;

import app.ui.ChannelFragmentFactory;

@Route(path = "/main/BasicFunctionsActivity")
public class BasicFunctionsActivity extends BaseActivity {
    @Override
    public String getStatusBarColor() {
        // Uses the same theme color as the exit bar background, so the status bar and the bar
        // match.
        return ColorUtils.toHexColor(AppThemeInstance.getInstance().getThemeColor());
    }

    /**
     * Shared by the icon and the text listeners, so both exit controls behave the same.
     */
    public static void onExitClick(BasicFunctionsActivity basicFunctionsActivity) {
        basicFunctionsActivity.showExitDialog();
    }

    public final void showExitDialog() {
        // Only the confirm callback acts; cancel just closes the dialog and the input callback is
        // unused.
        new CommonDialogFragment2.Builder(activity).setTitle(getString(R.string.app_tip)).setContentText(getString(R.string.close_basic_functions_tips)).setConfirmText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel)).setListener(new CommonDialogFragment2.ActionListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                // The flag is cleared before navigating, so it is already off when the splash
                // route starts.
                AppFeatureConfig.setFirstBasicFunction(BasicFunctionsActivity.this, false);
                // Enter animation 0 and a fade-out for this screen; the callback receives this
                // activity.
                ARouter.getInstance()
                        .build("/main/SplashActivity")
                        .withTransition(0, R.anim.fade_out)
                        .navigation(BasicFunctionsActivity.this, new NavigationCallback(BasicFunctionsActivity.this));
            }

            @Override
            public void onContentInput(String inputContent) {

            }
        }).build().showDialog();
    }


    @Override
    public int getContentView() {
        return R.layout.activity_basic_functions;
    }

    @Override
    public void initData() {
        // Set on each initData, as the counterpart of clearing it on confirm.
        AppFeatureConfig.setFirstBasicFunction(this, true);
        ImageView ivExit = findViewById(R.id.iv_exit);
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitClick(BasicFunctionsActivity.this);
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitClick(BasicFunctionsActivity.this);
            }
        });
        // White icon and text on a theme-color background.
        ivExit.setImageResource(R.drawable.icon_close_white);
        ((TextView) findViewById(R.id.tv_exit)).setTextColor(Color.WHITE);
        ((LinearLayout) findViewById(R.id.ll_exit)).setBackgroundColor(AppThemeInstance.getInstance().getThemeColor());

        ChannelBean channelBean = new ChannelBean();

        // The channel code is resolved in order: the configured tag, then the top news default
        // channel code, then the alias of the first channel in the first foot list entry. If all
        // three are empty, the empty or null value is still formatted into the paths below.
        String channelCode = AppFeatureConfig.getTuijianTag();

        if (TextUtils.isEmpty(channelCode)) {
            TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
            if (null != topNewsInfo && null != topNewsInfo.getDefaultChannel()) {
                ChannelDefaultData channelDefaultData = topNewsInfo.getDefaultChannel();
                if (null != channelDefaultData) {
                    channelCode = channelDefaultData.getDefaultCode();
                }
            }
        }
        if (TextUtils.isEmpty(channelCode)) {
            List<FootListBean> footListBeans = AppThemeInstance.getInstance().getAppTheme().getFootList();
            if (null != footListBeans && !footListBeans.isEmpty()) {
                List<ChannelBean> channelBeans = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getChannelList();
                if (null != channelBeans && !channelBeans.isEmpty()) {
                    channelCode = channelBeans.get(0).getAlias();
                }
            }
        }

        // These fixed values are the same whichever source supplied the code.
        channelBean.setIndex(0);
        channelBean.setChannelType(1);
        channelBean.setSourceType("inner");
        channelBean.setAlias(channelCode);
        channelBean.setJsonPath(String.format("https://media.example/json/channel/%s/list.json", channelCode));
        channelBean.setCarouselJsonPath(String.format("https://media.example/json/carousel/%s.carouseljson", channelCode));
        channelBean.setStyleCardJsonPath(String.format("https://media.example/json/styleCard/%s.styleCardjson", channelCode));
        channelBean.setVersionPath(String.format("https://media.example/json/channel/%s/channelversion.channeljson", channelCode));
        Bundle bundle = new Bundle();
        // The bean travels under the key channel in the postcard's bundle, so the fragment
        // receives it as an argument.
        bundle.putParcelable("channel", channelBean);
        Fragment fragment = (Fragment) ChannelFragmentFactory.buildNewsPostcard(channelBean).with(bundle).navigation();
        replaceFragment(R.id.frame_layout, fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chained assignment gives both static header colors the same theme color on every
        // resume.
        SmartRefreshHeaderView.S = CustomRefreshHeader.k = AppThemeInstance.getInstance().getThemeColor();
    }
}
