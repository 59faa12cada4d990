/*
 * Loads an image url through Glide with a blur transformation and passes every drawable Glide
 * delivers to the listener. The listener gets the placeholder when the load starts and when it is
 * cleared, the blurred image when it is ready, and the error drawable on failure. One call can
 * therefore reach the listener several times.
 */
package com.ixbero.rtc.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.BlurTransformation;

/**
 * The blurred avatar shown behind a call while its video is off: the user's head image, blurred,
 * or the default head while it loads or when it fails.
 */
public class ImageCoverHelp {

    private static final int BLUR_RADIUS = 25;
    private static final int BLUR_SAMPLING = 4;

    public interface OnCoverLoadListener {
        void onCoverLoad(Drawable drawable);
    }

    public static void loadBlurCoverBackground(Context context, String url, @DrawableRes int defaultRes, OnCoverLoadListener listener) {
        // defaultRes serves as both placeholder and error image, so the default head shows while
        // loading and after a failure.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(BLUR_RADIUS, BLUR_SAMPLING))
                .placeholder(defaultRes)
                .error(defaultRes);
        // Glide.with(context) ties the request to that context's lifecycle; a CustomTarget with no
        // size given loads at the image's original size.
        Glide.with(context).load(url).apply(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                if (placeholder != null) {
                    listener.onCoverLoad(placeholder);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onCoverLoad(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (errorDrawable != null) {
                    listener.onCoverLoad(errorDrawable);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Handing over the placeholder on clear replaces the blurred drawable, which the
                // caller must stop using once Glide clears it.
                if (placeholder != null) {
                    listener.onCoverLoad(placeholder);
                }
            }
        });
    }
}
