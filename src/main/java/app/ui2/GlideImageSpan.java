/*
 * An image span that shows a placeholder icon until Glide loads an image, using the span's text as
 * the source. The first getDrawable call starts the load and returns the placeholder. When the
 * bitmap arrives it is scaled to 20dp on its longer side and swapped into the span's private
 * drawable fields by reflection. The TextView's text is then set again, so it redraws with the
 * image.
 */
package app.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;

import java.lang.reflect.Field;

public class GlideImageSpan extends ImageSpan {
    /**
     * Set only after the swap succeeds; while it is false, every getDrawable call starts a load.
     */
    public boolean loaded;
    public String text;
    public TextView textView;

    public GlideImageSpan(String text, TextView textView) {
        super(textView.getContext(), R.mipmap.more_pic);

        this.text = text;
        this.textView = textView;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The scale comes from the longer side, or the height when the sides are equal. For
        // example, maxSize 60 on a 400x200 bitmap gives 0.15 and a 60x30 result. Smaller bitmaps
        // are enlarged the same way.
        float scale = width > height ? (float) maxSize / width : (float) maxSize / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public Drawable getDrawable() {
        if (!loaded) {
            Glide.with(textView.getContext()).asBitmap().load(text).apply(RequestOptions.bitmapTransform(new FitCenter())).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Resources resources = textView.getContext().getResources();
                    int dp20 = DisplayUtils.dp2px(20.0F);
                    resource = scaleBitmap(resource, dp20);

                    Drawable drawable = new BitmapDrawable(resources, resource);
                    // Bounds at the scaled size decide how much room the span takes in the line.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                    // swap the placeholder for the loaded bitmap and drop the cached drawable reference
                    try {
                        Field mDrawable = ImageSpan.class.getDeclaredField("mDrawable");
                        mDrawable.setAccessible(true);
                        mDrawable.set(GlideImageSpan.this, drawable);
                        Field mDrawableRef = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                        mDrawableRef.setAccessible(true);
                        mDrawableRef.set(GlideImageSpan.this, null);
                        loaded = true;
                        // Setting the same text again makes the TextView lay out and draw the span
                        // afresh with the new drawable.
                        textView.setText(textView.getText());
                    } catch (IllegalAccessException | NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return super.getDrawable();
    }
}
