/*
 * Shows a live report's pictures full screen: a ViewPager2 of full images above a horizontal
 * thumbnail strip, a position counter, and download and share buttons. currentIndex is the one
 * selection all parts share. selectPage alone moves it, updating the counter and the thumbnails'
 * selected flags, and both a swipe and a thumbnail tap go through it. parseExtras must run before
 * initWidgets, and initRecyclerView before initViewPager, because the page callback uses the
 * scroller, layout manager and thumbnail adapter built there. The download and share buttons act
 * on the picture at currentIndex.
 */
package com.dravator.basic.news.live;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.BitmapUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLiveReportPictureBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.news.adapter2.LiveReportOriginalAdapter;
import app.news.adapter2.LiveReportThumbnailAdapter;

import app.dialog3.CenterSmoothScroller;

import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/LiveReportPictureActivity")
public class LiveReportPictureActivity extends BaseTitleActivity<ActivityLiveReportPictureBinding> implements View.OnClickListener {

    /**
     * Never null after parseExtras, which substitutes an empty list, so later size and isEmpty
     * calls need no null check.
     */
    public ArrayList<LiveReportPictureBean> pictures;

    /**
     * Zero-based, and 0 when there is no bundle or no photo_index extra. It is shown one-based, so
     * index 2 of 5 pictures reads "3" next to "/5".
     */
    public int currentIndex;
    public TextView indexTextView;

    public LiveReportThumbnailAdapter pictureAdapter;
    public ViewPager2 viewPager;
    /**
     * A smooth scroller reused for every page change, retargeted each time before layoutManager
     * starts it.
     */
    public CenterSmoothScroller thumbnailAdapter;
    public LinearLayoutManager layoutManager;
    public NewsLiveBean liveBean;

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            liveBean = bundle.getParcelable("live_bean");
            currentIndex = bundle.getInt("photo_index");
            pictures = bundle.getParcelableArrayList("KEY_DATA");
        }
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        StatusBarHelper.clearStatusBarDarkMode(this);
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        initTitleBar();
        indexTextView = viewBinding.tvIndex;
        indexTextView.setText(String.valueOf(currentIndex + 1));
        viewBinding.tvCount.setText(String.format("/%d", pictures.size()));
        viewBinding.ivDownload.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        initRecyclerView();
        initViewPager();
    }

    private void initTitleBar() {
        titleBar.setTitleBarBackgroundColor(ContextCompat.getColor(this, R.color.black));
        // Without a live bean, the title is empty.
        titleBar.setTitle(liveBean != null ? liveBean.getAllTitle() : "");
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.white));
        titleBar.addLeftImageButton(0, R.drawable.ic_back_white, this::onBackClick);
    }

    public final void initViewPager() {
        viewPager = viewBinding.viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPage(position);
                // keep the selected thumbnail scrolled into view
                thumbnailAdapter.setTargetPosition(position);
                layoutManager.startSmoothScroll(thumbnailAdapter);

            }
        });
        BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> adapter = new LiveReportOriginalAdapter();
        viewPager.setAdapter(adapter);
        adapter.setList(pictures);
        // currentIndex already holds this value, so if setCurrentItem fires onPageSelected for it,
        // selectPage returns early and only the thumbnail strip scrolls.
        viewPager.setCurrentItem(currentIndex);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = viewBinding.recyclerView;
        thumbnailAdapter = new CenterSmoothScroller(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridItemDivider.Builder(this).sizeResId(R.dimen.size_2).colorResId(R.color.trans)
                .showFirstDivider().showLastDivider().build());
        pictureAdapter = new LiveReportThumbnailAdapter();
        pictureAdapter.setOnItemClickListener(this::onPictureItemClick);
        recyclerView.setAdapter(pictureAdapter);
        // The starting thumbnail is marked only when the index lies within the list; an empty list
        // or an index past the end marks none.
        if (!pictures.isEmpty() && currentIndex < pictures.size()) {
            pictures.get(currentIndex).setSelected(true);
        }
        pictureAdapter.setList(pictures);
    }

    public final void onPictureItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Updating currentIndex before moving the pager means the onPageSelected that follows
        // finds nothing left to change.
        selectPage(position);
        viewPager.setCurrentItem(position);
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void downloadImage(String url) {
        // Loads the image at url as a Bitmap and, once it is ready, saves a bitmap made from it as
        // a PNG. Only onResourceReady is overridden, so a failed load saves nothing.
        ImageLoader2.loadImageAs(Bitmap.class, 1, this, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = Bitmap.createBitmap(resource);
                BitmapUtils.saveAsPng(LiveReportPictureActivity.this, bitmap);
            }
        });
    }

    public final void selectPage(int newIndex) {
        // Returns early when the index is unchanged. Otherwise it clears the old thumbnail's flag
        // and sets the new one, notifying each position with a payload. Moving from 1 to 3, for
        // example, sets the counter to "4" and refreshes thumbnails 1 and 3.
        final int oldIndex = currentIndex;
        if (oldIndex == newIndex) {
            return;
        }
        currentIndex = newIndex;
        indexTextView.setText(String.valueOf(currentIndex + 1));
        List<LiveReportPictureBean> data = pictureAdapter.getData();
        data.get(oldIndex).setSelected(false);
        pictureAdapter.notifyItemChanged(oldIndex, 666);
        data.get(currentIndex).setSelected(true);
        pictureAdapter.notifyItemChanged(currentIndex, 666);
    }

    /**
     * Shares the full image as the link and the thumbnail as the picture, through a copy-only
     * sheet.
     */
    public final void shareImage(String url, String picUrl) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setSharePic(picUrl);
        shareInfo.setShareUrl(url);
        ShareHelper2.getInstance().showCopyOnlySheet(this, shareInfo);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_download) {
            // Both buttons check the index against pictures first, so with an empty list they do
            // nothing.
            if (currentIndex < 0 || currentIndex >= pictures.size()) {
                return;
            }
            downloadImage(pictures.get(currentIndex).getOriginal());
        } else if (view.getId() == R.id.iv_share) {
            if (currentIndex >= 0 && currentIndex < pictures.size()) {
                LiveReportPictureBean pictureBean = pictures.get(currentIndex);
                shareImage(pictureBean.getOriginal(), pictureBean.getThumbnail());
            }
        }
    }
}
