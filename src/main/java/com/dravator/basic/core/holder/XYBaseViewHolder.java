/*
 * View holder that caches child views by id and offers chainable setters for text, visibility,
 * listeners, backgrounds and images. Every lookup goes through findViewById, which fills a
 * SparseArray on first use so that later binds skip the view-tree search. Image setters either
 * hand loading to ImageLoader2 or build Glide requests directly. They choose placeholders by
 * aspect ratio and apply corner radius, fade-in, blur and cache-only mode from app and theme
 * configuration. The radius field is per-holder state read by the image setters, so setRadius must
 * be called before a load for it to take effect.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.BlurTransformation;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class XYBaseViewHolder extends BaseViewHolderKt {
    /**
     * Taken from the item view at construction. getActivity casts it, so it must be a
     * FragmentActivity wherever that method is called.
     */
    protected Context mContext;
    /**
     * Id-to-view cache filled lazily by findViewById. A view that is not found is stored as null,
     * so it is searched for again on the next call.
     */
    protected SparseArray<View> mViews;
    public final View itemView;
    /**
     * Corner radius in dp, converted to pixels with SizeUtils.dp2px when applied to an
     * RCImageView.
     */
    private int radius = 3;
    private String searchTextColor;

    public XYBaseViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.itemView = itemView;
        this.mViews = new SparseArray<>();
    }

    /**
     * Maps a theme aspect-ratio string such as "16:9" to the matching placeholder drawable, and
     * any unlisted ratio falls back to the empty placeholder. ratio must be non-null, because a
     * switch on a null String throws.
     */
    private int getPlaceHolderResBy(String ratio) {
        switch (ratio) {
            case "1:1":
                return R.drawable.vc_default_image_1_1;
            case "3:2":
                return R.drawable.vc_default_image_3_2;
            case "4:3":
                return R.drawable.vc_default_image_4_3;
            case "5:3":
                return R.drawable.vc_default_image_5_3;
            case "5:4":
                return R.drawable.vc_default_image_5_4;
            case "8:5":
                return R.drawable.vc_default_image_8_5;
            case "16:9":
                return R.drawable.vc_default_image_16_9;
            default:
                return R.drawable.vc_default_image_empty;
        }
    }

    /**
     * Returns the cached view when present; otherwise it searches itemView once and stores the
     * result. The cast to T is unchecked, so a wrong type only fails where the caller assigns the
     * result.
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        View view = this.mViews.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }

        return (T) view;
    }

    public FragmentActivity getActivity() {
        return (FragmentActivity) this.mContext;
    }

    public Button getButton(int viewId) {
        return (Button) this.getView(viewId);
    }

    public Context getContext() {
        return this.mContext;
    }

    public EditText getEditText(int viewId) {
        return (EditText) this.getView(viewId);
    }

    public FrameLayout getFrameLayout(int viewId) {
        return (FrameLayout) this.getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) this.getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) this.getView(viewId);
    }

    public int getRadius() {
        return this.radius;
    }

    public String getSearchTextColor() {
        return this.searchTextColor;
    }

    public TextView getTextView(int viewId) {
        return (TextView) this.getView(viewId);
    }

    /**
     * Routes the base class's lookup through the same cache, so every typed getter below shares
     * it.
     */
    @Override
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public View getViewRoot() {
        return this.itemView;
    }

    public XYVideoPlayer gsyVideoPlayer(int viewId) {
        // Returns the player view with the given id.
        return (XYVideoPlayer) this.getView(viewId);
    }

    /**
     * A configured line count of 0 means no limit. Any other value caps the title, so 2 shows at
     * most two lines.
     */
    public void handleNewsTitleLines(TextView tvTitle) {
        int lines = AppFeatureConfig.getNewsTitleLineNumber();
        if (lines == 0) {
            tvTitle.setMaxLines(Integer.MAX_VALUE);
        } else {
            tvTitle.setMaxLines(lines);
        }
    }

    public XYBaseViewHolder setBackground(@IdRes int id, @ColorInt int color) {
        View view = this.findViewById(id);
        view.setBackgroundColor(color);
        return this;
    }

    public XYBaseViewHolder setBackgroundDrawable(@IdRes int id, @DrawableRes int resources) {
        View view = this.findViewById(id);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), resources);
        view.setBackground(drawable);
        return this;
    }

    @Override
    public XYBaseViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int resId) {
        View view = findViewById(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public XYBaseViewHolder setCkSelect(@IdRes int id, boolean choose) {
        CheckBox ck = findViewById(id);
        ck.setChecked(choose);
        return this;
    }

    public XYBaseViewHolder setCkText(@IdRes int id, String str) {
        CheckBox ck = findViewById(id);
        ck.setText(str);
        return this;
    }

    public XYBaseViewHolder setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Bounds must be set from the drawable's minimum size, because setCompoundDrawables, unlike
     * its WithIntrinsicBounds variant, draws nothing without them.
     */
    public XYBaseViewHolder setDrawableLeft(@IdRes int viewId, @DrawableRes int id, @StringRes int title) {
        TextView tv = getTextView(viewId);
        tv.setText(mContext.getResources().getString(title));
        Drawable drawable = ContextCompat.getDrawable(mContext, id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    /**
     * A null or empty id shows the circle placeholder directly instead of starting a load.
     * Otherwise loader type 3 is used, with the same drawable as both placeholder and error image.
     */
    public XYBaseViewHolder setHeadImgCircle(@IdRes int viewId, String id) {
        ImageView imageView = findViewById(viewId);
        if (!TextUtils.isEmpty(id)) {
            ImageLoader2.loadImageWithSize(3, mContext, imageView, id, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_circle_replace);
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public XYBaseViewHolder setImgBlur(@IdRes int viewId, String id) {
        return setImgBlur(viewId, id, R.drawable.vc_default_image_empty);
    }

    /**
     * The placeholder follows the theme's list ratio, so "4:3" selects vc_default_image_4_3.
     */
    public XYBaseViewHolder setImgBlurByListviewRatio(@IdRes int viewId, String id) {
        return setImgBlur(viewId, id, getPlaceHolderResBy(AppThemeInstance.getInstance().getAppTheme().getListviewRatio()));
    }

    /**
     * Passes url and 0.5f to BlurTransformation, and the listener shows the blurred result as the
     * view background. On failure, the placeholder is set as the image source instead. Both
     * callbacks return false, so Glide still carries on to the target.
     */
    public void setImgBlurOnly(int viewId, String url, int placeHolder) {
        ImageView imageView = findViewById(viewId);
        Glide.with(mContext)
                .asDrawable()
                .load(url)
                .placeholder(placeHolder)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(url, 0.5f)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setImageResource(placeHolder);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setBackground(resource);
                        return false;
                    }
                }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

            }
        });

    }

    public XYBaseViewHolder setImgView(int imageType, @IdRes int viewId, String url) {
        ImageView imageView = (ImageView) findViewById(viewId);
        ImageLoader2.loadImage(imageType, mContext, imageView, url);
        return this;
    }

    /**
     * The first argument goes to loadImageWithSize's first parameter, and fadeTime is passed in
     * both of its last two slots.
     */
    public XYBaseViewHolder setImgView(int placeholderID, @IdRes int viewId, String url, int fadeTime) {
        ImageView imageView = (ImageView) findViewById(viewId);
        ImageLoader2.loadImageWithSize(placeholderID, mContext, imageView, url, fadeTime, fadeTime);
        return this;
    }

    public XYBaseViewHolder setImgViewCircle(@IdRes int viewId, String id) {
        ImageView imageView = (ImageView) findViewById(viewId);
        ImageLoader2.loadImage(3, mContext, imageView, id);
        return this;
    }

    public XYBaseViewHolder setImgViewCircle(@IdRes int viewId, String id, int fadeTime) {
        ImageView imageView = (ImageView) findViewById(viewId);
        ImageLoader2.loadImageWithSize(3, mContext, imageView, id, fadeTime, fadeTime);
        return this;
    }


    /**
     * Uses the 9:16 placeholder for portrait video covers.
     */
    public XYBaseViewHolder setImgViewForVerticalVideo(int viewId, String id) {
        return setImgBlur(viewId, id, R.drawable.vc_default_image_9_16);
    }

    /**
     * Also forces the view visible in case an earlier bind hid it; a missing view is skipped.
     */
    public XYBaseViewHolder setImgViewResource(@IdRes int viewId, @DrawableRes int resourcesId) {
        ImageView imageView = (ImageView) findViewById(viewId);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resourcesId);
        }
        return this;
    }

    public XYBaseViewHolder setImgViewResourceID(@IdRes int viewId, @DrawableRes int resourcesId) {
        ImageView imageView = (ImageView) findViewById(viewId);
        if (imageView != null) {
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), resourcesId);
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Colours only the first occurrence of str red. For example, content "abcabc" with str "bc"
     * spans index 1 up to 3. A null or empty str leaves the text uncoloured, and content must be
     * non-null.
     */
    public XYBaseViewHolder setSearchText(@IdRes int viewId, String content, String str) {
        TextView tv = (TextView) this.findViewById(viewId);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        SpannableString span = new SpannableString(content);
        if (!TextUtils.isEmpty(str) && content.contains(str)) {
            int index = content.indexOf(str);
            int endIndex = index + str.length();
            span.setSpan(foregroundColorSpan, index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tv.setText(span);
        return this;
    }

    public void setSearchTextColor(String searchTextColor) {
        this.searchTextColor = searchTextColor;
    }

    /**
     * Text containing a "<font" tag is parsed as HTML so its colours show. Null or empty text
     * hides the view with GONE so it takes up no space.
     */
    public XYBaseViewHolder setText(int viewId, String text) {
        TextView view = (TextView) findViewById(viewId);
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("<font")) {
                view.setText(Html.fromHtml(text));
            } else {
                view.setText(text);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(View.GONE);
        }

        return this;
    }

    @Override
    public XYBaseViewHolder setTextColor(int viewId, @ColorInt int color) {
        TextView textView = (TextView) findViewById(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }

        return this;
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the hidden view gives up its layout space.
     */
    public XYBaseViewHolder setVisibility(int viewId, boolean flag) {
        setVisibility(viewId, flag ? View.VISIBLE : View.GONE);
        return this;
    }

    public XYBaseViewHolder setVisibility(@IdRes int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }

        return this;
    }


    public XYBaseViewHolder setImgBlur(@IdRes int viewId, String url, int placeholderResId) {
        ImageView imageView = findViewById(viewId);
        // Corner rounding is applied only to RCImageView, in dp converted by SizeUtils.dp2px from radius (3
        // unless setRadius was called), and only when the app enables round images.
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
        }
        // In cache-only mode an uncached image is not fetched, so the load ends in onLoadFailed
        // and the placeholder is shown.
        final RequestOptions options = new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(mContext));
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .asDrawable()
                .load(url)
                .apply(options);
        // Cross-fade is added only when the feature flag is on. setCrossFadeEnabled(true) fades
        // the placeholder out while the image fades in.
        if (AppFeatureConfig.isNewsListCoverImageFadeIn()) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()));
        }
        builder.placeholder(placeholderResId)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the placeholder becomes the background, so it still shows
                        // behind the empty image.
                        imageView.setBackgroundResource(placeholderResId);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Use a blurred copy of the loaded image as the view background
                        if (AppFeatureConfig.isCoverBlurBackgroundEnabled()) {
                            // Only bitmap-backed drawables can be blurred; other drawable types
                            // leave the background unchanged.
                            if (resource instanceof BitmapDrawable) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                try {
                                    // Any exception while blurring falls back to the placeholder
                                    // background instead of propagating out of Glide's callback.
                                    imageView.setBackground(new BitmapDrawable(ImageUtils.fastBlur(bitmapDrawable.getBitmap(), AppFeatureConfig.getCoverBlurScale(), 25.0f)));
                                } catch (Exception e) {
                                    imageView.setBackgroundResource(placeholderResId);
                                }
                            }
                        }
                        return false;
                    }
                })
                .into(imageView);

        return this;
    }

    /**
     * The same drawable serves as both placeholder and error image.
     */
    public XYBaseViewHolder setImgView(@IdRes int viewId, Object id, @DrawableRes int placeHolderResID) {
        return setImgView(viewId, id, placeHolderResID, placeHolderResID);
    }

    /**
     * Defaults to the empty placeholder for both loading and error.
     */
    public XYBaseViewHolder setImgView(@IdRes int viewId, Object id) {
        return setImgView(viewId, id, R.drawable.vc_default_image_empty);
    }

    /**
     * Loader type 0 is used for RCImageView, whose corners come from setRadius, and for plain
     * views when rounding is off. Plain views get type 2 when the app enables round images.
     */
    public XYBaseViewHolder setImgView(@IdRes int viewId, Object id, @DrawableRes int placeHolderResID, @DrawableRes int errorHolderResID) {
        ImageView imageView = findViewById(viewId);
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
            ImageLoader2.loadImageWithSize(0, mContext, imageView, id, placeHolderResID, errorHolderResID);
        } else {
            if (BaseApplication.instance().isRoundImg()) {
                ImageLoader2.loadImageWithSize(2, mContext, imageView, id, placeHolderResID, errorHolderResID);
            } else {
                ImageLoader2.loadImageWithSize(0, mContext, imageView, id, placeHolderResID, errorHolderResID);
            }
        }

        return this;
    }

    /**
     * The span is converted to a plain String before HTML parsing. Any spans already on content
     * are dropped, and only markup in its text takes effect.
     */
    public XYBaseViewHolder setText(int viewId, SpannableString content) {
        TextView tv = findViewById(viewId);
        tv.setText(Html.fromHtml(String.valueOf(content)));
        return this;
    }
}
