/*
 * showMenu builds the menu from the flags set beforehand, so the setters must be called before it.
 * Each item runs onItemClick, which handles the WeChat and QR items here and passes save to the
 * caller's listener. Sharing sends the image url through Umeng's ShareAction. QR recognition loads
 * the image with Glide as a bitmap, decodes it with ZXing, and then opens an http(s) link through
 * the OnOpenUrlListener or shows the text in a toast.
 */
package longclick;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * The menu shown at the bottom of the screen after a long press on an image of a web page:
 * send the image to WeChat, save it, recognise a QR code in it, cancel. Saving is left to the
 * caller's item listener (which == {@link #ITEM_SAVE}); the other items are handled here.
 */
public class LongClickDialog extends Dialog {

    /**
     * Values passed as which. Only ITEM_SAVE ever reaches the listener, since the other two are
     * handled in onItemClick.
     */
    public static final int ITEM_WX = 0;
    public static final int ITEM_SAVE = 1;
    public static final int ITEM_QR_CODE = 2;

    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, int which);
    }

    /**
     * Supplies the Activity used for sharing; when it is unset, the dialog's own context is tried.
     */
    private WebView webView;
    private String imageUrl;
    private boolean wxEnabled;
    private boolean aviEnabled;
    private LongClickConfig.OnOpenUrlListener onOpenUrl;
    private OnItemClickListener onItemClickListener;

    public LongClickDialog(Context context) {
        super(context);
        // Requested in the constructor because window features must be set before any content,
        // which showMenu adds later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWxEnabled(boolean wxEnabled) {
        this.wxEnabled = wxEnabled;
    }

    public void setAviEnabled(boolean aviEnabled) {
        this.aviEnabled = aviEnabled;
    }

    public void setOnOpenUrl(LongClickConfig.OnOpenUrlListener onOpenUrl) {
        this.onOpenUrl = onOpenUrl;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Builds the menu for the current image and shows it. */
    public void showMenu() {
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // Items appear in a fixed order: WeChat if enabled, save, QR if enabled, cancel. Each item
        // carries its own which value, so a hidden item shifts nothing.
        if (wxEnabled) {
            menu.addView(createItem("发送给微信好友", v -> onItemClick(ITEM_WX)));
        }
        menu.addView(createItem("保存图片", v -> onItemClick(ITEM_SAVE)));
        if (aviEnabled) {
            menu.addView(createItem("识别图中二维码", v -> onItemClick(ITEM_QR_CODE)));
        }
        menu.addView(createItem("取消", v -> dismiss()));

        setContentView(menu);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and full width make the menu a sheet
            // along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView createItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        // 14 dp is converted to pixels for the screen, e.g. 42 px at a density of 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getContext().getResources().getDisplayMetrics());
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(listener);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    private void onItemClick(int which) {
        switch (which) {
            case ITEM_WX:
                // Dismissed before the action, so the menu closes whether or not the share or
                // decode goes ahead.
                dismiss();
                shareToWx();
                break;
            case ITEM_QR_CODE:
                dismiss();
                recogniseQrCode();
                break;
            default:
                // The save item leaves dismissing to the listener, which receives the dialog for
                // that purpose. With no listener, the tap only closes the menu.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, which);
                } else {
                    dismiss();
                }
                break;
        }
    }

    private void shareToWx() {
        // ShareAction needs an Activity, and the web view's context is preferred. With no Activity
        // or no image url, the share is skipped silently.
        Context context = webView != null ? webView.getContext() : getContext();
        if (!(context instanceof Activity) || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(new UMImage(context, imageUrl))
                .share();
    }

    private void recogniseQrCode() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final Context context = getContext();
        // The dialog is already dismissed when the bitmap arrives, but its context is still used
        // for the toasts.
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String text = decodeQrCode(resource);
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
                } else if (onOpenUrl != null && (text.startsWith("http://") || text.startsWith("https://"))) {
                    onOpenUrl.onOpenUrl(text);
                } else {
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load gives the same message as an image without a code.
                Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The text of the first QR (or other barcode) found in the bitmap, or null. */
    public static String decodeQrCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, filled row by row with a stride equal to the width; e.g. 400 ×
        // 300 pixels need 120000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns the ARGB pixels into luminance, and HybridBinarizer makes them
        // black and white using local thresholds before decoding.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // MultiFormatReader tries each barcode format it supports, so the text of a non-QR
            // barcode is returned too. When nothing is found, NotFoundException leads to null.
            Result result = new MultiFormatReader().decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
