/*
 * Pages through a list of ImageModel paths in a ViewPager, inflating one zoomable PhotoView page
 * per position and loading the image with Glide while a progress bar shows. A tap on the photo or
 * on the area around it posts a PhotoClickEvent on the default EventBus, so the hosting screen
 * decides what a tap does. Each page view is added to the container in instantiateItem, returned
 * as its own key, and removed in destroyItem.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.response.work.ImageModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public List<ImageModel> images;

    public ImagePagerAdapter(Context context, List<ImageModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view itself as the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int pos) {
        // Inflated with no parent, so it is attached by addView below.
        View _view = LayoutInflater.from(context).inflate(R.layout.rmcb_item_image_page, null);
        final PhotoView imageView = (PhotoView) _view.findViewById(R.id.photo_view);
        final ProgressBar progressBar = (ProgressBar) _view.findViewById(R.id.progress_bar);
        // Taps on the photo and taps outside it post the same event, so both are handled the same
        // way by subscribers.
        if (imageView.getOnPhotoTapListener() == null) {
            imageView.setOnPhotoTapListener((view, x, y) -> {
                EventBus.getDefault().post(new PhotoClickEvent());
            });
        }
        if (imageView.getOnViewTapListener() == null) {
            imageView.setOnViewTapListener((view, x, y) -> {
                ImagePagerAdapter.onViewTapped(view, x, y);
            });
        }
        progressBar.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        Glide.with(context)
                .load(images.get(pos).getImgPath())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling;
                        // the progress bar stays visible when loading fails.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The spinner is hidden only once the image has loaded.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
        // PagerAdapter expects the page to be in the container before its key is returned.
        container.addView(_view);
        return _view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned as the key.
        container.removeView((View) object);
    }

    public static void onViewTapped(View view, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }
}
