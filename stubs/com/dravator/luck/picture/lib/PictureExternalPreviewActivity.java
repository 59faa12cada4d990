// Stand-in for PictureSelector 2.x's PictureExternalPreviewActivity (the app's copy under
// com.dravator.luck): the picked pictures full screen in a swipeable pager ("previewSelectList",
// "position"), or one video or audio file played with the platform's VideoView.
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    static final String EXTRA_PREVIEW_LIST = "previewSelectList";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_MEDIA_PATH = "media_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mediaPath = getIntent().getStringExtra(EXTRA_MEDIA_PATH);
        if (mediaPath != null) {
            showPlayer(mediaPath);
            return;
        }
        List<LocalMedia> medias = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW_LIST);
        if (medias == null) medias = new ArrayList<>();
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImagePagerAdapter(medias));
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }

    private void showPlayer(String path) {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        if (PictureMimeType.isContent(path) || path.startsWith("http")) video.setVideoURI(Uri.parse(path));
        else video.setVideoPath(path);
        video.setOnPreparedListener(mp -> controller.show(0));
        video.start();
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        private final List<LocalMedia> medias;

        ImagePagerAdapter(List<LocalMedia> medias) {
            this.medias = medias;
        }

        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each picture is shown in a plain ImageView, so it cannot be pinch-zoomed and a tap
            // closes the screen. PictureSelector's preview shows each page in a zoomable PhotoView
            // instead.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> finish());
            String path = medias.get(position).getUsefulPath();
            Glide.with(PictureExternalPreviewActivity.this)
                    .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                    .into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
