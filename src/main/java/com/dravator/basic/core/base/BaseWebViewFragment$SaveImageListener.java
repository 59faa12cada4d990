/*
 * Glide request listener for the save-image flow: a failed bitmap load shows a "save failed"
 * toast, and both callbacks return false so Glide still delivers the outcome to the target.
 */
package com.dravator.basic.core.base;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ToastUtils2;

/**
 * 加载图片
 */
public class BaseWebViewFragment$SaveImageListener implements RequestListener<Bitmap> {

    private final BaseWebViewFragment fragment;

    public BaseWebViewFragment$SaveImageListener(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils2.showToast("保存失败");
        // Returning false lets Glide go on to notify the target of the failure as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
