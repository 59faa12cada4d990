/*
 * Builds the loading screen for one mini program. It inflates its layout into itself, shows the
 * app name, and starts an asynchronous Coil load of the icon into the logo image. It then tints
 * the fill of the progress bar with the SDK theme color. The progress bar and percent text are
 * kept as public fields so the caller can update them while loading runs.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;
import net.dravator.miniprogram.beans.MPAppBean;

public final class AppLoadingView extends LinearLayout {
    public final TextView percentText;
    public final ProgressBar progressBar;

    public AppLoadingView(Context context, MPAppBean bean) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.mp_layout_empty_loading2, this, true);
        TextView textView = findViewById(R.id.tvName);
        textView.setText(bean.getAppName());
        ImageView imageView = findViewById(R.id.ivLogo);
        ImageRequest request = new ImageRequest.Builder(getContext())
                .data(bean.getIcon())
                .target(imageView).build();
        // enqueue returns at once, so the logo may still be blank when the constructor finishes.
        Coil.imageLoader(getContext()).enqueue(request);
        progressBar = findViewById(R.id.progressBar);
        int color = CCMPSDK.INSTANCE.getAppThemeColor();
        try {
            // mutate() keeps the tint from leaking into other progress bars that share the same
            // drawable resource state.
            Drawable drawable = progressBar.getProgressDrawable().mutate();
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                // If the layer list has no layer with android.R.id.progress, this is null, and the
                // bar keeps its default color.
                Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);

                // Unwrap a ScaleDrawable first and then an InsetDrawable to reach the inner shape;
                // any other wrapper order or type leaves the color unchanged.
                if (progressDrawable instanceof ScaleDrawable) {
                    progressDrawable = ((ScaleDrawable) progressDrawable).getDrawable();
                }

                if (progressDrawable instanceof InsetDrawable) {
                    progressDrawable = ((InsetDrawable) progressDrawable).getDrawable();
                }

                if (progressDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) progressDrawable).setColor(color);
                    // Set the mutated layer list back so the bar draws the recolored copy rather
                    // than the original.
                    progressBar.setProgressDrawable(drawable);
                }
            }
        } catch (Exception e) {
            // A failure while tinting is only logged, so the view is still built.
            Log.e("ProgressBarColor", "Error setting color", e);
        }

        // Assigned after the try block, so the field is set even when tinting fails.
        percentText = findViewById(R.id.tv_percent);
    }
}
