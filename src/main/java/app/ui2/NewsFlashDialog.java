/*
 * Dialog that shows news items from its bundle as a paged carousel with an indicator row and video
 * playback tied to the dialog's player tag. initBundle reads the list and a channel alias.
 * initWidget then tints and wires the header icons and, only when the list has items, builds the
 * carousel and indicator. Page changes update the indicator, stop this dialog's video and send
 * payload updates to nearby cards. Pause, resume and destroy act on playback only when the shared
 * video manager's tag equals this class's simple name.
 */
package app.ui2;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.BaseBottomDialog;
import app.player.XYVideoManager;
import app.ui.RouteNavigator;
import app.adapter2.IndicatorAdapter;
import app.ui2.adapter.NewsFlashAdapter;
import app.ui2.adapter.ScalePageTransformer;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import java.util.List;

public class NewsFlashDialog extends BaseBottomDialog {
    public CarouselView3 carousel;
    public RecyclerView indicatorView;
    /**
     * Set from the bundle in initBundle. If it is null or empty, all carousel setup is skipped.
     */
    public List<NewsItemBean> newsList;

    @Override
    public int getBackgroundColorId() {
        return R.color.white_p80;
    }

    /**
     * Payload 10 is sent when the carousel settles. Posting delays the notify until after the
     * current frame, so it does not run while the RecyclerView is laying out or scrolling, when
     * notify calls are rejected.
     */
    public final void notifyItemWithPayload(NewsFlashAdapter adapter, int position) {
        carousel.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(position, Integer.valueOf(10));
            }
        });
    }

    public final void setupCarousel() {
        // Height is (screen width minus 100dp) times 3/4, plus 190dp, in pixels with integer
        // division. Example at density 1 on a 360px screen: (360-100)*3/4 = 195, plus 190 gives
        // 385.
        int itemHeight = (DensityUtils.getScreenWidth(context)
                - DensityUtils.dpToPx(getContext(), 100)) * 3 / 4 + (int) DensityUtils.dpToPxDefault(190);
        // This cast requires the carousel's parent in the layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) carousel.getLayoutParams();
        layoutParams.height = itemHeight;
        carousel.setLayoutParams(layoutParams);

        carousel.setPageTransformers(new ScalePageTransformer(context, 0.8f));
        carousel.setRecyclerOverScrollMode(View.OVER_SCROLL_NEVER);

        // One adapter is shared by the page callback, the click listener and the initial refresh
        // below.
        final NewsFlashAdapter adapter = new NewsFlashAdapter(newsList, getVideoPlayerTag());
        carousel.addPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Starts at 0 and is updated in onPageSelected, so an idle event before any selection
            // targets position 0.
            public int currentPosition = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    notifyItemWithPayload(adapter, currentPosition);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // The carousel position goes through toRealPosition before it reaches the
                // indicator, whose item count is newsList.size(). The refresh still uses the raw
                // carousel position.
                int logicalPosition = adapter.toRealPosition(position);
                refreshItemsAround(adapter, currentPosition);

                if (indicatorView != null && indicatorView.getAdapter() != null) {
                    ((IndicatorAdapter) indicatorView.getAdapter()).setSelectedPosition(logicalPosition);
                }

                XYVideoManager manager = XYVideoManager.getInstance();
                // A page change stops only video started under this dialog's tag; playback owned
                // by another tag keeps running.
                if (manager.isPlaying() && manager.getPlayTag().equals(getVideoPlayerTag())) {
                    XYVideoManager.stopNonAudioPlayback();
                }
            }
        });

        adapter.setOnItemClickListener((data, position) -> onNewsClick(data, position));

        carousel.setPages(adapter);
        // Gives the start page the same payloads that a selection and a settled scroll would send.
        refreshItemsAround(adapter, adapter.getStartPosition());
        notifyItemWithPayload(adapter, adapter.getStartPosition());
    }

    public final void setupIndicator() {
        indicatorView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        indicatorView.addItemDecoration(new GridItemDivider.Builder(context)
                .sizeRes(R.dimen.dimen8)
                .colorRes(R.color.trans)
                .build());
        // The indicator gets one item per news entry.
        indicatorView.setAdapter(new IndicatorAdapter(context, newsList.size()));
    }

    public final void onNewsClick(NewsItemBean data, int position) {
        RouteNavigator.openNewsItem(context, data);
    }

    /**
     * Set in onPause from the manager's overall playing state and read in onResume.
     */
    public boolean wasPlaying = false;

    @Override
    public GradientDrawable getGradientDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        float radius = DensityUtils.dpToPx(context, 16f);
        // The first four values are the top-left and top-right radii, so only the top corners are
        // rounded, by 16dp.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        drawable.setColor(ContextCompat.getColor(context, getBackgroundColorId()));
        return drawable;
    }

    public String getVideoPlayerTag() {
        // The tag is the class's simple name, so every instance of this class shares one tag.
        return getClass().getSimpleName();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_dialog_bottom_news_flash;
    }

    @Override
    public float getBackgroundAmount() {
        return 0.4f;
    }

    public String channelAlias;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // channel_alias falls back to a fixed default when it is missing. contentList has no
            // default and may stay null.
            channelAlias = bundle.getString("channel_alias", "kuaixun");
            newsList = bundle.getParcelableArrayList("contentList");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ImageView back = (ImageView) findViewById(R.id.iv_cancel_left1);
        ImageView iv_more = (ImageView) findViewById(R.id.iv_more);
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // All three header icons are tinted with the current theme colour.
        iv_logo.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
        iv_more.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
        back.setColorFilter(AppThemeInstance.getInstance().getThemeColor());

        back.setOnClickListener(v -> dismiss());
        // The more button opens the channel named by channelAlias.
        iv_more.setOnClickListener(v -> RouteNavigator.openLinkChannel(context, channelAlias));

        carousel = (CarouselView3) findViewById(R.id.rv_banner);
        indicatorView = (RecyclerView) findViewById(R.id.rv_indicator);

        setCancelable(true);

        // With no items the header still works, but neither the carousel nor the indicator is
        // configured.
        if (newsList == null || newsList.isEmpty()) return;
        setupCarousel();
        setupIndicator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike onPause, this stops by tag without checking whether anything is playing.
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag()))
            XYVideoManager.stopNonAudioPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager manager = XYVideoManager.getInstance();
        // wasPlaying records whether any video is playing, but only a video under this dialog's
        // tag is paused.
        wasPlaying = manager.isPlaying();
        if (wasPlaying && manager.getPlayTag().equals(getVideoPlayerTag()))
            XYVideoManager.pauseNonAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming needs both the earlier playing state and a tag that still matches, so a player
        // taken over by another tag is left alone.
        if (wasPlaying && XYVideoManager
                .getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.resumeNonAudio();
        }
    }

    public final void refreshItemsAround(NewsFlashAdapter adapter, final int position) {
        // Payload 0 for the current page, 1 for direct neighbours, 2 for pages two away
        carousel.post(new Runnable() {
            @Override
            public void run() {
                // Posted for the same reason as in notifyItemWithPayload. The bounds checks keep
                // every target within 0 to itemCount-1. Example: at position 0 with 5 items,
                // position 0 gets payload 0, position 1 gets 1 and position 2 gets 2, and both
                // negative positions are skipped.
                adapter.notifyItemChanged(position, Integer.valueOf(0));

                if (position + 1 < adapter.getItemCount()) {
                    adapter.notifyItemChanged(position + 1, Integer.valueOf(1));
                }
                if (position - 1 >= 0) {
                    adapter.notifyItemChanged(position - 1, Integer.valueOf(1));
                }

                if (position + 2 < adapter.getItemCount()) {
                    adapter.notifyItemChanged(position + 2, Integer.valueOf(2));
                }
                if (position - 2 >= 0) {
                    adapter.notifyItemChanged(position - 2, Integer.valueOf(2));
                }
            }
        });
    }
}
