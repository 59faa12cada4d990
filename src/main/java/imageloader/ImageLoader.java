package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.common.utils.BlurTransformation;

/**
 * Loads pictures into image views through Glide: {@code ImageLoader.with(context)} gives a builder
 * that takes the picture (url, file, uri or resource), the placeholder and error pictures and an
 * optional blur, and loads into a view. A builder can be reused: each {@link Builder#into} starts
 * a request with the builder's current settings.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private Object model;
        private int placeholder;
        private int error;
        private int blurRadius;
        private int blurSampling;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(Object model) {
            this.model = model;
            return this;
        }

        /** The picture shown while loading; 0 shows none. */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /** The picture shown when loading fails; 0 shows none. */
        public Builder error(int error) {
            this.error = error;
            return this;
        }

        /** Blurs the picture with the given radius after scaling it down by sampling; radius 0 turns it off. */
        public Builder blur(int radius, int sampling) {
            this.blurRadius = radius;
            this.blurSampling = sampling;
            return this;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            Context ctx = context != null ? context : view.getContext();
            RequestOptions options = new RequestOptions();
            if (placeholder != 0) {
                options = options.placeholder(placeholder);
            }
            if (error != 0) {
                options = options.error(error);
            }
            if (blurRadius > 0) {
                options = options.transform(new BlurTransformation(blurRadius, blurSampling));
            }
            RequestBuilder<?> request = Glide.with(ctx).load(model).apply(options);
            request.into(view);
        }
    }
}
