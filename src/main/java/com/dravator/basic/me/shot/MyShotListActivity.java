/*
 * Shows a title bar and places a MyShotListFragment in fl_content, where the list itself is loaded
 * and shown. Its only own behaviour is closing when the back button is tapped.
 */
package com.dravator.basic.me.shot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

/**
 * 个人爆料
 */
public class MyShotListActivity extends BaseActivity {
    public ImageButton backButton;
    public TextView titleText;
    public View backView;

    /**
     * backButton and backView hold the same left_btn view; the click listener goes on backView.
     */
    private void bindViews(View rootView){

        backButton = rootView.findViewById(R.id.left_btn);
        titleText = rootView.findViewById(R.id.title_tv);

        backView = rootView.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view){

        handleBackClick(view);
    }

    private void handleBackClick(View view){

        if(view.getId() == R.id.left_btn){
            finish();
        }
    }

    /**
     * Plain launch, so the caller gets no result back.
     */
    public static void startAction(Activity activity){
        Intent intent=new Intent(activity, MyShotListActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_my_shot_list;
    }

    @Override
    public void initData() {

        // Views must be bound before the title and back button are shown.
        bindViews(floatView);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.me_light_house));
        backButton.setVisibility(View.VISIBLE);
        replaceFragment(R.id.fl_content, MyShotListFragment.newInstance());
    }
}
