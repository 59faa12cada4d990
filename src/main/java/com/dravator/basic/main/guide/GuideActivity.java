/*
 * Shows the first-run guide pages, or moves straight on when no local guide image can be found.
 * onCreate sets the install flag and maps each configured guide image path to a drawable named
 * "nav" plus the path's file name, found through extractFileName. It hands the found ids to a
 * ViewPager. With no ids it posts a jump to the select page (variants G and G2) or to the main
 * page after 50 ms; otherwise a fast left fling on the last page opens the main page. Each jump
 * goes through ARouter with a fade transition and a NavigationCallback.
 */
package com.dravator.basic.main.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StatusBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import app.ui.StatusBarHelper;

import navigation.NavigationCallback;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.GuidePagerAdapter;

@Route(path = "/main/GuideActivity")
public class GuideActivity extends Activity {

    /**
     * Opens the select route with a fade in and fade out; it is static so any Context can call it,
     * and goToSelectMain calls it with this activity.
     */
    public static void toSelectMainActivity(Context context) {
        ARouter.getInstance()
                .build("/main/SelectFirstActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(context, new NavigationCallback(context));
    }

    // 添加关闭按钮
    public final void addCloseButton(FrameLayout container) {
        TextView closeButton = new TextView(this);
        closeButton.setText("关闭");
        closeButton.setTextColor(Color.WHITE);
        closeButton.setTextSize(14);

        // A tap opens the main route using the button's own context, the same target as goToMain
        // and the last-page fling.
        closeButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/main")
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(v.getContext(), new NavigationCallback(v.getContext()));
        });

        // Padding is 8dp top and bottom and 20dp left and right; the 10dp value is reused below
        // for the corner radius and both margins.
        int paddingPx = SizeUtils.dp2px(8);
        int paddingPx2 = SizeUtils.dp2px(10);
        closeButton.setPadding(paddingPx2 * 2, paddingPx, paddingPx2 * 2, paddingPx);
        // 圆角背景
        GradientDrawable shape = new GradientDrawable();
        float radius = paddingPx2 * 2f; // 圆角半径
        // The array holds an x and y radius for each of the four corners, so all eight entries get
        // the same 20dp value.
        shape.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        shape.setColor(ContextCompat.getColor(this,R.color.black_60));

        closeButton.setBackground(shape);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        // The top margin adds the status bar height so the button starts 10dp below the bar, not
        // under it.
        params.topMargin = StatusBarUtils.getStatusBarHeight(this) + paddingPx2;
        params.rightMargin = paddingPx2 * 2;
        container.addView(closeButton, params);
    }

    /**
     * Returns the text between the last "/" and the last ".", so "img/guide/1.png" gives "1". It
     * returns null for empty input, for a path with no slash or no dot, and when the last dot
     * comes before the last slash, as in "a.b/c".
     */
    public final String extractFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        int length = path.length();
        int startPosition = path.lastIndexOf("/") + 1;
        int endPosition = path.lastIndexOf(".");

        // lastIndexOf returns -1 when there is no slash, so startPosition is 0 here.
        if (startPosition < 1) return null;
        if (endPosition > length) return null;
        // This also rejects a path with no dot, because endPosition is then -1.
        if (startPosition > endPosition) return null;

        return path.substring(startPosition, endPosition);
    }

    /**
     * This instance wrapper lets onCreate post the jump as a method reference.
     */
    public final void goToSelectMain() {
        GuideActivity.toSelectMainActivity(this);
    }

    public final void goToMain() {
        ARouter.getInstance()
                .build("/main/main")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(this, new NavigationCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        FrameLayout container = findViewById(R.id.container);

        // Only variant J2 gets the close button.
        if (SiteConfigHelper.isVariantJ2()) {
            addCloseButton(container);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);

        // The key includes the version name, so the flag is kept separately for each app version;
        // it is written as soon as the guide opens, even when no pages follow.
        SpUtils.putBoolean(this, "FIRST_INSTALL" + AppUtils.getVersionName(this), true);

        List<String> guideImages = AppThemeInstance.getInstance().getGuidePageImg();
        ArrayList<Integer> guideImageResIds = new ArrayList<>();
        for (String path : guideImages) {
            // 按文件名查找本地引导图资源
            String name = extractFileName(path);
            // For example, a path ending "/3.jpg" looks up a resource named "nav3".
            String res = "nav" + name;
            int resId = ColorUtils.getResourceId(this, res);
            // A zero id means no resource has that name. The loop stops at the first miss, so
            // later paths are dropped even if their resources exist.
            if (resId == 0) {
                break;
            }
            guideImageResIds.add(resId);
        }
        // 没有可用的本地引导图
        if (guideImageResIds.isEmpty()) {

            // With nothing to show, the G and G2 variants go to the select page and all others go
            // to main, 50 ms later through the pager's handler.
            if (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantG2()) {
                viewPager.postDelayed(this::goToSelectMain, 50L);
            } else {
                viewPager.postDelayed(this::goToMain, 50L);
            }

        } else {
            StatusBarHelper.setTranslucentStatusBar(this);

            // The pager gets the ids in their configured order, up to the first missing one.
            viewPager.setAdapter(new GuidePagerAdapter(GuideActivity.this, guideImageResIds.toArray(new Integer[0])));

            GestureDetector gestureDetector = new GestureDetector(GuideActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // This fires only on the last page, for a leftward drag of more than 100 px at
                    // a horizontal speed above 1000 px/s; a 150 px swipe at 800 px/s does nothing.
                    if (viewPager.getCurrentItem() == guideImageResIds.size() - 1 && e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 1000) {
                        // 在最后一页向左快速滑动时进入首页
                        viewPager.postDelayed(this::navigateToMain, 50L);
                        return true;
                    }
                    return false;
                }

                public final void navigateToMain() {
                    ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out).navigation(GuideActivity.this, new NavigationCallback(GuideActivity.this));
                }
            });

            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    // The detector only watches the events; returning false leaves normal paging
                    // to the ViewPager.
                    return false;
                }
            });
        }
    }
}
