/*
 * Binds a NewsItemBean to a card whose size is derived from the screen width, showing a cover
 * image, title, summary and, for free unlinked articles or media, a play button. The button's icon
 * and its click action both follow the item's state value captured at bind time. Clicks go to an
 * optional PlayActionListener set through setListener, and the ItemBinder host inflates the layout
 * given by getLayoutId.
 */
package app.news.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.pager.ItemBinder;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import imageloader.ImageLoader;

public class LettersDetailBinder implements ItemBinder<NewsItemBean> {

    public int itemWidth;
    public int itemHeight;
    public Context context;

    public LettersDetailBinder(Context context) {
        this.context = context;
        // The card is 65.3% of the screen width and 1.47 times as tall; a 1080 px screen gives
        // 1080*0.653=705.24, so 705 px wide, and 705*1.47=1036.35, so 1036 px tall.
        itemWidth = (int) (DeviceUtils.getScreenWidth(context) * 0.653);
        itemHeight = (int) (itemWidth * 1.47f);
    }

    public PlayActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.recycler_item_letters_detail;
    }

    @Override
    public void bindView(final View itemView, final NewsItemBean data) {
        final View contentView = itemView.findViewById(R.id.content);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The computed size is reapplied on every bind, so all cards share the same dimensions.
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        contentView.setLayoutParams(layoutParams);

        final ImageView ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
        int placeholder = R.drawable.default_bg_letters_detail;
        ImageLoader.with(context)
                .placeholder(placeholder)
                .load(data.getMCoverImg_s()).into(ivImg);

        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvTitle.setText(data.getTitle());
        TextView tvSubTitle = (TextView) itemView.findViewById(R.id.tv_intro);
        tvSubTitle.setText(data.getSummary());
        final ImageView ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
        // The play button shows only for content type 1 with an article bean, or content type 11
        // with a media bean, whose link type is 0 and whose pay amount or price is 0; every other
        // item hides it.
        if ((data.getContentType() == 1 && data.getArticleBean() != null
                && data.getArticleBean().getLinkType() == 0 &&
                data.getArticleBean().getPayAmount() == 0) ||
                (data.getContentType() == 11 && data.getMediaBean() != null
                        && data.getMediaBean().getLinkType() == 0 &&
                        data.getMediaBean().getPrice() == 0)) {
            ivPlay.setVisibility(View.VISIBLE);
            final int state = data.getState();
            // State 1 shows the playing icon; state 2 and any other value show the pausing icon.
            switch (state) {
                case 1:
                    ivPlay.setImageResource(R.drawable.ic_letter_playing);
                    break;
                case 2:
                    ivPlay.setImageResource(R.drawable.ic_letter_pausing);
                    break;
                default:
                    ivPlay.setImageResource(R.drawable.ic_letter_pausing);
                    break;
            }
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the click does nothing.
                    if (getListener() != null) {
                        // Uses the state read at the last bind, so the row must be rebound before
                        // a new state takes effect: 1 calls togglePlay with isVerticalHome false,
                        // 2 calls pause, any other value calls resume.
                        switch (state) {
                            case 1:
                                getListener().togglePlay(data,false);
                                break;
                            case 2:
                                getListener().pause(data);
                                break;
                            default:
                                getListener().resume(data);
                                break;
                        }
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
    }

    private PlayActionListener getListener() {
        return listener;
    }

    public void setListener(PlayActionListener listener) {
        this.listener = listener;
    }

    public interface PlayActionListener {
        void togglePlay(NewsItemBean data,boolean isVerticalHome);

        void pause(NewsItemBean data);

        void resume(NewsItemBean data);
    }

}
