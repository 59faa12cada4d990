/*
 * Binds a news card that carries a service. After the base card binding, it fills the cover, the
 * title and the description. The service icon is appended to the title once its bitmap has loaded.
 * The title view's tag ties the asynchronous image callback to the bean it was started for, so the
 * icon is dropped if the view has since been bound to another item.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.TextColorHelper;

import app.news.adapter.NewsListAdapter;

public class ServicePictureHolder extends NewsCardViewHolder {

    public ServicePictureHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // The base card binding runs first; the service views are filled on top of it.
        super.bindData(holder, data, position);
        // Items without a service bean leave the service views as they were.
        if (data.getServiceBean() != null) {
            ServiceBean serviceBean = data.getServiceBean();
            TextView titleView = holder.getView(R.id.tv_service_title);
            TextColorHelper.applyTextColor(titleView, serviceBean.getId());

            holder.setImgView(R.id.iv_service_cover, serviceBean.getmCoverImg_s());
            SpannableTextView titleTextView = (SpannableTextView) holder.getTextView(R.id.tv_service_title);
            holder.handleNewsTitleLines(titleTextView);
            // The icon arrives asynchronously, so the plain title is set now and the icon is added
            // only when the bitmap is ready; if loading fails, the title stays without the icon.
            titleTextView.setText(serviceBean.getServicename());
            // Tags the view with the bean it now shows; the image callback checks this tag before
            // touching the view.
            titleTextView.setTag(R.id.tv_service_title, serviceBean);
            ImageLoader2.loadImageAs(Bitmap.class, 1, holder.getContext(), serviceBean.getIcon(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A later bind on a reused view replaces the tag, so an icon that arrives late
                    // for an older bean is ignored.
                    if (titleTextView.getTag(R.id.tv_service_title) != serviceBean) {
                        return;
                    }
                    final float textSize = titleTextView.getTextSize();
                    // Scales the icon to the title's text height and keeps its shape: a 48x24
                    // bitmap with 30px text gives ratio 2.0, so the icon is 60x30.
                    final float aspectRatio = 1.0f * resource.getWidth() / resource.getHeight();
                    int defWidth = (int) (aspectRatio * textSize);
                    int defHeight = (int) (1 * textSize);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(holder.getContext().getResources(), resource);
                    titleTextView.appendSizedIcon(serviceBean.getServicename(), bitmapDrawable, defWidth, defHeight);
                }
            });
            // Falls back to the service string resource when the description is null or empty.
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }
}
