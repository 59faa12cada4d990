/*
 * Shows the user's exam summary: total points and answer count from ExamDetailPresenter, the
 * avatar, and a header tinted with the theme color, with tiles that open the exam list in a chosen
 * mode. onCreate binds the views, makes the status bar translucent, moves the back button below it
 * and asks the presenter for details. The presenter answers through handleGetExamDetails or
 * handleError. Every clickable view goes through handleClick, which picks a type number from the
 * view id and passes it to ExaminationListActivity. A NightModeEvent recreates the activity.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.StatusBarUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.user.ExamDetailPresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.StatusBarHelper;

import org.greenrobot.eventbus.Subscribe;

import app.session.UserManager;

@Route(path = "/me/activity/ExaminationActivity")
public class ExaminationActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailWrapper.View {
    public TextView scoreCountView;
    public ImageView userLogoView;
    public TextView answerTimesView;

    public ImageView backgroundView;
    public ImageView backButton;
    /**
     * backView and backButton both refer to the view with id iv_back; one takes the click and the
     * other the top margin.
     */
    public View backView, firstView, secondView, thirdView, bottomView, scoreView;
    public View firstTitleView, firstDescriptionView, secondTitleView, secondDescriptionView,
            thirdTitleView, thirdDescriptionView, bottomTitleView, bottomDescriptionView;

    /**
     * Must run before any other use of the view fields; onCreate calls it on floatView right after
     * super.onCreate.
     */
    private void bindViews(View v) {
        scoreCountView = v.findViewById(R.id.tv_score_count);
        answerTimesView = v.findViewById(R.id.tv_answer_times);
        userLogoView = v.findViewById(R.id.iv_user_logo);

        backgroundView = v.findViewById(R.id.iv_bac);
        backButton = v.findViewById(R.id.iv_back);
        backView = v.findViewById(R.id.iv_back);
        firstView = v.findViewById(R.id.iv_first);
        secondView = v.findViewById(R.id.iv_second);
        thirdView = v.findViewById(R.id.iv_third);
        bottomView = v.findViewById(R.id.iv_bottom);
        scoreView = v.findViewById(R.id.tv_score);
        firstTitleView = v.findViewById(R.id.tv_first_title);
        firstDescriptionView = v.findViewById(R.id.tv_first_description);
        secondTitleView = v.findViewById(R.id.tv_second_title);
        secondDescriptionView = v.findViewById(R.id.tv_second_description);
        thirdTitleView = v.findViewById(R.id.tv_third_title);
        thirdDescriptionView = v.findViewById(R.id.tv_third_description);
        bottomTitleView = v.findViewById(R.id.tv_bottom_title);
        bottomDescriptionView = v.findViewById(R.id.tv_bottom_description);

        // Each lambda forwards to a small handler that only calls handleClick, so the id check
        // there decides what a tap does.
        backView.setOnClickListener(view -> onBackViewClick(view));
        firstView.setOnClickListener(view -> onFirstClick(view));
        secondView.setOnClickListener(view -> onSecondClick(view));
        thirdView.setOnClickListener(view -> onThirdClick(view));
        bottomView.setOnClickListener(view -> onBottomClick(view));
        scoreView.setOnClickListener(view -> onScoreClick(view));
        firstTitleView.setOnClickListener(view -> onFirstTitleClick(view));
        firstDescriptionView.setOnClickListener(view -> onFirstDescriptionClick(view));
        secondTitleView.setOnClickListener(view -> onSecondTitleClick(view));
        secondDescriptionView.setOnClickListener(view -> onSecondDescriptionClick(view));
        thirdTitleView.setOnClickListener(view -> onThirdTitleClick(view));
        thirdDescriptionView.setOnClickListener(view -> onThirdDescriptionClick(view));
        bottomTitleView.setOnClickListener(view -> onBottomTitleClick(view));
        bottomDescriptionView.setOnClickListener(view -> onBottomDescriptionClick(view));
    }

    /**
     * Maps the clicked view's id to a list type: the first group gives 2, the second 1, the third
     * 4, the bottom group 3 and the score text 5. For example, tapping tv_third_title opens the
     * list with type 4.
     */
    private void handleClick(View view) {
        int id = view.getId();
        // The back check is a separate if, but iv_back matches none of the branches below, so a
        // back tap only finishes.
        if (id == R.id.iv_back) {
            finish();
        }
        if (id == R.id.iv_first || id == R.id.tv_first_title || id == R.id.tv_first_description) {
            openExamList(2);
        } else if (id == R.id.iv_second || id == R.id.tv_second_title || id == R.id.tv_second_description) {
            openExamList(1);
        } else if (id == R.id.iv_third || id == R.id.tv_third_title || id == R.id.tv_third_description) {
            openExamList(4);
        } else if (id == R.id.iv_bottom || id == R.id.tv_bottom_title || id == R.id.tv_bottom_description) {
            openExamList(3);
        } else if (id == R.id.tv_score) {
            openExamList(5);
        }
    }

    private void onBackViewClick(View view) {
        handleClick(view);
    }

    private void onFirstClick(View view) {
        handleClick(view);
    }

    private void onSecondClick(View view) {
        handleClick(view);
    }

    private void onThirdClick(View view) {
        handleClick(view);
    }

    private void onBottomClick(View view) {
        handleClick(view);
    }

    private void onScoreClick(View view) {
        handleClick(view);
    }

    private void onFirstTitleClick(View view) {
        handleClick(view);
    }

    private void onFirstDescriptionClick(View view) {
        handleClick(view);
    }

    private void onSecondTitleClick(View view) {
        handleClick(view);
    }

    private void onSecondDescriptionClick(View view) {
        handleClick(view);
    }

    private void onThirdTitleClick(View view) {
        handleClick(view);
    }

    private void onThirdDescriptionClick(View view) {
        handleClick(view);
    }

    private void onBottomTitleClick(View view) {
        handleClick(view);
    }

    private void onBottomDescriptionClick(View view) {
        handleClick(view);
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    public void initData() {

    }

    /**
     * Returns true, marking this activity as one that uses EventBus for the NightModeEvent
     * subscriber below.
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews(floatView);
        StatusBarUtils.setTranslucent(this);
        // The back button's top margin is set to the status bar height so it sits below the
        // translucent status bar; its layout params must be ConstraintLayout params or the cast
        // throws.
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) backButton.getLayoutParams();
        lp.setMargins(0, statusBarHeight, 0, 0);
        backButton.setLayoutParams(lp);
        // An ExamParams with no fields set is passed; results arrive later in handleGetExamDetails
        // or handleError.
        ExamParams examParams = new ExamParams();
        presenter.getExamDetails(examParams);
        // The avatar loads only when the user has a head image set.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getHeadimg())) {
            ImageLoader2.loadImage(3, this, userLogoView, UserManager.getInstance().getUserInfo().getHeadimg());
        }
        // Tints the background image with the current theme color.
        backgroundView.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
    }

    /**
     * Starts ExaminationListActivity through ARouter and passes the chosen value as the int extra
     * named type.
     */
    public final void openExamList(int type) {
        ARouter.getInstance().build("/me/activity/ExaminationListActivity").withInt("type", type).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent nightModeEvent) {
        // Recreating runs onCreate again, so the views are rebound, the header is retinted and the
        // details are requested again.
        recreate();
    }

    @Override
    public void setPresenter(ExamDetailWrapper.Presenter presenter) {
        // The presenter must be an ExamDetailPresenter or this cast throws ClassCastException.
        this.presenter = (ExamDetailPresenter) presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_examination;
    }

    @Override
    public void handleGetExamDetails(ExamDetailBean examDetailBean) {
        // Both numbers are shown through String.valueOf; getData() must be non-null or this
        // throws.
        scoreCountView.setText(String.valueOf(examDetailBean.getData().getTotalIntegral()));
        answerTimesView.setText(String.valueOf(examDetailBean.getData().getSampleCount()));
    }

    @Override
    public void handleError(boolean bool, String method, int errorNo, String errorMsg) {
        // Only errorMsg is shown; the flag, method name and error number are ignored.
        ToastUtils2.show(errorMsg);
    }
}
