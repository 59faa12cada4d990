/*
 * Builds ViewPager pages from a list of HandShootPictureData, showing each entry in a video
 * player, a zoomable photo view, a subsampling view for very tall bitmaps, or a scrolling zoom
 * view for tall GIFs. instantiateItem inflates the page, trims the region URL and branches on its
 * text. GIFs have their dimensions read on an io thread by fetchImageSize, and applyImageSize then
 * picks the view on the main thread. Other images are first decoded as a bitmap so their height
 * can be tested against their width. The GIF request's Disposable is stored as the page view's tag
 * so destroyItem can cancel it, and the listener fields are read when a page is built, so they
 * must be set before pages are created.
 */
package event.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.politics.gy.R;

import com.github.chrisbanes.photoview.OnViewTapListener;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.player.XYVideoManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.video.VideoOptionBuilder;

import media.MediaTypes;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.dravator.priralor.ui.widgets.CarouselVideoPlayer;

public class PictureDetailAdapter extends PagerAdapter {

    /**
     * Attached to each page's photo view when the page is built, and also called by onImageClick
     * for taps on the subsampling view.
     */
    public OnViewTapListener viewTapListener;
    public View.OnLongClickListener longClickListener;

    public Context context;
    public ArrayList<HandShootPictureData> pictures = new ArrayList<>();
    /**
     * Overwritten by every instantiateItem call, so it refers to the most recently built page's
     * player, which need not be the page on screen.
     */
    public CarouselVideoPlayer videoPlayer;

    public PictureDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        Object tag = ((View) object).getTag();
        if (tag instanceof Disposable) {
            ((Disposable) tag).dispose();
        }
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    @SuppressLint("CheckResult")
    public Object instantiateItem(final ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.priralor_handphoto_picture_detail_adapter_layout, container, false);
        final CarouselVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
        this.videoPlayer = videoPlayer;
        final PhotoView photoView = view.findViewById(R.id.preview_image);
        photoView.setZoomable(true);
        final SubsamplingScaleImageView longImg = view.findViewById(R.id.longImg);
        final ScrollView svLongGif = view.findViewById(R.id.sv_longgif);
        final PhotoView longGifImgView = view.findViewById(R.id.preview_image_longgif);

        // Relies on position being below pictures.size(), which getCount guarantees to the pager.
        HandShootPictureData data = pictures.get(position);
        String url = data.getRegionUrl();
        // An empty URL leaves the page without content or listeners.
        if (TextUtils.isEmpty(url)) {
            return view;
        }

        try {
            // Cuts everything from the first '@', so "a.jpg@200w" becomes "a.jpg"; a URL starting
            // with '@' is kept whole, since cutting it would leave nothing.
            int end = url.indexOf("@");
            if (end != 0 && end != -1) {
                url = "" + url.substring(0, end);
            }
        } catch (Exception e) {
            //ignore
        }

        photoView.setTag(url);
        // The test matches ".gif" anywhere, including the query; the query is dropped only from
        // finalUrl, while the size request uses the full URL.
        if (url.contains(".gif") || url.contains(".GIF")) {
            final String finalUrl = url.split("\\?")[0];
            // fetchImageSize returns null on failure, and map treats a null result as an error, so
            // onErrorReturnItem supplies 1x1; its ratio 1.0 is at least 0.5625, so applyImageSize
            // takes the ordinary branch.
            Disposable disposable = Observable.just(url)
                    .map(u -> loadImageSize(u))
                    // A size that could not be read shows the GIF as one of ordinary shape, in the
                    // zoom view.
                    .onErrorReturnItem(new ImageSize(1, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageSize -> applyImageSize(videoPlayer, longImg, photoView, svLongGif, longGifImgView, finalUrl, imageSize), PictureDetailAdapter::onLoadError);
            view.setTag(disposable);
        } else if (url.contains("svg") || url.contains("SVG")) {
            url = url.split("\\?")[0];
            videoPlayer.setVisibility(View.GONE);
            svLongGif.setVisibility(View.GONE);
            longImg.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.priralor_bg_common_default_16_9)
                    .into(photoView);
        } else {
            if (MediaTypes.isVideo(url)) {
                // Inflated without a parent because the video builder places it as the player's
                // cover; a tap on it starts playback.
                View thumbView = LayoutInflater.from(context).inflate(R.layout.priralor_video_handphoto_cover, null);
                thumbView.setOnClickListener(v -> playVideo(videoPlayer, v));

                svLongGif.setVisibility(View.GONE);
                longImg.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);

                ImageView imageView = thumbView.findViewById(R.id.iv_player_cover);
                // The cover image comes from getVideoCover, not from the video URL.
                Glide.with(context).load(data.getVideoCover()).into(imageView);

                //增加封面
                new VideoOptionBuilder()
                        .setThumbImageView(thumbView)
                        .setUrl(url)
                        .setNeedLockFull(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                if (videoPlayer.isIfCurrentIsFullscreen()) {
                                    videoPlayer.onBackFullscreen();
                                }
                                XYVideoManager.stopNonAudioPlayback();
                            }

                            @Override
                            public void onPlayError(String url, Object... objects) {
                                super.onPlayError(url, objects);
                                if (videoPlayer.isIfCurrentIsFullscreen()) {
                                    videoPlayer.onBackFullscreen();
                                }
                                XYVideoManager.stopNonAudioPlayback();
                            }

                        })
                        .build(videoPlayer);
            } else {
                // DATA caches the downloaded source bytes, so the second Glide load of the same
                // image for the photo view can reuse them.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA);

                final String finalUrl = url.split("\\?")[0];
                Glide.with(context).asBitmap()
                        .load(url).apply(requestOptions)
                        .override(ScreenUtils.getScreenWidth(context))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                final int w = resource.getWidth();
                                final int h = resource.getHeight();
                                // Long means more than three times as tall as wide: 1080x3300 is
                                // long because 3300 > 3240, while 1080x3240 is not.
                                boolean isLongImg = h > (w * 3);
                                photoView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                                longImg.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                                if (isLongImg) {
                                    //长图使用SuperSampling加载
                                    setupSubsampling(resource, longImg);
                                } else {
                                    // The bitmap is used only for measuring here; the photo view
                                    // loads the query-free URL again through Glide with a
                                    // placeholder.
                                    Glide.with(context)
                                            .load(finalUrl)
                                            .placeholder(R.drawable.priralor_bg_common_default_16_9)
                                            .into(photoView);
                                }
                            }
                        });
            }
        }

        // Reached for every URL type, including video pages where the photo view is hidden.
        photoView.setOnViewTapListener(viewTapListener);
        if (longClickListener != null)
            photoView.setOnLongClickListener(longClickListener);
        //长图大图预览
        longImg.setOnClickListener(view1 -> onImageClick(view1));
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are keyed by their own root view, which instantiateItem returns.
        return (arg0 == arg1);
    }

    /**
     * Plain width and height holder; the no-argument constructor leaves both at 0.
     */
    public static class ImageSize extends Object {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public ImageSize() {
        }
    }

    /**
     * Reads only the image header over an HTTP GET: inJustDecodeBounds fills outWidth and
     * outHeight without allocating pixels. If decoding fails, BitmapFactory sets both to -1,
     * giving a ratio of 1.0 and the ordinary view.
     */
    public final ImageSize fetchImageSize(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }
        ImageSize imgSize = null;
        InputStream is = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imgUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setRequestMethod("GET");
            // Only an HTTP 200 yields a size. Any other status, or any exception, returns null,
            // and the GIF is then shown in the zoom view.
            if (connection.getResponseCode() == 200) {
                is = connection.getInputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(is, new Rect(), options);
                connection.disconnect();
                imgSize = new ImageSize(options.outWidth, options.outHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return imgSize;
    }


    @SuppressLint("CheckResult")
    public final void setupSubsampling(Bitmap bitmap, SubsamplingScaleImageView longImg) {
        // On a connected 2G, 3G or 4G network the long image is replaced by the placeholder and
        // none of the zoom setup runs; any other network type, or no connection, goes on to the
        // full setup.
        if (NetworkUtils.isConnected() && (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_2G
                || NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G
                || NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G)) {
            longImg.setImage(ImageSource.resource(R.drawable.priralor_bg_common_default_16_9));
            return;
        }
        longImg.setQuickScaleEnabled(true);
        longImg.setZoomEnabled(true);
        longImg.setPanEnabled(true);
        longImg.setDoubleTapZoomDuration(100);
        // SCALE_TYPE_CUSTOM makes the value passed to setMinScale the zoom-out floor.
        longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        longImg.setMaxScale(5f);
        longImg.setDoubleTapZoomDpi(2);
        float minScale = computeMinScale(bitmap.getWidth());
        longImg.setMinScale(minScale);
        longImg.setDrawingCacheEnabled(false);
        // The view starts at the minimum scale, centred on the source origin, with no rotation.
        longImg.setImage(ImageSource.bitmap(bitmap), new ImageViewState(minScale, new PointF(0, 0), 0));
    }

    /**
     * Converts the bitmap width with ScreenUtils.dip2px, caps the result at the screen width and
     * divides by the original width. For example, a 540-pixel bitmap whose converted width reaches
     * a 1080-pixel screen gets 1080 / 540 = 2.0.
     */
    public final float computeMinScale(int width) {
        int newWidth = ScreenUtils.dip2px(context, width);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (newWidth > screenWidth)
            newWidth = screenWidth;
        return 1.0f * newWidth / width;
    }

    /**
     * A thin wrapper so the Rx map step can call fetchImageSize; it may return null.
     */
    public final ImageSize loadImageSize(String u) throws Exception {
        return fetchImageSize(u);
    }

    /**
     * A null size does nothing, though through the Rx chain a null never arrives. A
     * width-to-height ratio below 9:16 selects the scrolling view: 400x1000 gives 0.4, and on a
     * 1080-pixel screen with 18 px of margin the load is sized 1062 by 1000 * 1062 / 400 = 2655.
     */
    public final void applyImageSize(CarouselVideoPlayer videoPlayer, SubsamplingScaleImageView longImg, PhotoView photoView, ScrollView svLongGif, PhotoView longGifImgView, String finalUrl, ImageSize imageSize) throws Exception {
        if (imageSize != null) {
            int w = imageSize.getWidth();
            int h = imageSize.getHeight();
            if ((float) w / (float) h < 0.5625f) { // 9:16
                videoPlayer.setVisibility(View.GONE);
                longImg.setVisibility(View.GONE);
                photoView.setVisibility(View.GONE);
                svLongGif.setVisibility(View.VISIBLE);
                // Leaves 3 dp on each side of the screen width.
                int width = ScreenUtils.getScreenWidth(context) - com.blankj.utilcode.util.SizeUtils.dp2px(3.0f * 2);
                int height = h * width / w;
                longGifImgView.setMinimumScale(1.0f);
                longGifImgView.setMaximumScale(5f);
                longGifImgView.setZoomTransitionDuration(100);
                longGifImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RequestOptions mRequestOptions = new RequestOptions(). override(width, height);
                Glide.with(context).load(finalUrl)
                        .apply(mRequestOptions).into(longGifImgView);
            } else {
                videoPlayer.setVisibility(View.GONE);
                svLongGif.setVisibility(View.GONE);
                longImg.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(finalUrl)
                        .placeholder(R.drawable.priralor_bg_common_default_16_9)
                        .into(photoView);
            }
        }
    }

    /**
     * A click supplies no touch position, so the tap listener receives (0, 0).
     */
    public final void onImageClick(View v) {
        if (viewTapListener != null) {
            viewTapListener.onViewTap(v, 0, 0);
        }
    }

    /**
     * Errors from the size request are replaced by onErrorReturnItem, so this mainly receives
     * exceptions thrown by applyImageSize in onNext, which the subscriber routes to onError.
     */
    public static void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Copies the given items into the adapter's own list. Because getItemPosition is not
     * overridden, PagerAdapter's default keeps pages that are already built rather than rebuilding
     * them.
     */
    public void setPictures(List<HandShootPictureData> list) {
        pictures.clear();
        pictures.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Starts playback on the player passed in, which is the player on the tapped cover's page.
     */
    public static void playVideo(CarouselVideoPlayer videoPlayer, View v) {
        videoPlayer.startPlayLogic();
    }
}
