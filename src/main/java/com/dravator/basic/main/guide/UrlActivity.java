package com.dravator.basic.main.guide;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.R;

/**
 * The web page screen (/main/url): hosts the shared URL fragment for the "web_bean" it is started
 * with. "getHtmlTitle" is handed on, so the fragment takes its title from the page when asked.
 */
@Route(path = "/main/url")
public class UrlActivity extends BaseActivity {

    public WebBean webBean;

    public Fragment urlFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_url;
    }

    @Override
    public void initData() {
        webBean = getIntent().getParcelableExtra("web_bean");
        boolean getHtmlTitle = getIntent().getBooleanExtra("getHtmlTitle", false);
        // The fragment comes from its route, as elsewhere in the app; back presses reach it through
        // BaseActivity, so a page with history goes back before the screen closes.
        urlFragment = (Fragment) ARouter.getInstance()
                .build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", getHtmlTitle)
                .navigation();
        replaceFragment(R.id.contentFrame, urlFragment);
    }

    /**
     * The address this screen was opened with; null when it was started without a web bean.
     */
    public String getUrl() {
        return webBean == null ? null : webBean.getUrl();
    }
}
