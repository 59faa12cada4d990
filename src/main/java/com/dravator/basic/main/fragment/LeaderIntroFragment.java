/*
 * Shows an HTML introduction string in an X5WebView. newInstance stores the string as the
 * "KEY_INTRO" argument; initWidget configures the web view without zoom or a wide viewport, reads
 * the argument back and loads it with a style block in front. The page-finished and progress
 * callbacks do nothing.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public class LeaderIntroFragment extends BaseWebViewFragment {

    public String intro;

    public static LeaderIntroFragment newInstance(String intro) {
        LeaderIntroFragment customDetailFragment = new LeaderIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_INTRO", intro);
        customDetailFragment.setArguments(bundle);
        return customDetailFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_leader_intro;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Without arguments, intro stays null; a missing key gives an empty string. In both cases
        // nothing is loaded below.
        if (getArguments() != null) {
            intro = getArguments().getString("KEY_INTRO", "");
        }
        // Sets 16px text with a 20px line height for every element, and paragraph text that is
        // white in night mode and black otherwise.
        String style = "<style>* {font-size:16px;line-height:20px;}p {color:"
                + (NightModeManager.getInstance().isNightMode() ? "#ffffff" : "#000000")
                + ";}</style>";
        if (!TextUtils.isEmpty(intro)) { // 加载简介HTML
            // The assets base URL makes relative references in the intro resolve to files in the
            // app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", style + intro, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {

    }

    @Override
    public void onProgressChanged(int progress) {
    }
}
