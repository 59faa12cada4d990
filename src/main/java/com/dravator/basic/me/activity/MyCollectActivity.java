/*
 * Shows either the user's collections or, when the isComment extra is true, their comment lists,
 * as ViewPager pages under a MagicIndicator tab bar, with an edit toggle, a back button and a
 * comment button. initData binds views from floatView, reads the extra, styles the edit bar, then
 * builds the tabs and then the pages. Tabs and pages each choose their set from the same
 * site-config checks in the same order. The editing flag and currentIndex are shared state: the
 * edit button flips editing and passes the new state to a collection fragment, and each page
 * selection resets editing to false and records the new index.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.MagicIndicatorTabAdapter;
import app.me.adapter.SecondaryFragmentAdapter;
import app.ui.RouteNavigator;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/me/MyCollectActivity")
public class MyCollectActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener  {

    public ViewPager viewPager;

    /**
     * Same view as editLayout, since both are looked up by R.id.edit_ll; the click listener is set
     * on this reference.
     */
    public View editView;
    public LinearLayout editLayout;
    public ImageView editIcon;
    public TextView editText;
    /**
     * Same view as commentIcon (R.id.right_comment), kept separately for its click listener.
     */
    public View commentView;
    public ImageView commentIcon;
    /**
     * Same view as backIcon (R.id.left_back_iv); clicks go through handleClick to onBackPressed.
     */
    public View backView;
    public ImageView backIcon;


    /**
     * 是否是 我的评论页面
     */
    public boolean isComment;
    /**
     * True while the current page is in edit mode; flipped by the edit button and reset to false
     * on every page selection.
     */
    public boolean editing;
    /**
     * Indexed by pager position in the same order as the adapter's list; handleClick and
     * onPageSelected both index it with the pager's position.
     */
    public Fragment[] fragments;
    public SecondaryFragmentAdapter pagerAdapter;
    public MagicIndicator magicIndicator;
    public LinearLayout childEditLayout;
    /**
     * Last selected page, 0 until onPageSelected first runs; getCurrentFragment and the comment
     * button both read it.
     */
    public int currentIndex = 0;

    /**
     * All three click listeners end in handleClick, which tells the buttons apart by view id.
     */
    private void bindViews(android.view.View root) {
        magicIndicator = (MagicIndicator) root.findViewById(R.id.magic_title);
        viewPager = (ViewPager) root.findViewById(R.id.viewpager);
        editLayout = (LinearLayout) root.findViewById(R.id.edit_ll);
        editIcon = (ImageView) root.findViewById(R.id.edit_iv);
        editText = (TextView) root.findViewById(R.id.edit_tv);
        backIcon = (ImageView) root.findViewById(R.id.left_back_iv);
        childEditLayout = (LinearLayout) root.findViewById(R.id.ll_child_edit);
        commentIcon = (ImageView) root.findViewById(R.id.right_comment);
        editView = root.findViewById(R.id.edit_ll);
        backView = root.findViewById(R.id.left_back_iv);
        commentView = root.findViewById(R.id.right_comment);
        editView.setOnClickListener(v -> onEditClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        commentView.setOnClickListener(v -> onCommentClick(v));
    }

    private void setupPager() {

        // In comment mode a strait-circle site gets three pages, a news-only or single-channel
        // site gets only news, and other sites get news and media. Collection mode on a news-only
        // site gives one page, and two pages otherwise.
        if (isComment) {
            if (SiteConfigHelper.hasStraitCircle()) {
                fragments = new Fragment[]{
                        RouteNavigator.getFragmentIfPath("/me/activity/NewsCommentFragment"),
                        RouteNavigator.getFragmentIfPath("/me/activity/MediaCommentFragment"),
                        RouteNavigator.getFragmentIfPath("/me/activity/StraitCircleCommentFragment")
                };
            } else if (SiteConfigHelper.isNewsOnlySite() || SiteConfigHelper.isSingleChannelSite()) {
                fragments = new Fragment[]{
                        RouteNavigator.getFragmentIfPath("/me/activity/NewsCommentFragment")
                };
            } else {
                fragments = new Fragment[]{
                        RouteNavigator.getFragmentIfPath("/me/activity/NewsCommentFragment"),
                        RouteNavigator.getFragmentIfPath("/me/activity/MediaCommentFragment")
                };
            }
        } else if (SiteConfigHelper.isNewsOnlySite() || SiteConfigHelper.isSingleChannelSite()) {
            fragments = new Fragment[]{
                    RouteNavigator.getFragmentIfPath("/me/activity/CollectionFragment")
            };
        } else {
            fragments = new Fragment[]{
                    RouteNavigator.getFragmentIfPath("/me/activity/CollectionFragment"),
                    RouteNavigator.getFragmentIfPath("/me/activity/CollectionMediaFragment")
            };
        }
        // Arrays.asList gives a fixed-size list backed by the fragments array itself.
        pagerAdapter = new SecondaryFragmentAdapter(getSupportFragmentManager(), java.util.Arrays.asList(fragments));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }


    private void onEditClick(View view) {
        handleClick(view);
    }
    private void onBackClick(View view) {
        handleClick(view);
    }
    private void onCommentClick(View view) {
        handleClick(view);
    }

    private void handleClick(View v) {
             // Only the edit button passes the current page's fragment the opposite of editing
             // before flipping it. From false, for example, the fragment gets true, editing
             // becomes true, the label shows the completion text and the back icon hides. Pages
             // that are neither collection type still flip the flag.
             if (v.getId() == R.id.edit_ll) {
                if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof CollectionFragment) {
                    ((CollectionFragment) fragments[viewPager.getCurrentItem()]).handleEditState(!editing);
                } else if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof CollectionMediaFragment) {
                    ((CollectionMediaFragment) fragments[viewPager.getCurrentItem()]).handleEditState(!editing);
                }
                editing = !editing;
                if (editing) {
                    editText.setText(getString(R.string.m_string_edit_complete));
                    editIcon.setBackgroundResource(R.drawable.ic_complete);
                    // The back icon is hidden while editing and shown again when editing ends or
                    // the page changes.
                    backIcon.setVisibility(View.GONE);
                } else {
                    editText.setText(getString(R.string.m_string_editing));
                    editIcon.setBackgroundResource(R.drawable.ic_edit);
                    backIcon.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.left_back_iv) {
                onBackPressed();
            } else if (v.getId() == R.id.right_comment) {
                android.os.Bundle bundle = new android.os.Bundle();
                // Sends the current page index as "selectType" to the received-comments screen.
                bundle.putInt("selectType", currentIndex);
                RouteNavigator.navigateTo("/me/ReceivedCommentActivity", bundle);
            }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_collection;
    }

    /**
     * Returns null when there is no adapter, the adapter is empty, or currentIndex is past the
     * end; with one page and currentIndex 1, for example, it returns null.
     */
    public Fragment getCurrentFragment() {
        Fragment fragment = null;
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            if (pagerAdapter.getCount() > currentIndex) {
                fragment = pagerAdapter.getItem(currentIndex);
            }
        }
        return fragment;
    }

    /**
     * Resets the edit button to its non-editing label and icon, then picks tab titles with the
     * same branches setupPager uses for pages.
     */
    public final void initIndicator() {
        editText.setText(getString(R.string.m_string_editing));
        editIcon.setBackgroundResource(R.drawable.ic_edit);

        final String[] tabs;
        if (isComment) {

            if (SiteConfigHelper.hasStraitCircle()) {
                tabs = getResources().getStringArray(R.array.comment_item_title);
            } else if (SiteConfigHelper.isNewsOnlySite() || SiteConfigHelper.isSingleChannelSite()) {
                tabs = new String[]{getString(R.string.collect_news)};
            } else {
                tabs = getResources().getStringArray(R.array.collection_item_title);
            }
        } else if (SiteConfigHelper.isNewsOnlySite() || SiteConfigHelper.isSingleChannelSite()) {
            tabs = new String[]{getString(R.string.collect_news)};
        } else {
            tabs = getResources().getStringArray(R.array.collection_item_title);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Tab clicks call selectPage with the tapped index.
        commonNavigator.setAdapter(new MagicIndicatorTabAdapter(java.util.Arrays.asList(tabs), this::selectPage, MyCollectActivity.this));
        magicIndicator.setNavigator(commonNavigator);

    }

    public final void selectPage(int index) {
        // Uses the ViewPager's default page change, which scrolls to the page.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void initData() {
        // Views must be bound first, because every later step uses these fields.
        bindViews(floatView);
        // ARouter injection runs before the isComment extra is read, and the current field value
        // (false) is the default when the extra is absent.
        ARouter.getInstance().inject(this);
        isComment = getIntent().getBooleanExtra("isComment", isComment);
        if (isComment) {
            // Comment mode hides the edit bar and shows the comment button instead.
            childEditLayout.setVisibility(android.view.View.GONE);
            commentIcon.setVisibility(android.view.View.VISIBLE);
        } else {
            childEditLayout.setVisibility(android.view.View.VISIBLE);
        }
        // The edit bar background depends on the theme's solemn mode.
        childEditLayout.setBackgroundResource(AppThemeInstance.getInstance().isSolemnMode()
                ? R.drawable.shape_edit_bg_blue : R.drawable.shape_edit_bg_red);
        // Tabs are built before the pager; this activity then forwards the pager's scroll events
        // to magicIndicator itself in the listener methods below.
        initIndicator();
        setupPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection records the index and drops edit mode, so the new page starts out not
        // editing.
        currentIndex = position;
        magicIndicator.onPageSelected(position);
        backIcon.setVisibility(android.view.View.VISIBLE);
        editing = false;
        editText.setText(getString(R.string.m_string_editing));
        editIcon.setBackgroundResource(R.drawable.ic_edit);
        if (pagerAdapter.getItem(position) instanceof CollectionFragment) {

            // An empty slot is filled with a new fragment and the adapter is notified before the
            // fragment is used.
            if (fragments[position] == null) {
                fragments[position] = RouteNavigator.getFragmentIfPath("/me/activity/CollectionFragment");
                pagerAdapter.notifyDataSetChanged();
            }

            ((CollectionFragment) fragments[position]).handleEditState(false);
            // The edit button is shown only when the newly selected fragment reports data.
            changeState(((CollectionFragment) fragments[position]).hasData());

        } else if (pagerAdapter.getItem(position) instanceof CollectionMediaFragment) {

            if (fragments[position] == null) {
                fragments[position] = RouteNavigator.getFragmentIfPath("/me/activity/CollectionMediaFragment");
                pagerAdapter.notifyDataSetChanged();
            }

            ((CollectionMediaFragment) fragments[position]).handleEditState(false);
            ((CollectionMediaFragment) fragments[position]).handleEditState(false);
            changeState(((CollectionMediaFragment) fragments[position]).hasData());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        magicIndicator.onPageScrollStateChanged(state);
    }


    public void changeState(boolean hasData) {
        // Shows the edit button when there is data and removes it from layout otherwise.
        editLayout.setVisibility(hasData ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Acts only when the fragment passed in is the current page's fragment, compared by reference;
     * calls from other pages are ignored. When there is no data, the back icon is shown again.
     */
    public void changeState(boolean hasData, Fragment fragment) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == fragment) {
            editLayout.setVisibility(hasData ? android.view.View.VISIBLE : android.view.View.GONE);
            if (!hasData) {
                backIcon.setVisibility(android.view.View.VISIBLE);
            }
        }
    }
}
