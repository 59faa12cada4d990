/*
 * Builds one stack card that shows a cover image, a title, a summary and a blurred copy of the
 * same image as its background, with an optional close button. The constructor and setters store
 * the data, and getView builds a new view from it each time it is called. Glide loads the image
 * twice, once sharp into the cover and once blurred into the background.
 */
package app.ui.newscard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.BlurTransformation;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.R;

import stackcard.StackCardItem;

public class NewsImageCard extends StackCardItem {

    public String imageUrl;
    public String title;
    public String summary;

    public NewsItemBean newsItem;
    /**
     * Read when getView runs, so it must be set before the view is built. Later changes do not
     * reach views that already exist.
     */
    public View.OnClickListener clickListener;

    public NewsImageCard(Context context, String imageUrl, String title, String summary) {
        super(context);
        this.imageUrl = imageUrl;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public View getView(View view, ViewGroup viewGroup) {
        // Always inflates a fresh view and ignores the view passed in, so calling getView twice
        // gives two separate views.
        View contentView = View.inflate(context, R.layout.item_imagecard, null);
        ImageView ic_cover = (ImageView) contentView.findViewById(R.id.ic_cover);
        ImageView iv_background = (ImageView) contentView.findViewById(R.id.iv_background);
        TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);
        // The fixed tag and the CoverTag on the root let code that holds only a View tell the
        // close button and the card root apart.
        tv_close.setTag("TV_CLOSE");
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        tv_content.setText(summary);
        contentView.setTag(new CoverTag());
        // The same default image is used while loading and on failure, so the cover is never
        // blank.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(com.dravator.basic.core.R.drawable.vc_default_image_16_9)
            .error(com.dravator.basic.core.R.drawable.vc_default_image_16_9)
            .into(ic_cover);
        // Blurs with a radius taken from AppFeatureConfig; the image URL is passed to the
        // transformation along with the radius.
        RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new BlurTransformation(imageUrl, AppFeatureConfig.getBlurRadius()));
        Glide
            .with(context)
            .asDrawable()
            .load(imageUrl)
            .apply(requestOptions2)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target<Drawable> target, boolean b) {
                    // Returning false leaves Glide's normal failure handling in place; the
                    // background then stays unset.
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // The blurred drawable reaches the background here, in the listener. The
                    // SimpleTarget below ignores the resource, and returning false only lets that
                    // empty target receive it as well.
                    iv_background.setBackground(drawable);
                    return false;
                }

            })
            .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                }
            });
        tv_close.setOnClickListener(clickListener);
        // isShowCloseIcon and mTopMargin are inherited fields, read when the view is built.
        tv_close.setVisibility(isShowCloseIcon ? View.VISIBLE : View.GONE);
        // mTopMargin is in dp and is converted with the screen density; 10 at density 3.0 becomes
        // 30 px of top padding.
        contentView.setPadding(0, (int) (mTopMargin * context.getResources().getDisplayMetrics().density), 0, 0);
        return contentView;
    }

    public NewsItemBean getNewsItem() {
        return newsItem;
    }

    public void setNewsItem(NewsItemBean newsItem) {
        this.newsItem = newsItem;
    }

    /**
     * Used only as a type marker for the card's root view tag.
     */
    public static class CoverTag {
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
