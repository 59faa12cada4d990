/*
 * Lets the user pick one of four preview text sizes with a RangeBar and saves the choice under
 * WORD_SIZE. The stored value is 1-based (1 to 4), while the bar index and fontSizes are 0-based.
 * initData reads the value with a default of 2 (16sp) and subtracts one; each bar change writes
 * index plus one and resizes the preview.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;

@Route(path = "/me/FontSizeSettingActivity")
public class FontSizeSettingActivity extends BaseActivity {
    public RangeBar sizeRangeBar;
    public TextView previewText;
    public View backButton;
    /**
     * A stored value n maps to fontSizes[n-1]; for example, stored 3 gives 18sp.
     */
    public int[] fontSizes = new int[]{14, 16, 18, 20};

    private void bindViews(View view) {
        sizeRangeBar = view.findViewById(R.id.rangeBar);
        previewText = view.findViewById(R.id.tv_detail);
        backButton = view.findViewById(R.id.ib_back);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onClick(view);
    }

    /**
     * Indices outside 0 to 3 are neither saved nor applied to the preview.
     */
    private void onRangeChanged(RangeBar rangeBar, int index) {
        saveFontSize(activity, index);
        if (index >= 0 && index < fontSizes.length) {
            previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizes[index]);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_size_setting;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        previewText.setText(AppThemeInstance.getInstance().getDescription());
        int currentSize = SpUtils.getInt(activity, "WORD_SIZE", 2);
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizes[currentSize-1]);
        sizeRangeBar.setThumbIndices(currentSize-1);
        sizeRangeBar.setOnRangeBarChangeListener(this::onRangeChanged);
    }

    private void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        }
    }

    /**
     * Bar indices 0 to 3 are stored as 1 to 4; any other index leaves the stored value unchanged.
     */
    public final void saveFontSize(Activity activity, int index) {
        switch (index) {
            case 0:
                SpUtils.putInt(activity, "WORD_SIZE", 1);
                break;
            case 1:
                SpUtils.putInt(activity, "WORD_SIZE", 2);
                break;
            case 2:
                SpUtils.putInt(activity, "WORD_SIZE", 3);
                break;
            case 3:
                SpUtils.putInt(activity, "WORD_SIZE", 4);
                break;
        }
    }
}
