/*
 * Variant of MainFragment whose title bar setup clears the search text and adds a scan button on
 * the right. The centring rule is set on the button itself, so the one-argument addView keeps
 * those RelativeLayout params when placing it in rightLayout5, which is made visible first.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import app.ui.ScanResultHandler;

@Route(path = "/main/MainHouJieFragment")
public class MainHouJieFragment extends MainFragment {

    public final void onScanClick(View view) {
        ScanResultHandler.Companion.startScan(this);
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();

        titleBar.searchText.setText("");

        ImageView imageView = new ImageView(context);
        ImageResourceUtils.setImageByName(imageView, "icon_home_scan.png");
        imageView.setOnClickListener(this::onScanClick);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageView.setLayoutParams(layoutParams);

        titleBar.rightLayout5.setVisibility(View.VISIBLE);
        titleBar.rightLayout5.addView(imageView);
    }
}
