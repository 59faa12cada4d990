package app.video.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;

import java.util.List;

/**
 * The activities laid over a playing video: a countdown tip before an activity starts
 * (item_video_activity_tips), then the activity card with its cover, title, remaining time and a
 * close button (item_video_activity). A payload refresh only updates the time.
 */
public class VideoActivityAdapter extends BaseQuickAdapter<VideoActivityBean, BaseViewHolder> {

    public VideoActivityAdapter() {
        super(R.layout.item_video_activity);
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == VideoActivityBean.ShowType.TIPS
                ? R.layout.item_video_activity_tips : R.layout.item_video_activity;
        return createBaseViewHolder(parent, layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoActivityBean bean) {
        ImageView image = holder.getView(R.id.iv_image);
        if (!TextUtils.isEmpty(bean.getCoverImg())) {
            image.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(bean.getCoverImg()).into(image);
        } else {
            image.setVisibility(View.GONE);
        }
        if (holder.getItemViewType() != VideoActivityBean.ShowType.TIPS) {
            holder.setText(R.id.tv_title, bean.getTitle());
        }
        bindTime(holder, bean);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoActivityBean bean, @NonNull List<?> payloads) {
        bindTime(holder, bean);
    }

    private void bindTime(BaseViewHolder holder, VideoActivityBean bean) {
        if (bean.isTips()) {
            holder.setText(R.id.btn_time, bean.getTipTxt());
        } else {
            holder.setText(R.id.btn_time, remainingText(bean));
        }
    }

    /** "N秒" until the activity's display window ends. */
    static String remainingText(VideoActivityBean bean) {
        long left = Math.max(0, bean.getDisplayEndTime() - bean.getVideoTime());
        return left + "秒";
    }
}
