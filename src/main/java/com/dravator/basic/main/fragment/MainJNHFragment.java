/*
 * Variant of MainFragment that appends a scan button inside the title bar's search layout after
 * the base setup. The button is padded 12 dp sideways and 8 dp vertically and starts a scan
 * through ScanResultHandler with this fragment as host.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import app.ui.ScanResultHandler;

@Route(path = "/main/MainJNHFragment")
public class MainJNHFragment extends MainFragment {

    private void onScanClick(View view) {
        ScanResultHandler.Companion.startScan(this);
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        ImageView imageView = new ImageView(context);
        ViewGroup searchContainer = titleBar.searchLayout;
        imageView.setOnClickListener(this::onScanClick);
        ImageResourceUtils.setImageByName(imageView, "icon_home_scan.png");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setPadding(SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F));
        searchContainer.addView(imageView, layoutParams);

    }
}
