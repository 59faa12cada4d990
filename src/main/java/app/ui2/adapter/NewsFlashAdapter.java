package app.ui2.adapter;

import android.view.View;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.databinding.ItemNewsFlashCarouselBinding;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

/**
 * The flash-news dialog's looping carousel: one card per news item (cover or in-place video,
 * title, summary, time). The dialog tells each card by payload how far it is from the page shown:
 * 0 the page itself, 1 a direct neighbour, 2 two away, which sets how strongly the card is masked;
 * 10 once the scroll has settled, which starts the page's video. Videos share the player under
 * the dialog's tag.
 */
public class NewsFlashAdapter extends SimpleItemAdapter<NewsItemBean> {

    private final String playTag;

    public NewsFlashAdapter(List<NewsItemBean> items, String playTag) {
        super(R.layout.item_news_flash_carousel, items, true);
        this.playTag = playTag;
    }

    @Override
    public void convert(BaseItemViewHolder holder, NewsItemBean item) {
        ItemNewsFlashCarouselBinding binding = ItemNewsFlashCarouselBinding.bind(holder.itemView);
        NewsArticleBean article = item.getArticleBean();
        binding.tvTitle.setText(item.getTitle());
        binding.tvContent.setText(article != null ? article.getDescription() : null);
        binding.tvTime.setText(article != null ? DateUtils2.formatFriendlyDate(article.getPublishTime()) : null);
        // Content type 4 plays in place: the player takes the card's image area.
        boolean isVideo = item.getContentType() == 4 && article != null;
        binding.ivVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.ivImg.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        binding.ivMediaFlag.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            XYVideoPlayer player = binding.ivVideo;
            player.loadCover(article.getCoverImg_s(), R.drawable.vc_default_image_16_9);
            player.setUpLazy(article.getPlayUrl(), true, null, null, "");
            player.getTitleTextView().setVisibility(View.GONE);
            player.getBackButton().setVisibility(View.GONE);
            player.setPlayTag(playTag);
            player.setPlayPosition(holder.getAdapterPosition());
            player.setIsTouchWiget(false);
        } else {
            ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), binding.ivImg, item.getMCarouselImg_s(),
                    R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        }
    }

    @Override
    public void convertPayloads(BaseItemViewHolder holder, NewsItemBean item, List<Object> payloads) {
        ItemNewsFlashCarouselBinding binding = ItemNewsFlashCarouselBinding.bind(holder.itemView);
        for (Object payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            int distance = (Integer) payload;
            if (distance == 10) {
                // the settled page starts its video (a picture card has nothing to start)
                if (binding.ivVideo.getVisibility() == View.VISIBLE && !binding.ivVideo.isInPlayingState()) {
                    binding.ivVideo.startPlayLogic();
                }
            } else {
                // the page shown is clear; the further a card is from it, the darker its mask
                binding.vMask.setVisibility(distance == 0 ? View.GONE : View.VISIBLE);
                binding.vMask.setAlpha(distance == 1 ? 0.3f : 0.6f);
            }
        }
    }
}
