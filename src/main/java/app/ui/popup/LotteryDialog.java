/*
 * A dialog fragment that shows a remote promotional cover image and opens a web URL when the image
 * is tapped. newInstance stores the URL in the arguments, and initBundle reads it back into the
 * url field. applyWindowParams makes the window full-width, content-height and dimmed. initWidget
 * loads the cover with Glide and shows the close button only after the image arrives.
 */
package app.ui.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.dialog.BaseDialogFragment;
import app.ui.RouteNavigator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.me.R;

public class LotteryDialog extends BaseDialogFragment {

    /**
     * Null when the bundle was null or carried no KEY_URL; openWebUrl is then passed null on tap.
     */
    public String url;

    public static LotteryDialog newInstance(String url) {
        LotteryDialog dialog = new LotteryDialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            url = bundle.getString("KEY_URL");
        }
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.translucent_background;
    }

    @Override
    public void applyWindowParams(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dim strength comes from the base class's getBackgroundAmount, so the area behind the
        // content is darkened rather than tinted by the transparent background.
        lp.dimAmount = getBackgroundAmount();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_new_account_lottery;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ImageView coverView = findViewById(R.id.iv_cover);
        ImageView closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(v -> dismiss());
        Glide.with(context)
                .load("https://media.example/image/newUserLotteryCover.png")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling;
                        // the close button is left as the layout defines it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The close button only appears once the cover has loaded
                        closeView.setVisibility(View.VISIBLE);
                        // Returning false lets Glide still put the drawable into coverView.
                        return false;
                    }
                })
                .into(coverView);
        coverView.setOnClickListener(v -> {
            RouteNavigator.openWebUrl(v.getContext(), url);
            // The dialog closes after the URL is handed off, so returning from the web page does
            // not show it again.
            dismiss();
        });
    }
}
