// Stands in for PhotoView's com.github.chrisbanes.photoview.OnPhotoTapListener (not served): a tap on the photo,
// x and y as fractions of the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
