/*
 * Loads a single URL, taken from the "web_url" argument, into the inherited web view and shows
 * load progress in a bar that hides at 100 or when the page finishes. initWidget binds the
 * progress bar, injects route parameters and assigns webView before initData5 reads the argument
 * and loads it. Back presses close the host activity rather than stepping through web history.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.news.R;

@Route(path = "/news/WebLiveDetailFragment")
public class WebLiveDetailFragment extends BaseWebViewFragment {

    public ProgressBar progressBar;


    public String webUrl;


    private void bindViews(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_web_live_detail;
    }


    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        bindViews(this.rootView);
        ARouter.getInstance().inject(this);
        webView = this.rootView.findViewById(R.id.webView);
        initData5();
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // Example: progress 40 keeps the bar visible, while 100 hides it.
        progressBar.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void initData5() {
        webUrl = getArguments().getString("web_url");
        loadWebUrl();
    }

    private void loadWebUrl() {
        webView.loadUrl(webUrl);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the press counts as handled; any pages in the web view's history are
        // skipped.
        getActivity().finish();
        return true;
    }
}
