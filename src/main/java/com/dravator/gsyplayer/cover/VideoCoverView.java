/*
 * Custom cover overlay that inflates a layout with a cover image and a large start image into
 * itself, then exposes both image views through public fields and getters.
 */
package com.dravator.gsyplayer.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.gsyplayer.R;

import adapter.BaseFragmentAdapter;

public class VideoCoverView extends RelativeLayout {
    public Context context;
    public ImageView ivVideoCover;
    public ImageView ivVideoStart;

    public VideoCoverView(Context context) {
        this(context,null);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Both shorter constructors end here, so the context is always stored before initView, which
     * reads it.
     */
    public VideoCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=  context;
        initView();
    }

    public final void initView() {
        // Attaching to this view makes the layout's children descendants of it, so the
        // findViewById calls below can resolve them. They yield null if the layout lacks those
        // IDs.
        LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, this, true);
        ivVideoCover = findViewById(R.id.iv_player_cover);
        ivVideoStart = findViewById(R.id.iv_big_start);
    }

    public ImageView getIvVideoCover() {
        return ivVideoCover;
    }

    public ImageView getIvVideoStart() {
        return ivVideoStart;
    }

    public BaseFragmentAdapter getVideoCoverEvent() {
        return null;
    }


    public void setVideoCoverEvent(BaseFragmentAdapter videoCoverEvent) {

    }
}
