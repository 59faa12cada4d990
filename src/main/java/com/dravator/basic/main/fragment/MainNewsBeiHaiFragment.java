/*
 * Builds a news page that reuses the HuiZhou news layout. The base title bar's top area is set to
 * height 0 and its custom container is hidden. The coordinator is pushed down below the status bar
 * plus 44dp, and a header image is loaded by file name. Once the presenter starts, app bar
 * collapse and expand events set whether a parent MainBeiHaiFragment intercepts touches.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.main.R;

@Route(path = "/main/MainNewsBeiHaiFragment")
public class MainNewsBeiHaiFragment extends MainFragment {
    public AppBarLayout appBarLayout;
    public View coordinatorLayout;

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // rootView must contain R.id.app_bar. A layout without it would fail here.
        appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Collapsed makes the parent intercept touches and expanded stops it. Any other
                // state leaves the parent's flag as it was, and a different parent type is
                // ignored.
                if (state == State.COLLAPSED) {
                    //close
                    if (getParentFragment() instanceof MainBeiHaiFragment) {
                        ((MainBeiHaiFragment) getParentFragment()).setShouldInterceptTouchEvent(true);
                    }
                } else if (state == State.EXPANDED) {
                    //open
                    if (getParentFragment() instanceof MainBeiHaiFragment) {
                        ((MainBeiHaiFragment) getParentFragment()).setShouldInterceptTouchEvent(false);
                    }

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Shares the HuiZhou layout. Only the header image file differs.
        return com.dravator.basic.main.R.layout.fragment_main_news_huizhou;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        coordinatorLayout = view.findViewById(R.id.view_coordinatorlayout);
        // The cast requires the coordinator's parent to be a FrameLayout. The top margin is
        // BarUtils.getStatusBarHeight() plus SizeUtils.dp2px(44).
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
        // Example: a 72px status bar and 44dp at density 3 (132px) give a 204px top margin.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44), 0, 0);
        coordinatorLayout.setLayoutParams(layoutParams);

        // Collapses the base title bar's top area and hides its custom container, leaving the
        // margin above as the header space.
        titleBar.setTopHeight(0);
        titleBar.setShowFlCustomContainer(false);
        ImageView imageView = view.findViewById(R.id.iv_huizhou_bg_home_top);
        // Loads the header picture by asset file name into the layout's shared header ImageView.
        ImageResourceUtils.setImageByName(imageView, "icon_bg_home_top_beihai.png");
    }


}
