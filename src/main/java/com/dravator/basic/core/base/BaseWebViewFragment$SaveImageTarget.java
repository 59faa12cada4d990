/*
 * Glide target for the save-image flow that writes the loaded bitmap to the device album as JPEG,
 * then toasts success when ImageUtils.save2Album returns a result and failure when it returns
 * null.
 */
package com.dravator.basic.core.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.ToastUtils2;

/**
 * 加载图片到bitmap
 */
public class BaseWebViewFragment$SaveImageTarget extends CustomTarget<Bitmap> {

    private final BaseWebViewFragment fragment;

    public BaseWebViewFragment$SaveImageTarget(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
            ToastUtils2.showToast("保存成功");
        } else {
            ToastUtils2.showToast("保存失败");
        }
    }

    /**
     * The target keeps no reference to the bitmap, so clearing has nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

}
