package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Draws views (also inflated ones that were never laid out) and drawables into bitmaps. */
public class ViewBitmapUtils {

    /** The view as a bitmap; a view without a size is measured at its wanted size first. */
    public static Bitmap toBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A label layout (a TextView at its root, or holding one) inflated in the anchor's context, with
     * the text set, drawn into a bitmap; the title views append such bitmaps as tags.
     */
    public static Bitmap layoutToBitmap(View anchor, int layoutRes, String text) {
        View label = LayoutInflater.from(anchor.getContext()).inflate(layoutRes, null, false);
        TextView textView = label instanceof TextView ? (TextView) label : findTextView(label);
        if (textView != null) {
            textView.setText(text);
        }
        return toBitmap(label);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Bitmap viewToBitmap(View view) {
        return toBitmap(view);
    }

    /** The image view's drawable drawn into a bitmap, with its color filter applied. */
    public static Bitmap getViewBitmap(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return toBitmap(imageView);
        }
        if (drawable instanceof BitmapDrawable && drawable.getColorFilter() == null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, imageView.getWidth());
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, imageView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
