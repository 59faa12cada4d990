/*
 * Shows one full-size image, taken from the photo_detail_imgsrc argument, in a zoomable PhotoView.
 * onCreateView inflates the layout, binds the views, reads the URL and starts a Glide load. The
 * load's target hides the progress bar on success or failure, and shows very large bitmaps at half
 * size. onResume attaches tap and long-press listeners that post PhotoClickEvent or
 * PhotoLongClickEvent on the default EventBus, so subscribers there handle the clicks. Back
 * presses are left to the host.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.news.R;

import org.greenrobot.eventbus.EventBus;

//特殊类型 新闻大图
@Route(path = "/news/PhotoDetailFragment")
public class PhotoDetailFragment extends BaseFragment2 {
    public PhotoView photo_view;
    public String imageUrl;
    public ProgressBar progress_bar;

    public static ProgressBar getProgressBar(PhotoDetailFragment photoDetailFragment) {
        return photoDetailFragment.progress_bar;
    }

    public static PhotoView getPhotoView(PhotoDetailFragment photoDetailFragment) {
        return photoDetailFragment.photo_view;
    }

    private void bindViews(View view) {
        photo_view = view.findViewById(R.id.photo_view);
        progress_bar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_photo_detail, container, false);
        bindViews(view);
        if (getArguments() != null) {
            // Without arguments imageUrl stays null and the load is still attempted.
            imageUrl = getArguments().getString("photo_detail_imgsrc");
        }
        loadImage();
        return view;
    }

    private void loadImage() {
        ARouter.getInstance().inject(this);
        progress_bar.setVisibility(View.VISIBLE);
        // When the WIFI_SWITCH preference is on and the device is not on Wi-Fi, Glide only uses
        // its cache; an uncached image then fails and the view stays empty with the progress bar
        // hidden.
        boolean onlyRetrieveFromCache = SpUtils.getBoolean(getContext(), "WIFI_SWITCH") && !NetWorkUtil.isWifi(getContext());
        // SIZE_ORIGINAL decodes at the source's full size, which is why the byte-count check below
        // is needed.
        Glide.with(requireContext()).load(imageUrl).apply(new RequestOptions().onlyRetrieveFromCache(onlyRetrieveFromCache)).override(Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        getProgressBar(PhotoDetailFragment.this).setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        getProgressBar(PhotoDetailFragment.this).setVisibility(View.GONE);
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            // Bitmaps over 60,000,000 bytes are scaled to half width and half
                            // height, a quarter of the memory. Example: a 6000x4000 ARGB_8888
                            // bitmap is 96,000,000 bytes and is shown as a 3000x2000 copy of
                            // 24,000,000 bytes.
                            if (bitmap != null && bitmap.getByteCount() > 60 * 1000 * 1000) {
                                int thumWidth = bitmap.getWidth() / 2;
                                int thumHeight = bitmap.getHeight() / 2;
                                Bitmap thumBitmap = Bitmap.createScaledBitmap(bitmap, thumWidth, thumHeight, true);
                                getPhotoView(PhotoDetailFragment.this).setImageBitmap(thumBitmap);
                            } else {
                                getPhotoView(PhotoDetailFragment.this).setImageDrawable(resource);
                            }
                        } else {
                            getPhotoView(PhotoDetailFragment.this).setImageDrawable(resource);
                            // A custom target does not start the animation on its own, so GIFs are
                            // started here.
                            if (resource instanceof GifDrawable) {
                                ((GifDrawable) resource).start();
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        setupListeners();
    }

    /**
     * Runs on every resume. The tap listeners are set only when none are present, while the
     * long-click listener is replaced each time; photo_view is already bound because onCreateView
     * ran first.
     */
    public final void setupListeners() {
        if (photo_view.getOnPhotoTapListener() == null) {
            photo_view.setOnPhotoTapListener(PhotoDetailFragment::onPhotoTap);
        }
        if (photo_view.getOnViewTapListener() == null) {
            photo_view.setOnViewTapListener(PhotoDetailFragment::onViewTap);
        }
        photo_view.setOnLongClickListener(PhotoDetailFragment::onPhotoLongClick);

    }
    /**
     * Both tap kinds post the same event type.
     */
    public static void onPhotoTap(View view, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }
    public static void onViewTap(View view, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }
    public static boolean onPhotoLongClick(View view) {
        EventBus.getDefault().post(new PhotoLongClickEvent());
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle the back press.
        return false;
    }
}
