/*
 * Shows an account detail screen with a balance passed in as the KEY_BEAN extra and a
 * BeansDetailFragment whose list is filtered by month and type. Tapping the time or type row opens
 * a picker that feeds updateMonth or updateType. Each stores its filter in currentMonth or
 * currentType and asks the fragment to reload with both filters only when the value changed and a
 * month is set. initData must create the fragment and pickers before the first update calls.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BeansDetailFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.ui.StatusBarHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

@Route(path = "/me/activity/BeansDetailActivity")
public class BeansDetailActivity extends BaseActivity {

    public Toolbar toolbar;
    public ImageButton backButton;
    public TextView titleText;
    public TextView balanceText;

    public LinearLayout timeLayout;
    public TextView monthText;
    public TextView yearText;

    public LinearLayout typeLayout;
    public TextView typeText;
    public View timeView;
    public View typeView;

    public TimePickerView timePicker;
    public OptionsPickerView<String> typePicker;

    public BeansDetailFragment detailFragment;
    /**
     * Produces a six-character year-and-month key that updateMonth splits at index 4.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
    /**
     * Stays empty until the first updateMonth, which keeps updateType from loading data before a
     * month exists.
     */
    public String currentMonth = "";
    public List<String> typeList;
    /**
     * The initial updateType(0, ...) sees a change from this value and stores an empty string.
     */
    public String currentType = "-1";

    public final void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_beans_detail;
    }

    private void bindViews(View parent) {
        toolbar = parent.findViewById(R.id.toolbar);
        backButton = parent.findViewById(R.id.left_btn);
        titleText = parent.findViewById(R.id.title_tv);
        balanceText = parent.findViewById(R.id.tv_balance);
        timeLayout = parent.findViewById(R.id.ll_time);
        yearText = parent.findViewById(R.id.tv_your);
        monthText = parent.findViewById(R.id.tv_month);
        typeLayout = parent.findViewById(R.id.ll_type);
        typeText = parent.findViewById(R.id.tv_type);
        timeView = parent.findViewById(R.id.ll_time);
        timeView.setOnClickListener(this::onTimeClick);
        typeView = parent.findViewById(R.id.ll_type);
        typeView.setOnClickListener(this::onTypeClick);

    }


    private void initFragment() {
        detailFragment = BeansDetailFragment.getInstance();
        replaceFragment(R.id.fragment_container, detailFragment);
    }


    private void initToolbar() {
        StatusBarHelper.addStatusBarHeight(this, toolbar);
        toolbar.setBackgroundColor(Color.parseColor("#FF2F69AA"));
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_white);
        backButton.setOnClickListener(this::onBackClick);
        titleText.setText(getText(R.string.mine_account));
        titleText.setTextSize(17);
        titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void initData() {
        bindViews(floatView);
        typeList = Arrays.asList(getResources().getStringArray(R.array.beans_detail_type));
        initToolbar();
        String balance = getIntent().getStringExtra("KEY_BEAN");
        balanceText.setText(balance);
        initFragment();
        initTimePicker();
        initTypePicker();
        // Order matters. The type is set first while currentMonth is still empty, so nothing loads
        // until updateMonth sets the current month and fires one load with both filters.
        updateType(0, typeList.get(0));
        updateMonth(new Date(System.currentTimeMillis()));
    }


    private void onTimeClick(View v) {
        onFilterClick(v);
    }

    private void onTypeClick(View v) {
        onFilterClick(v);
    }


    /**
     * Both filter rows share this handler and are told apart by view id.
     */
    private void onFilterClick(View v) {
        if (v.getId() == R.id.ll_time) {
            timePicker.show();
        } else if (v.getId() == R.id.ll_type) {
            typePicker.show();
        }
    }

    public final void initTimePicker() {
        // The boolean array turns on only the year and month columns of the time picker.
        timePicker = new TimePickerBuilder(this, this::onTimeSelected)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setOutSideCancelable(true)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black_p90)).setCancelColor(ContextCompat.getColor(this, R.color.black_p90))
                .setCenterTextColor(AppThemeInstance.getInstance().getThemeColor())
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    public final void initTypePicker() {
        typePicker = new OptionsPickerBuilder(this, this::onTypeSelected)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setOutSideCancelable(true)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setSubmitColor(ContextCompat.getColor(this, R.color.black_p90)).setCancelColor(ContextCompat.getColor(this, R.color.black_p90))
                .setCenterTextColor(AppThemeInstance.getInstance().getThemeColor())
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Options come from the beans_detail_type array, and a chosen option's position becomes
        // the type filter.
        typePicker.setPicker(typeList);
    }

    public final void onTypeSelected(int option1, int option2, int option3, View v) {
        updateType(option1, typeList.get(option1));
    }

    public final void updateType(int index, String type) {
        typeText.setText(type);
        // Position 0 means no type filter and maps to an empty string; any other position is sent
        // as its number, e.g. position 2 becomes "2".
        String productType = index == 0 ? "" : String.valueOf(index);
        // Picking the same type again only updates the label.
        if (!productType.equals(currentType)) {
            currentType = productType;
            if (!TextUtils.isEmpty(currentMonth)) {
                detailFragment.updateData(currentMonth, currentType);
            }
        }
    }

    public final void onTimeSelected(Date date, View v) {
        updateMonth(date);
    }

    public final void updateMonth(Date date) {
        // monthText gets the two characters after index 4 (the month), and yearText gets the first
        // four (the year) after a fixed prefix.
        String month = dateFormat.format(date);
        monthText.setText(month.substring(4));
        yearText.setText("月/" + month.substring(0, 4));
        // Picking the same month again leaves the fragment's data as it is.
        if (!month.equals(currentMonth)) {
            currentMonth = month;
            if (!TextUtils.isEmpty(currentMonth)) {
                detailFragment.updateData(currentMonth, currentType);
            }
        }
    }
}
