/*
 * Shows an image ad as a swipeable gallery with a page counter and summary, and lets the user save
 * the current image after a long press. initView reads the ADDetailResponse from the arguments and
 * sizes the header to the status bar height. It builds one photo detail fragment (through ARouter)
 * and one summary for each image, then wires the ViewPager, whose page changes update the title. A
 * PhotoLongClickEvent opens a bottom dialog whose save button loads the current page's image as a
 * Bitmap and writes it as a PNG. fragments, summaries and adDetail's image list share indexes, so
 * pager positions index the image list directly.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.BitmapUtils;
import com.dravator.basic.common.utils.StatusBarUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

import app.news.adapter2.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdPicFragment extends BasePresenterFragment<AdDetailPresenter> {

    public FrameLayout headLayout;
    public TextView titleView;
    public TextView descView;
    public ViewPagerFixed viewPager;
    public FragmentTabAdapter adapter;
    /**
     * Filled in step with adDetail's image list, one entry per image, and handed to
     * FragmentTabAdapter together with summaries.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> summaries = new ArrayList<>();

    /**
     * Set in initView and read later by updatePageTitle and the save button, both of which index
     * its image list by pager position.
     */
    public ADDetailResponse adDetail;
    /**
     * Kept so the cancel and save buttons can dismiss it; a new dialog replaces it on each long
     * press.
     */
    public CommonDialogFragment dialog;
    public View leftButton;

    public static AdPicFragment getInstance(ADDetailResponse adDetailResponse) {
        final AdPicFragment fragment = new AdPicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetailResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks up the platform dimension named status_bar_height in the android package and returns
     * its size in pixels. If the name were not found, getIdentifier would return 0 and
     * getDimensionPixelSize would throw Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public void initView() {
        bindViews(rootView);
        // With no arguments or no parcel, the views stay as bound: empty pager, title and
        // description.
        if (getArguments() != null) {
            ADDetailResponse adDetailResponse = getArguments().getParcelable(ADDetailResponse.class.getName());
            if (adDetailResponse != null) {
                ViewGroup.LayoutParams layoutParams = headLayout.getLayoutParams();
                // Gives the header the same height as the status bar.
                layoutParams.height = getStatusBarHeight(activity);
                headLayout.setLayoutParams(layoutParams);
                adDetail = adDetailResponse;
                // With an empty image list the pager, title and description are left unset, and
                // this return also keeps updatePageTitle(0) from indexing an empty list.
                if (adDetail.getImgList().isEmpty()) {
                    return;
                }
                for (ADDetailResponse.ADImgResponse adImgResponse : adDetail.getImgList()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("photo_detail_imgsrc", adImgResponse.getPath());
                    // ARouter builds the fragment registered at this path with the image path in
                    // its arguments; navigation() returns that instance.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/news/PhotoDetailFragment")
                            .with(bundle).navigation();
                    fragments.add(fragment);
                    summaries.add(adImgResponse.getSummary());
                }
                setupViewPager();
                // Sets the title for the first page before any swipe; later titles come from
                // onPageSelected.
                updatePageTitle(0);
                if (TextUtils.isEmpty(adDetail.getImgDesc())) {
                    descView.setVisibility(View.GONE);
                } else {
                    descView.setText(adDetail.getImgDesc());
                    descView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this switches the status bar to the light style each time
        // the layout id is asked for.
        StatusBarUtils.setLightStatusBar(getActivity());
        return R.layout.fragment_ad_pic;
    }

    /**
     * Only left_btn has this listener, so the id check in handleLeftClick always matches and the
     * hosting activity is finished.
     */
    private void onLeftClick(View view) {
        handleLeftClick(view);
    }

    /**
     * 绑定View
     */
    private void bindViews(View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        descView = (TextView) rootView.findViewById(R.id.tv_desc);
        viewPager = (ViewPagerFixed) rootView.findViewById(R.id.viewpager);
        headLayout = (FrameLayout) rootView.findViewById(R.id.fl_head);
        leftButton = rootView.findViewById(R.id.left_btn);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick(v);
            }
        });
    }

    /**
     * 处理左边按钮点击事件
     */
    private void handleLeftClick(View view) {
        int vId = view.getId();
        if (vId == R.id.left_btn) {
            getActivity().finish();
        }
    }

    private void setupViewPager() {
        adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, summaries);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void updatePageTitle(int position) {
        // Example: on position 1 of 3 images whose summary is "Sky", the title reads "2/3", two
        // tab characters, then "Sky". The count comes from fragments while the summary comes from
        // adDetail's image list, which line up one to one.
        titleView.setText((position + 1) + "/" + fragments.size() + "\t\t"
                + adDetail.getImgList().get(position).getSummary());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it builds and shows a dialog. The event's contents are not
     * read, so any long press opens the same sheet for whichever page is current.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void longClick(PhotoLongClickEvent photoLongClickEvent) {
        // build takes a callback that receives the dialog's view, and initDialogButtons wires the
        // buttons there.
        dialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                .setCancelable2(true)
                .setGravity(Gravity.BOTTOM)
                .setResStyle(R.style.ActionSheetDialogAnimation)
                .setCancelTouchOut(true)
                .build(view -> initDialogButtons(view));
        dialog.show(getChildFragmentManager(), this.getClass().getName());
    }

    /**
     * 对话框的两个按钮
     */
    public final void initDialogButtons(View rootView) {
        Button cancelButton = rootView.findViewById(R.id.btnCancel);
        cancelButton.setTextColor(ContextCompat.getColor(cancelButton.getContext(), R.color.color_4385F4));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogCancel(v);
            }
        });
        // Hides the dividers and the second and third option rows, so the sheet shows only one
        // option plus cancel.
        rootView.findViewById(R.id.divider).setVisibility(View.GONE);
        rootView.findViewById(R.id.line_two).setVisibility(View.GONE);

        rootView.findViewById(R.id.v_divider).setVisibility(View.GONE);
        rootView.findViewById(R.id.line_three).setVisibility(View.GONE);
        // The first option row is reused as the save button.
        Button otherButton = rootView.findViewById(R.id.line_one);
        otherButton.setTextColor(ContextCompat.getColor(cancelButton.getContext(), R.color.color_4385F4));
        otherButton.setText(R.string.string_save);
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the image of the page shown when the button is tapped, then dismisses at
                // once; the save itself finishes later in saveBitmap's callback.
                saveBitmap(adDetail.getImgList().get(viewPager.getCurrentItem()).getPath());
                dialog.dismiss();
            }
        });
    }

    public final void onDialogCancel(View view) {
        dialog.dismiss();
    }

    /**
     * 选择保存图片
     */
    public final void saveBitmap(String path) {
        // The bitmap arrives asynchronously in onResourceReady, and only then is it written out as
        // a PNG.
        ImageLoader2.loadImageAs(Bitmap.class, 1, activity, path, new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                BitmapUtils.saveAsPng(getContext(), resource);
            }
        });
    }
}
