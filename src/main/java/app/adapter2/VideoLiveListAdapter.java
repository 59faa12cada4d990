/*
 * Binds LiveNewBean items to video live list rows: an HTML-rendered title, a relative start time
 * from DateUtils2, the cover image shown sharp in the foreground and blurred behind it, and a
 * state icon chosen from the live state.
 */
package app.adapter2;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.ui.DateUtils2;
import imageloader.ImageLoader;

public class VideoLiveListAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public VideoLiveListAdapter() {
        super(R.layout.item_video_live_list);
    }

    @Override
    public void convert(BaseViewHolder holder, LiveNewBean newBean) {
        if (newBean != null) {
            holder.setText(R.id.tv_title, Html.fromHtml(newBean.getTitle()));
            holder.setText(R.id.tv_time, DateUtils2.formatRelativeTime(newBean.getStartTime()));
            RCImageView mIVBackground = holder.getView(R.id.iv_background);
            RCImageView mIVImg = holder.getView(R.id.iv_image);

            ImageLoader.Builder mImageBuilder = ImageLoader.with(getContext())
                    .load(newBean.getCoverImg())
                    .placeholder(R.drawable.vc_default_image_16_9)
                    .error(R.drawable.vc_default_image_16_9);
            // The sharp image is requested first, while the builder still has the placeholder and
            // error drawables. The same builder, already loaded with the cover URL, is then
            // changed to resource id 0 for both and blurred for the background.
            mImageBuilder.into(mIVImg);
            mImageBuilder.placeholder(0).error(0)
                    .blur(3,3)
                    .into(mIVBackground);
            ImageView mIVState = holder.getView(R.id.iv_state);

            int liveState = newBean.getLiveState();
            // Only states 1, 2 and 3 set an icon; any other value leaves the recycled row's
            // previous icon.
            switch (liveState) {
                case 1:
                    mIVState.setImageResource(R.drawable.ic_live_notice);
                    break;
                case 2:
                    mIVState.setImageResource(R.drawable.ic_live_living2);
                    break;
                case 3:
                    mIVState.setImageResource(R.drawable.ic_live_review);
                    break;
            }
        }
    }
}
