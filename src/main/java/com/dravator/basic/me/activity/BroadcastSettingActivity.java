/*
 * Shows one range bar for the broadcast voice speed grade and saves each change to shared
 * preferences, so the chosen grade is read back the next time the screen opens.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

@Route(path = "/me/BroadcastSettingActivity")
public class BroadcastSettingActivity extends BaseActivity {

    public ImageButton leftBtn;

    public TextView titleView;

    public RangeBar rangeBar;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_broadcast_setting;
    }

    @Override
    public void initData() {
        // Views must be looked up in floatView first, because every following line uses them.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.me_broadcast_setting);
        leftBtn.setVisibility(View.VISIBLE);
        // The grade defaults to 1 when nothing has been saved, and the stored value is used
        // directly as the thumb index.
        int speedGrade = SpUtils.getInt(activity, "BROADCAST_VOICE_SPEED_GRADE", 1);
        rangeBar.setThumbIndices(speedGrade);
        rangeBar.setOnRangeBarChangeListener((bar, index) ->
                saveSpeedGrade(bar, index));
    }

    private void bindViews(View floatView) {
        leftBtn = floatView.findViewById(R.id.left_btn);
        titleView = floatView.findViewById(R.id.title_tv);
        rangeBar = floatView.findViewById(R.id.rangeBar);
        leftBtn.setOnClickListener(v -> onLeftBtnClick(v));
    }

    private void onLeftBtnClick(View view) {
        closePage();
    }

    private void closePage() {
        finish();
    }

    /**
     * Writes on every change, storing the bar's index as the grade under the same key initData
     * reads.
     */
    public final void saveSpeedGrade(RangeBar bar, int index) {
        SpUtils.putInt(activity, "BROADCAST_VOICE_SPEED_GRADE", index);
    }

}
