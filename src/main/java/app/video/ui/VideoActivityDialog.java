package app.video.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;

import app.ui.RouteNavigator;

/**
 * An activity of a playing video shown as a dialog (popup type 2): cover, title and the time
 * left; tapping the card opens the activity page, the close button dismisses it.
 */
public class VideoActivityDialog extends Dialog {

    private final VideoActivityBean bean;
    private TextView tvTime;

    public VideoActivityDialog(Context context, VideoActivityBean bean) {
        super(context);
        this.bean = bean;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_video_activity);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView ivImage = findViewById(R.id.iv_image);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvTitle.setText(bean.getTitle());
        if (!TextUtils.isEmpty(bean.getCoverImg())) {
            Glide.with(context).load(bean.getCoverImg()).into(ivImage);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.card_view).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.getActivityUrl())) {
                RouteNavigator.openClientUrl(getContext(), bean.getActivityUrl());
            }
        });
        updateVideoTime(bean.getVideoTime());
    }

    public VideoActivityBean getBean() {
        return bean;
    }

    /** Playback reached second; shows the time left, and closes once the display window ended. */
    public void updateVideoTime(long second) {
        bean.setVideoTime(second);
        if (second >= bean.getDisplayEndTime()) {
            dismiss();
            return;
        }
        tvTime.setText(VideoActivityAdapter.remainingText(bean));
    }
}
