/*
 * Binds a vertical-video card: a cover, a title that prefers the short title, a play count, and
 * for type-18 subscribed content a live-state indicator. bindData first applies the fixed card
 * size when the site enables it, then hides both live indicators. It then fills content from the
 * article or media payload and finally sets the container's bottom margin from the theme list
 * style. setNewsProperties reads the adapter's per-item properties. It runs again on its own when
 * a TYPE_HOT_TALK payload arrives, so the count refreshes without a full rebind.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NewsVideoListAdapter;
import app.news.adapter.MultiItemAdapter;

import java.util.List;

public class NewsVerticalVideoHolder extends BaseItemBinder<NewsVideoListAdapter, XYBaseViewHolder, NewsItemBean> {
    public NewsVerticalVideoHolder(NewsVideoListAdapter adapter) {
        super(adapter);
    }

    /**
     * Does nothing unless the adapter is a NewsVideoListAdapter and the layout has tv_visit. A
     * read count of 0 hides the view; any other count is formatted and gets the 次播放 suffix.
     */
    public void setNewsProperties(XYBaseViewHolder helper, NewsItemBean item, int position) {
        TextView tvVisit = helper.getViewOrNull(R.id.tv_visit);
        MultiItemAdapter<NewsItemBean, XYBaseViewHolder> adapter = getAdapter();
        if (adapter != null && adapter instanceof NewsVideoListAdapter) {
            NewsPropertiesBean propertiesBean = ((NewsVideoListAdapter) adapter).getItemProperties(item);
            if (tvVisit != null) {
                int count = propertiesBean.getReadCount();
                if (count == 0) {
                    tvVisit.setVisibility(View.GONE);
                } else {
                    tvVisit.setVisibility(View.VISIBLE);
                    String format = NumberFormatUtils.formatCount(count) + "次播放";
                    // Any "w" in the formatted count becomes 万. For example, if formatCount
                    // returned "1.2w", the text would be "1.2万次播放".
                    format = format.replace("w", "万");
                    tvVisit.setText(format);
                }
            }
        }
    }

    public void setVideoCover(XYBaseViewHolder helper, String coverImg) {
        helper.setImgViewForVerticalVideo(R.id.iv_pic, coverImg);
    }


    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // In fixed-size mode the play icon is shown, the cover is forced to 120×192 dp, and the
        // title gets 4 dp side padding and 10 dp bottom padding.
        if (SiteConfigHelper.useFixedVerticalVideoSize()) {
            helper.setVisibility(R.id.iv_play, View.VISIBLE);
            setVideoPlayBtnPosition(helper);
            RCImageView rcImageView = helper.getView(R.id.iv_pic);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rcImageView.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(120);
            layoutParams.height = DensityUtils.dp2px(192);
            rcImageView.setLayoutParams(layoutParams);
            TextView tvContet = helper.getView(R.id.tv_content);
            tvContet.setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), DensityUtils.dp2px(10));
        }
        // Both live indicators start hidden on every bind; only the type-18 subscription branch
        // below shows one of them.
        final ImageView ivState = helper.getImageView(R.id.iv_cast_state);
        helper.setVisibility(R.id.ll_living, false);
        ivState.setVisibility(View.GONE);
        RCImageView rcIvBg = helper.getView(R.id.iv_text_bg);
        // When the app does not use round images, the corner radius of the text background is set
        // to 0; otherwise the radius is left as it is.
        if (!BaseApplication.instance().isRoundImg()) {
            rcIvBg.setRadius(0);
        }
        helper.setSearchTextColor(AppThemeInstance.getInstance().getSearchMatchFontColor());
        setNewsProperties(helper, item, position);


        if (item.isArticle()) {
            final NewsArticleBean article = item.getArticleBean();
            // Cover and title are set only for a non-null bean; a null bean leaves the values from
            // the previous bind.
            if (article != null) {
                setVideoCover(helper, article.getMCoverImg_s());
                if (SiteConfigHelper.useRoundedVideoCover()) {
                    RCImageView imageView = helper.getView(R.id.iv_pic);
                    imageView.setRadius(SizeUtils.dp2px(8.0F));
                }
                // The short title is used when it is non-empty; for example, a shorttitle of ""
                // falls back to getTitle().
                helper.setText(R.id.tv_content, TextUtils.isEmpty(article.getShorttitle()) ? article.getTitle() : article.getShorttitle());
            }
        } else if (item.isSubscribe()) {
            final MediaBean mediaBean = item.getMediaBean();
            if (mediaBean != null) {
                setVideoCover(helper, mediaBean.getCoverImg_s());
                helper.setText(R.id.tv_content, TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());

                // Cast states 0 and 3 show ll_living. States 1, 2 and 5 show
                // ic_show_live_finished. State 4 and any unlisted value show
                // ic_show_live_broadcast. Each branch shows exactly one of the two indicators.
                if (item.getContentType() == 18) {
                    switch (mediaBean.getCastState()) {
                        case 0:
                        case 3:
                            helper.setVisibility(R.id.ll_living, true);
                            ivState.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            helper.setVisibility(R.id.ll_living, false);
                            ivState.setVisibility(View.VISIBLE);
                            ivState.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        case 4:
                        default:
                            helper.setVisibility(R.id.ll_living, false);
                            ivState.setVisibility(View.VISIBLE);
                            ivState.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;
                    }
                }
            }
        }
        // Bottom margin of the item depends on the list style
        final int dimensionPixel = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);

        // The container is optional in the layout. List style 2 uses a third of the margin with
        // integer division, so 31 px gives 10; any other style uses the full margin.
        ViewGroup container = helper.getViewOrNull(R.id.cl_container);
        if (null != container) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                mlp.bottomMargin = dimensionPixel / 3;
            } else {
                mlp.bottomMargin = dimensionPixel;
            }
            container.setLayoutParams(mlp);
        }
    }


    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(helper, item, position, payloads);
        // After the superclass has handled the payloads, only an Integer payload equal to
        // TYPE_HOT_TALK refreshes the play count here; other payloads are ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    if ((Integer) payload == NewsListAdapter.TYPE_HOT_TALK) {
                        setNewsProperties(helper, item, position);
                    }
                }
            }
        }
    }
}
